/*
 * Pager adapter over a fixed set of three drawable photos. It creates an ImageView for a page when
 * the pager asks and removes it when the pager drops that page. Each page carries the route name
 * as its content description. A tap forwards to the listener without saying which page was tapped.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreuiV2.R;

/**
 * Photos of a route's bus; a tap on a photo reports it to the listener.
 */
public class SearchResultSlider extends PagerAdapter {

    private static final int[] IMAGES = {R.drawable.go1, R.drawable.go2, R.drawable.go3};
    private final Context context;
    private final onViewPagerClick listener;
    private final String routeName;

    public SearchResultSlider(Context context, onViewPagerClick listener, String routeName) {
        this.context = context;
        this.listener = listener;
        this.routeName = routeName;
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The root of item_srp_slider must be an ImageView or this cast fails. It is inflated
        // unattached and added by hand below, so the pager owns when it leaves.
        ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_srp_slider, container, false);
        view.setImageResource(IMAGES[position]);
        view.setContentDescription(routeName);
        // The same listener gets every tap from every page.
        view.setOnClickListener(v -> listener.viewPagerClick());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface onViewPagerClick {
        void viewPagerClick();
    }
}
