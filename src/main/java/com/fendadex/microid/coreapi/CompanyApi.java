package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;

import java.util.List;

import rx.Observable;

/**
 * What the operator's site offers: images, offers, contact details, menus, seat holds.
 */
public class CompanyApi {

    private final BusService busService;
    private final MicrositeService micrositeService;

    public CompanyApi(BusService busService, MicrositeService micrositeService) {
        this.busService = busService;
        this.micrositeService = micrositeService;
    }

    public Observable<SeatPreholdPojo> callSeatPreholdRequest(String consumerId, List<String> seatLabels) {
        return micrositeService.callSeatPreholdRequest(consumerId, seatLabels);
    }
}
