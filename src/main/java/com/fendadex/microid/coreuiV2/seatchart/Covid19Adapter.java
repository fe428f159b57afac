/*
 * Recycler adapter for a list of plain strings. One manager holds them, and one inline binder
 * shows each as a bulleted TextView; setDataList replaces the list.
 */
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
 * One line of text per safety measure.
 */
public class Covid19Adapter extends RecyclerAdapter {
    private final DataListManager<String> manager = new DataListManager<>(this);

    public Covid19Adapter() {
        addDataManager(manager);
        registerBinder(new ItemBinder<String, ItemViewHolder<String>>() {
            @Override
            public ItemViewHolder<String> create(LayoutInflater inflater, ViewGroup parent) {
                TextView view = new TextView(parent.getContext());
                // Each row is a bare TextView built in code, with no layout file. setPadding takes
                // pixels, so the 8 above and below is not scaled by screen density.
                view.setPadding(0, 8, 0, 8);
                return new ItemViewHolder<>(view);
            }

            // Each string gets a bullet and a space in front, so "Masks" reads "• Masks".
            @Override
            public void bind(ItemViewHolder<String> holder, String item) {
                ((TextView) holder.itemView).setText("\u2022 " + item);
            }

            @Override
            public boolean canBindData(Object item) {
                return item instanceof String;
            }
        });
    }

    public void setDataList(List<String> list) {
        manager.set(list);
    }
}
