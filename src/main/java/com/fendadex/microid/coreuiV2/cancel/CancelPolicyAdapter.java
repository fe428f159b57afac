/*
 * Plain, non-selectable RecyclerView adapter that lists cancellation policies from one list
 * manager; setData replaces the whole list each time.
 */
package com.fendadex.microid.coreuiV2.cancel;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.CancellationPolicy;

import java.util.List;

/**
 * Is the Adapter Class for Cancel Booking Policies
 */
public class CancelPolicyAdapter extends RecyclerAdapter {
    private DataListManager<CancellationPolicy> cancellationPolicyManager =
        new DataListManager<>(this);

    public CancelPolicyAdapter() {
        addDataManager(cancellationPolicyManager);
    }

    public void setData(List<CancellationPolicy> data) {
        cancellationPolicyManager.set(data);
    }
}
