/*
 * A cancel-policy adapter with one CancelPolicyBinder registered, filled through setDataList.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.content.Context;

import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyAdapter;
import com.fendadex.microid.coreuiV2.cancel.CancelPolicyBinder;

import java.util.List;

/**
 * The policy slabs in the Policies panel.
 */
class CancellationPolicyAdapter extends CancelPolicyAdapter {

    CancellationPolicyAdapter(Context context) {
        registerBinder(new CancelPolicyBinder());
    }

    void setDataList(List<CancellationPolicy> list) {
        // Replaces the shown items with the given list through the base adapter's setData.
        setData(list);
    }
}
