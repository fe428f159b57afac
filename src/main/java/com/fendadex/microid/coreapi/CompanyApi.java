package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.loyalty.LoyalityOffer;
import com.fendadex.microid.coreapi.dto.offer.OfferResponse;
import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.model.ContactUs;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;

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

    public Observable<List<GalleryImage>> getHomeImageURL(String companyCode) {
        return micrositeService.getHomeImagesUrl(companyCode).map(response -> {
            List<GalleryImage> images = new ArrayList<>();
            for (String link : response.getData()) images.add(new GalleryImage(new GalleryImage.Image(link)));
            return images;
        });
    }

    public Observable<OfferResponse> getOffers(String companyCode) {
        return micrositeService.getOffers(companyCode);
    }

    public Single<LoyalityOffer> getLoyalityOffers() {
        return micrositeService.getLoyalityOffers();
    }

    public Single<ContactUs> getContactUs(String companyCode) {
        return micrositeService.getContactUs(companyCode)
                .map(contactUs -> new ContactUs(contactUs.getHeadoffice(), contactUs.getHelplineNo()));
    }
}
