/* Stand-in for the MultiViewAdapter library: a RecyclerAdapter with one list and one binder. */
package com.ahamed.multiviewadapter;

import java.util.List;

public class SimpleRecyclerAdapter<M, B extends ItemBinder<M, ?>> extends RecyclerAdapter {
  private final DataListManager<M> manager = new DataListManager<>(this);

  public SimpleRecyclerAdapter(B binder) {
    addDataManager(manager);
    registerBinder(binder);
  }

  public void setData(List<M> data) {
    manager.set(data);
  }
}
