/*
 * Pager with one page per deck of a SeatChart. Each page is a DeckView for that deck, wrapped in a
 * ScrollView, and all pages are built with the same callback, fare and fare-tab position. The
 * adapter tracks the DeckViews currently instantiated so that updateViews can redraw them.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreapi.model.SeatChart;

import java.util.ArrayList;
import java.util.List;

/**
 * A page per deck of the chart, drawn for one fare filter.
 */
public class DeckPagerAdapter extends PagerAdapter {

  private final SeatChart seatChart;
  private final DeckView.ActivityCallback callback;
  private final double fare;
  private final int position;
  private final List<DeckView> decks = new ArrayList<>();

  public DeckPagerAdapter(SeatChart seatChart, DeckView.ActivityCallback callback, double fare,
      int position) {
    this.seatChart = seatChart;
    this.callback = callback;
    this.fare = fare;
    this.position = position;
  }

  @Override public int getCount() {
    return seatChart.decks().size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int index) {
    DeckView deck = new DeckView(container.getContext(), seatChart.decks().get(index), callback,
        fare, position);
    ScrollView page = new ScrollView(container.getContext());
    page.addView(deck);
    container.addView(page);
    decks.add(deck);
    return page;
  }

  @Override public void destroyItem(ViewGroup container, int index, Object object) {
    container.removeView((View) object);
    // The page that was added is the ScrollView, so its first child is the DeckView to forget
    // here; this keeps decks limited to the pages still alive.
    decks.remove(((ViewGroup) object).getChildAt(0));
  }

  /**
   * Redraws the decks shown, so that seats released by the activity show free again.
   */
  public void updateViews(int position) {
    // Only live pages are redrawn; a page instantiated afterwards still uses the position given to
    // the constructor, not this one.
    for (DeckView deck : decks) {
      deck.update(position);
    }
  }
}
