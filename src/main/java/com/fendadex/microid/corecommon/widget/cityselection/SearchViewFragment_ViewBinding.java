/*
 * Sets a search fragment's toolbar and searchable list from its view and clears them on unbind. A
 * subclass binding calls this constructor first and this unbind last.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendadex.microid.corecommon.R;

public class SearchViewFragment_ViewBinding implements Unbinder {
  private SearchViewFragment target;

  public SearchViewFragment_ViewBinding(SearchViewFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or has the wrong type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvSearchableList = Utils.findRequiredViewAsType(source, R.id.rcv_searchable_list, "field 'rcvSearchableList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewFragment target = this.target;
    // target is nulled here, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvSearchableList = null;
  }
}
