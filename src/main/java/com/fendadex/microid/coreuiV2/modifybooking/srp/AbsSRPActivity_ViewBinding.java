/*
 * Binds the activity's recycler view, toolbar and title view, and routes clicks on the modify
 * button to buttonModify; unbind clears all of them. The one-argument constructor searches the
 * window's decor view, so it has to run after setContentView has inflated the layout. unbind may
 * be called once only.
 */
package com.fendadex.microid.coreuiV2.modifybooking.srp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsSRPActivity_ViewBinding implements Unbinder {
  private AbsSRPActivity target;

  private View btnModifyView;

  public AbsSRPActivity_ViewBinding(AbsSRPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbsSRPActivity_ViewBinding(final AbsSRPActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the field it was
    // meant for.
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'recyclerViewSearch'", RecyclerView.class);
    target.toolbarSRP = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarSRP'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    btnModifyView = Utils.findRequiredView(source, R.id.btn_modify, "method 'buttonModify'");
    // The debouncing listener drops a click that comes right after another, so a double tap opens
    // a single picker.
    btnModifyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonModify();
      }
    });
  }

  @Override
  public void unbind() {
    final AbsSRPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail with the exception above.
    this.target = null;

    target.recyclerViewSearch = null;
    target.toolbarSRP = null;
    target.tvTitle = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
