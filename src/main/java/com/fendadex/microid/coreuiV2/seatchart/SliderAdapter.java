/*
 * Pager adapter for the gallery slider. It shows a fixed set of three drawables, inflating one
 * image page per position into the pager's container and removing that page when the pager
 * destroys its position.
 */
package com.fendadex.microid.coreuiV2.seatchart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreuiV2.R;

public class SliderAdapter extends PagerAdapter {

    /**
     * Length and order here set the pager's page count and sequence, since each position indexes
     * straight into this array.
     */
    private Integer[] images = {R.drawable.go1, R.drawable.go2, R.drawable.go3};
    private Context context;
    private LayoutInflater layoutInflater;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the inflated page view itself
        // as the page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_srp_slider, null);
        ImageView imageView = view.findViewById(R.id.vp_photo);
        imageView.setImageResource(images[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
