/*
 * Pages through gallery images in a ViewPager: each page inflates a photo layout, loads its image
 * with Glide, and is added to the container; the page view itself is the key object the pager
 * tracks, which is why the removal and identity checks below work on it directly.
 */
package com.fendadex.microid.microappsv2.module.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.microappsv2.R;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

  private final List<GalleryImage> imageList;

  public PhotoAdapter(List<GalleryImage> imageList) {
    this.imageList = imageList;
  }

  @Override
  public int getCount() {
    // The list is kept by reference, so its size at each call sets the page count.
    return imageList.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    View view =
        LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo, container, false);
    ImageView vpPhoto = view.findViewById(R.id.vp_photo);
    // The placeholder shows until the image arrives; all loaded data is kept in Glide's disk cache
    // for later pages and visits.
    Glide.with(view.getContext())
        .load(imageList.get(position).image().getImage())
        .crossFade()
        .centerCrop()
        .placeholder(R.drawable.placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(vpPhoto);

    // The pager expects instantiateItem to add the page to the container itself.
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // A page matches its key only by identity, since instantiateItem returns the same view it
    // added.
    return view == object;
  }
}
