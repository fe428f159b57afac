/*
 * Contract the seat chart presenter uses to hand back its results: the loaded chart, an error
 * message in its place, or a list of cancellation policies.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.corebase.BaseView;

import java.util.List;

/**
 * Callbacks that ModifySeatChartPresenter invokes on the main thread.
 */
interface SeatChartView extends BaseView {
    void showSeatChart(SeatChart seatChart);

    void seatChartError(String message);

    void setCancellationPolicyResult(List<CancellationPolicy> list);
}
