/* Stand-in for the MultiViewAdapter library: one list of items shown by a RecyclerAdapter, with the
 * selection that its rows toggle when the adapter is a SelectableAdapter. */
package com.ahamed.multiviewadapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataListManager<M> {
  final List<M> items = new ArrayList<>();
  private final RecyclerAdapter adapter;
  private final TreeSet<Integer> selected = new TreeSet<>();
  private MultiSelectionChangedListener<M> selectionListener;

  public DataListManager(RecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * This stub tells the adapter that everything changed, whereas the library's list manager works
   * out which items changed and reports only those.
   */
  public void set(List<M> list) {
    items.clear();
    if (list != null) items.addAll(list);
    selected.clear();
    adapter.notifyDataSetChanged();
  }

  public void setMultiSelectionChangedListener(MultiSelectionChangedListener<M> listener) {
    selectionListener = listener;
  }

  boolean isSelected(int index) {
    return selected.contains(index);
  }

  void toggleSelection(int index) {
    if (adapter.selectionMode < 1 || index >= items.size()) return;
    if (!selected.remove(index)) {
      if (adapter.selectionMode != SelectableAdapter.SELECTION_MODE_MULTIPLE) selected.clear();
      selected.add(index);
    }
    adapter.notifyDataSetChanged();
    if (selectionListener != null) {
      List<M> selectedItems = new ArrayList<>();
      for (int i : selected) selectedItems.add(items.get(i));
      selectionListener.onMultiSelectionChanged(selectedItems);
    }
  }

  public interface MultiSelectionChangedListener<M> {
    void onMultiSelectionChanged(List<M> selectedItems);
  }
}
