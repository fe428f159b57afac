package com.fendadex.microid.coreuiV2.seatchart;

import android.content.Context;

import com.ahamed.multiviewadapter.DataListManager;
import com.ahamed.multiviewadapter.RecyclerAdapter;
import com.fendadex.microid.coreapi.model.CancellationPolicy;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per slab: "24 to 48 hours before departure: 25% charge"; a slab reaching past a year
 * reads "More than 48 hours...".
 */
class CancellationPolicyAdapter extends RecyclerAdapter {
  private final DataListManager<String> slabs = new DataListManager<>(this);

  CancellationPolicyAdapter(Context context) {
    addDataManager(slabs);
    registerBinder(new Covid19Adapter.TextBinder());
  }

  void setDataList(List<CancellationPolicy> list) {
    List<String> lines = new ArrayList<>();
    for (CancellationPolicy p : list) {
      lines.add((p.toHours() >= 8760 ? "More than " + p.fromHours() : p.fromHours() + " to " + p.toHours())
          + " hours before departure: "
          + NumberFormat.getInstance(Locale.ENGLISH).format(p.chargePercent()) + "% charge");
    }
    slabs.set(lines);
  }
}
