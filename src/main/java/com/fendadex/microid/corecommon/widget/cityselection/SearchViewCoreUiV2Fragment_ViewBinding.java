/*
 * Binds the fragment's toolbar and list fields from the inflated view and routes clicks on the
 * reset label to resetOnCLick; unbind clears both.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.corecommon.R;

public class SearchViewCoreUiV2Fragment_ViewBinding implements Unbinder {
  private SearchViewCoreUiV2Fragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvResetView;

  public SearchViewCoreUiV2Fragment_ViewBinding(SearchViewCoreUiV2Fragment target, View source) {
    this.target = target;

    // These are required lookups, so a missing view or a wrong view type fails at bind time
    // instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvSearchableList = Utils.findRequiredViewAsType(source, R.id.rcv_searchable_list, "field 'rcvSearchableList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resetOnCLick'");
    tvResetView = view;
    // The debouncing listener drops clicks that come in quick succession, so resetOnCLick is not
    // run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetOnCLick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewCoreUiV2Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvSearchableList = null;

    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
