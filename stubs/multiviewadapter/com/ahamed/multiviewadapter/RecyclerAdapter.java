/* Stand-in for the MultiViewAdapter library: a RecyclerView adapter over several DataListManagers
 * whose rows are made and bound by the first registered ItemBinder that can bind each item. */
package com.ahamed.multiviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {
  private final List<DataListManager<?>> managers = new ArrayList<>();
  private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
  int selectionMode = -1;

  public void addDataManager(DataListManager<?> manager) {
    managers.add(manager);
    notifyDataSetChanged();
  }

  public void registerBinder(ItemBinder<?, ?> binder) {
    binders.add(binder);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (DataListManager<?> manager : managers) count += manager.items.size();
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    Object item = itemAt(position);
    for (int i = 0; i < binders.size(); i++) {
      if (binders.get(i).canBindData(item)) return i;
    }
    throw new IllegalStateException("No ItemBinder can bind " + item);
  }

  @NonNull
  @Override
  public ItemViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return binders.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
  }

  @Override
  public void onBindViewHolder(@NonNull ItemViewHolder<?> holder, int position) {
    int index = position;
    for (DataListManager<?> manager : managers) {
      if (index < manager.items.size()) {
        Object item = manager.items.get(index);
        holder.attach(item, manager, index);
        binders.get(holder.getItemViewType()).bindItem(holder, item);
        return;
      }
      index -= manager.items.size();
    }
  }

  private Object itemAt(int position) {
    for (DataListManager<?> manager : managers) {
      if (position < manager.items.size()) return manager.items.get(position);
      position -= manager.items.size();
    }
    throw new IndexOutOfBoundsException();
  }
}
