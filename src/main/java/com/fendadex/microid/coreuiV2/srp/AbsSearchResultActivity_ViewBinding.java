/*
 * Looks up the activity's RecyclerView, title and toolbar inside a root view and wires the modify
 * button to buttonModify through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the listener, and it may run only
 * once; a second call throws.
 */
package com.fendadex.microid.coreuiV2.srp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsSearchResultActivity_ViewBinding implements Unbinder {
  private AbsSearchResultActivity target;

  /**
   * Kept so that unbind can detach the click listener from the modify button.
   */
  private View view1;

  public AbsSearchResultActivity_ViewBinding(AbsSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbsSearchResultActivity_ViewBinding(final AbsSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has another
    // type.
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'recyclerViewSearch'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbarSRP = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarSRP'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'buttonModify'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonModify();
      }
    });
  }

  @Override
  public void unbind() {
    AbsSearchResultActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSearch = null;
    target.tvTitle = null;
    target.toolbarSRP = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
