/*
 * Fronts the bus and microsite services for the operator's site content and account features:
 * menus, images, privacy text, contact numbers, offers, seat holds, referrals, OTP sign-in,
 * profiles and prepaid cards. Most methods return the service stream as it is. The menu, gallery,
 * home image, privacy, booking-number and contact methods map the response into app models before
 * emitting. The OTP, sign-in, profile and card-lookup calls go to the bus service; content, seat
 * holds, referrals and recharge go to the microsite service.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.refferal.SendRefferalPojo;
import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.gallery.MenuItem;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.MenuList;
import com.fendadex.microid.coreapi.dto.RechargeSaveResponse;
import com.fendadex.microid.coreapi.dto.login.LoginResponse;
import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.CouponPolicyList;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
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
 * What the operator's site offers: images, offers, contact details, menus, seat holds, sign-in by
 * OTP, profiles and prepaid cards.
 */
public class CompanyApi {

    private final BusService busService;
    private final MicrositeService micrositeService;

    public CompanyApi(BusService busService, MicrositeService micrositeService) {
        this.busService = busService;
        this.micrositeService = micrositeService;
    }

    /**
     * Asks the server to hold the listed seats of a route, with the seat labels sent as given.
     */
    public Observable<SeatPreholdPojo> callSeatPreholdRequest(String routeCode, List<String> seatLabels) {
        return micrositeService.callSeatPreholdRequest(routeCode, seatLabels);
    }

    public Observable<List<MenuList>> getMenuList(String companyCode) {
        // Rebuilds each menu item as a MenuList with its name, enabled flag and covid flag,
        // keeping the server's order.
        return micrositeService.getMenuList(companyCode).map(items -> {
            List<MenuList> menuList = new ArrayList<>();
            for (MenuItem item : items) {
                menuList.add(new MenuList(item.getItem(), item.getIsEnabled(), item.isCovidEnabled()));
            }
            return menuList;
        });
    }

    public Observable<List<GalleryImage>> getGalleryImages(String companyCode) {
        // Wraps each image entry of the response in a GalleryImage, in the server's order.
        return micrositeService.getGalleryImagesUrl(companyCode).map(response -> {
            List<GalleryImage> images = new ArrayList<>();
            for (GalleryImage.Image image : response.getData()) images.add(new GalleryImage(image));
            return images;
        });
    }

    public Observable<String> getPrivacy(String companyCode) {
        // The Single becomes an Observable so callers get the same stream type as the other
        // methods; only the data text is emitted.
        return micrositeService.getPrivacy(companyCode).toObservable().map(response -> response.getData());
    }

    public Observable<List<String>> getBookingNumbers(String companyCode) {
        // Emits a new ArrayList copied from the contact response's booking numbers, so changes the
        // caller makes do not reach the response.
        return micrositeService.getContactUs(companyCode).toObservable()
                .map(response -> new ArrayList<>(response.getData().getBookingNumbers()));
    }

    public Observable<SendRefferalPojo> sendRefferalMsg(String emailId, String mobileNo, String referralCode) {
        return micrositeService.sendRefferalMsg(emailId, mobileNo, referralCode);
    }

    public Observable<LoginResponse> sendOtp(String mobile) {
        return busService.sendOtp(mobile);
    }

    public Observable<LoginResponse> verifyOtp(String mobile, String otp) {
        return busService.verifyOtp(mobile, otp);
    }

    /** Checks the OTP and answers the profile, a new mobile becoming a user with an empty profile. */
    public Observable<LoginResponse> signIn(String mobile, String otp, String referralCode) {
        // Unlike verifyOtp, this also passes a referral code along with the mobile number and OTP.
        return busService.signIn(mobile, otp, referralCode);
    }

    public Observable<LoginResponse> updateProfile(String mobile, String name, String email, String gender) {
        return busService.updateProfile(mobile, name, email, gender);
    }

    /** The cards of a mobile number or of a card number (the other one empty). */
    public Observable<List<PrepaidCardModel>> getPrepaidCards(String mobile, String cardNo) {
        return busService.getPrepaidCards(mobile, cardNo);
    }

    public Observable<RechargeSaveResponse> rechargeCard(int agentId, RechargeRequest request) {
        PrepaidCardModel card = request.card();
        CouponPolicyList policy = request.policy();
        // The new balance sent is the card's balance plus the amount received. For example, a
        // balance of 200 and a policy giving 550 for 500 paid sends 500, 550 and 750.
        return micrositeService.rechargeCard(agentId, card.phoneNo(), card.cardNo(), policy.amountPaid(),
                policy.amountReceived(), card.balance() + policy.amountReceived(), card.cardId(),
                policy.validity(), card.email());
    }

    public Observable<List<GalleryImage>> getHomeImageURL(String companyCode) {
        return micrositeService.getHomeImagesUrl(companyCode).map(response -> {
            List<GalleryImage> images = new ArrayList<>();
            // Each home image link is wrapped first as an Image and then as a GalleryImage, so
            // home and gallery images share one type.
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
        // Keeps only the head office and helpline from the contact response; the same service call
        // also feeds getBookingNumbers.
        return micrositeService.getContactUs(companyCode)
                .map(contactUs -> new ContactUs(contactUs.getHeadoffice(), contactUs.getHelplineNo()));
    }
}
