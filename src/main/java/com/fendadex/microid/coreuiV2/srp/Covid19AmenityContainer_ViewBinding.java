/*
 * Finds the amenity icon, label and divider inside the source view and stores them in the
 * container's fields. The one-argument constructor searches the container itself. A lookup fails
 * if any of the three ids is missing. unbind nulls the fields and throws if called a second time.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class Covid19AmenityContainer_ViewBinding implements Unbinder {
  private Covid19AmenityContainer target;

  public Covid19AmenityContainer_ViewBinding(Covid19AmenityContainer target) {
    // The container holds its own inflated children, so it serves as both target and search root.
    this(target, target);
  }

  public Covid19AmenityContainer_ViewBinding(Covid19AmenityContainer target, View source) {
    this.target = target;

    target.amenityImageResource =
        Utils.findRequiredViewAsType(source, R.id.im_amenity, "field 'amenityImageResource'", ImageView.class);
    target.amenityName = Utils.findRequiredViewAsType(source, R.id.tv_amenity, "field 'amenityName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    Covid19AmenityContainer target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityImageResource = null;
    target.amenityName = null;
    target.line = null;
  }
}
