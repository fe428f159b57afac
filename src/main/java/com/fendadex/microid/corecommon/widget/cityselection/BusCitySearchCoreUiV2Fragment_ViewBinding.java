/*
 * Binds tvOtherLabel from the fragment's view on top of the superclass bindings, and clears it
 * again on unbind.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fendadex.microid.corecommon.R;

public class BusCitySearchCoreUiV2Fragment_ViewBinding extends SearchViewCoreUiV2Fragment_ViewBinding {
  private BusCitySearchCoreUiV2Fragment target;

  public BusCitySearchCoreUiV2Fragment_ViewBinding(BusCitySearchCoreUiV2Fragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing from the layout or is not a TextView.
    target.tvOtherLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_city, "field 'tvOtherLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BusCitySearchCoreUiV2Fragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherLabel = null;

    super.unbind();
  }
}
