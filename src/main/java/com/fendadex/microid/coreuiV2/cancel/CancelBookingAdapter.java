/*
 * Selectable RecyclerView adapter that holds the booking's passengers in a single list manager, so
 * rows can be picked for cancellation. setData replaces the whole list, and getTripCancelManger
 * exposes the manager for reading the list and its selection.
 */
package com.fendadex.microid.coreuiV2.cancel;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.SelectableAdapter;
import com.fendadex.microid.coreapi.model.PaxDetails;

import java.util.List;

/**
 * Is the Selectable Adapter Class for Cancel Booking Booked Ticket
 */
public class CancelBookingAdapter extends SelectableAdapter {
    private DataListManager<PaxDetails> tripsCancelManager = new DataListManager<>(this);

    public CancelBookingAdapter() {
        addDataManager(tripsCancelManager);
    }

    public void setData(List<PaxDetails> data) {
        tripsCancelManager.set(data);
    }

    public DataListManager<PaxDetails> getTripCancelManger() {
        return tripsCancelManager;
    }
}
