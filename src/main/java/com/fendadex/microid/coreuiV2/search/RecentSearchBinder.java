/*
 * Draws one recent search as a row showing its route code and a readable journey date. create
 * passes the listener to each ViewHolder, which sets a click handler on the whole row. bind only
 * refreshes the two texts, so the listener stays fixed for a holder while its item changes as rows
 * are reused.
 */
package com.fendadex.microid.coreuiV2.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

class RecentSearchBinder extends ItemBinder<RecentSearch, RecentSearchBinder.ViewHolder> {

  private final RecentSearchAdapter.ItemSelectedListener listener;

  RecentSearchBinder(RecentSearchAdapter.ItemSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.item_row_recent_search, parent, false), listener);
  }

  @Override
  public void bind(ViewHolder holder, RecentSearch recentSearch) {
    holder.tvRouteCode.setText(recentSearch.routeCode());
    holder.tvJourneyDate.setText(DateUtil.getReadableMonthDateYear(recentSearch.date()));
  }

  @Override
  public boolean canBindData(Object item) {
    return item instanceof RecentSearch;
  }

  static class ViewHolder extends BaseViewHolder<RecentSearch> {

    @BindView(R2.id.tv_route_code)
    TextView tvRouteCode;

    @BindView(R2.id.tv_journey_date)
    TextView tvJourneyDate;

    public ViewHolder(View itemView, RecentSearchAdapter.ItemSelectedListener listener) {
      super(itemView);
      // The annotated fields are filled here, before bind can read tvRouteCode or tvJourneyDate.
      ButterKnife.bind(this, itemView);
      // getItem is called when the tap happens, so a recycled row reports the search it shows at
      // that moment.
      itemView.setOnClickListener(view -> listener.onItemSelected(getItem()));

    }
  }
}
