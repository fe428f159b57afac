/*
 * Dropoff picker fragment whose static factory stores the dropoff list in its arguments under
 * arg_dropoff.
 */
package com.fendadex.microid.microappsv2.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreuiV2.bookinginfo.dropoff.ChooseDropoffFragment;

import java.util.ArrayList;
import java.util.List;

public class DropoffFragment extends ChooseDropoffFragment {

    public static DropoffFragment get(List<Dropoff> dropoffs) {
        DropoffFragment fragment = new DropoffFragment();
        Bundle bundle = new Bundle();
        // The cast needs an actual ArrayList; another List type throws ClassCastException.
        bundle.putParcelableArrayList("arg_dropoff", (ArrayList<? extends Parcelable>) dropoffs);
        fragment.setArguments(bundle);
        return fragment;
    }
}
