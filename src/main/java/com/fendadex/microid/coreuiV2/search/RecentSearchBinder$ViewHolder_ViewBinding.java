/*
 * Points the two text fields of a RecentSearchBinder.ViewHolder at views found by id in the row,
 * and nulls them again on unbind.
 */
package com.fendadex.microid.coreuiV2.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class RecentSearchBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecentSearchBinder.ViewHolder target;

  public RecentSearchBinder$ViewHolder_ViewBinding(RecentSearchBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.tvRouteCode = Utils.findRequiredViewAsType(source, R.id.tv_route_code, "field 'tvRouteCode'", TextView.class);
    target.tvJourneyDate = Utils.findRequiredViewAsType(source, R.id.tv_journey_date, "field 'tvJourneyDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchBinder.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteCode = null;
    target.tvJourneyDate = null;
  }
}
