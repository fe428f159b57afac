/*
 * RecyclerView adapter that shows each item's toString() as a city name and reports taps through
 * CitySelectionListener. Each holder keeps the item it was last bound to, so the click listener
 * set once at creation reports the current item even after the holder is recycled. The item layout
 * may leave out the name text or the radio button; binding skips whichever is missing. When a
 * selected name is given, the radio whose item text matches it is checked.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.corecommon.R;

import java.util.List;

public class CityAdapter<T> extends RecyclerView.Adapter<CityAdapter.ViewHolder<T>> {

    private List<T> cities;
    private final LayoutInflater layoutInflater;
    public final CitySelectionListener<T> listener;
    /**
     * Only the five-argument constructor sets this name; a matching item gets a checked radio.
     */
    private String selectedCityName = "";

    static class ViewHolder<T> extends RecyclerView.ViewHolder {
        private final TextView cityName;
        private final RadioButton radioButton;
        private T city;

        ViewHolder(View view, final CitySelectionListener<T> listener) {
            super(view);

            cityName = view.findViewById(R.id.tv_city_name);
            radioButton = view.findViewById(R.id.rb_city_name);
            // city is read when the click happens, not when the holder is created, so the item
            // bound most recently is reported.
            view.setOnClickListener(view1 -> listener.onCitySelected(city));
        }

        void setCity(T city) {
            this.city = city;
        }
    }

    interface CitySelectionListener<T> {
        void onCitySelected(T city);
    }

    private int layoutRes;

    /**
     * Uses the default city item layout.
     */
    public CityAdapter(Context context, List<T> cities, CitySelectionListener<T> listener) {
        this.cities = cities;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutRes = R.layout.item_city_name;
    }

    public CityAdapter(Context context, List<T> cities, CitySelectionListener<T> listener, int layoutRes) {
        this.cities = cities;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }

    public CityAdapter(Context context, List<T> cities, CitySelectionListener<T> listener, int layoutRes, String selectedCityName) {
        this.cities = cities;
        this.selectedCityName = selectedCityName;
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
        if (holder.cityName!=null) {
            holder.cityName.setText(cities.get(position).toString());
        }

        if(holder.radioButton != null) {
            // Only selectedCityName is trimmed, not the item text. For example, " Pune " matches
            // an item whose text is "Pune", but "Pune" does not match an item whose text is " Pune
            // ". The else branch clears radios that a recycled holder had checked earlier.
            if(selectedCityName != null && cities.get(position) != null && selectedCityName.trim().equals(cities.get(position).toString())) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }

            holder.radioButton.setText(cities.get(position).toString());
        }

        holder.setCity(cities.get(position));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Lets fragments change the item layout after construction, then notifies the adapter so the
     * list redraws.
     */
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
