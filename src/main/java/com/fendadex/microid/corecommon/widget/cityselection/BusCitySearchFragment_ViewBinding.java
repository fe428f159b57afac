/*
 * Fills the bus city search fragment's popular-city card, popular list and two labels from its
 * view, after the parent binding has set the toolbar and the searchable list. unbind clears these
 * four fields and then the parent's.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fendadex.microid.corecommon.R;

public class BusCitySearchFragment_ViewBinding extends SearchViewFragment_ViewBinding {
  private BusCitySearchFragment target;

  public BusCitySearchFragment_ViewBinding(BusCitySearchFragment target, View source) {
    // The parent binding runs first, so its fields are set before this binding's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted field name appears in that error.
    target.cvPopularcityCard = Utils.findRequiredViewAsType(source, R.id.cv_popular_city, "field 'cvPopularcityCard'", CardView.class);
    target.rcvPopularList = Utils.findRequiredViewAsType(source, R.id.rcv_popular_list, "field 'rcvPopularList'", RecyclerView.class);
    target.tvPopularLabel = Utils.findRequiredViewAsType(source, R.id.tv_popular_city, "field 'tvPopularLabel'", TextView.class);
    target.tvOtherLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_city, "field 'tvOtherLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BusCitySearchFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvPopularcityCard = null;
    target.rcvPopularList = null;
    target.tvPopularLabel = null;
    target.tvOtherLabel = null;

    // The parent's fields are cleared last; the parent marks unbind @CallSuper.
    super.unbind();
  }
}
