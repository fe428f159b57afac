/* Stand-in for the MultiViewAdapter library: the older name of ItemViewHolder. */
package com.ahamed.multiviewadapter;

import android.view.View;

public class BaseViewHolder<M> extends ItemViewHolder<M> {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }
}
