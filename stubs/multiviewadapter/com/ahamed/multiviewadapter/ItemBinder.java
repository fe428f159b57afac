/* Stand-in for the MultiViewAdapter library: makes and binds the rows of one item type. */
package com.ahamed.multiviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

  public abstract VH create(LayoutInflater inflater, ViewGroup parent);

  public abstract void bind(VH holder, M item);

  public abstract boolean canBindData(Object item);

  @SuppressWarnings("unchecked")
  final void bindItem(ItemViewHolder<?> holder, Object item) {
    bind((VH) holder, (M) item);
  }
}
