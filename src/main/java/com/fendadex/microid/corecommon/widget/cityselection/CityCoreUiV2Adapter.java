/*
 * RecyclerView adapter for city rows in the core UI v2 style. It shows each item's toString() and
 * reports taps through CitySelectionListener. The holder views are bound when the holder is
 * created, so every item layout used must contain both the name text and the radio button. A tap
 * on the row or on the radio checks that radio and reports the city the holder was last bound to.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendadex.microid.corecommon.R;
import com.fendadex.microid.corecommon.R2;

import java.util.List;

public class CityCoreUiV2Adapter<T> extends RecyclerView.Adapter<CityCoreUiV2Adapter.ViewHolder<T>> {

    private List<T> cities;
    private final LayoutInflater layoutInflater;
    public final CitySelectionListener<T> listener;

    static class ViewHolder<T> extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_city_name)
        TextView cityName;
        @BindView(R2.id.rbtn_city_name)
        RadioButton rbtnCityName;

        private T city;

        ViewHolder(View view, final CitySelectionListener<T> listener) {
            super(view);

            ButterKnife.bind(this, view);
            // The row and the radio button behave the same, so a tap anywhere in the row selects
            // the city.
            view.setOnClickListener(view1 -> {
                rbtnCityName.setChecked(true);
                listener.onCitySelected(city);
            });

            rbtnCityName.setOnClickListener(view1 -> {
                rbtnCityName.setChecked(true);
                listener.onCitySelected(city);
            });
        }

        void setCity(T city) {
            this.city = city;
        }
    }

    interface CitySelectionListener<T> {
        void onCitySelected(T city);
    }

    private int layoutRes;

    public CityCoreUiV2Adapter(Context context, List<T> cities, CitySelectionListener<T> listener) {
        this.cities = cities;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        // Uses the core UI v2 bus city item as the default layout.
        this.layoutRes = R.layout.item_bus_city_name_core_ui_v2;
    }

    public CityCoreUiV2Adapter(Context context, List<T> cities, CitySelectionListener<T> listener, int layoutRes) {
        this.cities = cities;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(layoutRes, parent, false);
        return new ViewHolder<>(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        // Unlike CityAdapter, there is no null check; binding in the holder already requires both
        // views to exist.
        holder.cityName.setText(cities.get(position).toString());
        holder.setCity(cities.get(position));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list reference instead of copying it, then redraws every row.
     */
    void replaceAll(List<T> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

}
