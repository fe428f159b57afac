/* Stand-in for the MultiViewAdapter library: a row that knows its item, reports clicks with it and
 * reads or toggles its selection in the owning DataListManager. */
package com.ahamed.multiviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
  private M item;
  private DataListManager<?> manager;
  private int index;

  public ItemViewHolder(View itemView) {
    super(itemView);
  }

  @SuppressWarnings("unchecked")
  final void attach(Object item, DataListManager<?> manager, int index) {
    this.item = (M) item;
    this.manager = manager;
    this.index = index;
  }

  public final M getItem() {
    return item;
  }

  protected final void setItemClickListener(OnItemClickListener<M> listener) {
    itemView.setOnClickListener(v -> listener.onItemClick(v, item));
  }

  public final boolean isItemSelected() {
    return manager != null && manager.isSelected(index);
  }

  public final void toggleItemSelection() {
    if (manager != null) manager.toggleSelection(index);
  }

  public interface OnItemClickListener<M> {
    void onItemClick(View view, M item);
  }
}
