/*
 * Pager adapter that wraps each deck of a SeatChart in a ScrollView holding a ModifyDeckView. It
 * keeps the deck views that are currently instantiated in a list, so that updateViews can redraw
 * them all for a new fare-tab position. instantiateItem adds to that list and destroyItem removes
 * from it.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreapi.model.SeatChart;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per deck of the chart.
 */
public class ModifyDeckPagerAdapter extends PagerAdapter {

    private final SeatChart seatChart;
    private final ModifyDeckView.ActivityCallback callback;
    private final double fare;
    /**
     * The fare-tab position handed to new deck views. updateViews changes it, so pages created
     * later match the ones that were redrawn.
     */
    private int position;
    /**
     * Holds only the decks the pager currently keeps alive; pages the pager destroys leave this
     * list.
     */
    private final List<ModifyDeckView> decks = new ArrayList<>();

    public ModifyDeckPagerAdapter(SeatChart seatChart, ModifyDeckView.ActivityCallback callback, double fare, int position) {
        this.seatChart = seatChart;
        this.callback = callback;
        this.fare = fare;
        this.position = position;
    }

    @Override
    public int getCount() {
        return seatChart.decks().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The object that instantiateItem returns is the ScrollView page itself, so identity is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int index) {
        ModifyDeckView deck = new ModifyDeckView(container.getContext(), seatChart.decks().get(index), callback, fare, position);
        decks.add(deck);
        ScrollView page = new ScrollView(container.getContext());
        page.addView(deck);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int index, Object object) {
        ScrollView page = (ScrollView) object;
        // The deck is the ScrollView's only child, added in instantiateItem.
        decks.remove(page.getChildAt(0));
        container.removeView(page);
    }

    /**
     * Redraws the shown decks, for example after the selection was cleared.
     */
    public void updateViews(int position) {
        this.position = position;
        for (ModifyDeckView deck : decks) deck.draw(position);
    }
}
