package com.fendadex.microid.coreuiV2.seatchart;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.ahamed.multiviewadapter.RecyclerAdapter;

import java.util.List;

/**
 * Lines of text, one row each.
 */
public class Covid19Adapter extends RecyclerAdapter {
  private final DataListManager<String> lines = new DataListManager<>(this);

  public Covid19Adapter() {
    addDataManager(lines);
    registerBinder(new TextBinder());
  }

  public void setDataList(List<String> list) {
    lines.set(list);
  }

  static class TextBinder extends ItemBinder<String, ItemViewHolder<String>> {
    @Override public ItemViewHolder<String> create(LayoutInflater inflater, ViewGroup parent) {
      return new ItemViewHolder<>(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override public void bind(ItemViewHolder<String> holder, String item) {
      ((TextView) holder.itemView).setText(item);
    }

    @Override public boolean canBindData(Object item) {
      return item instanceof String;
    }
  }
}
