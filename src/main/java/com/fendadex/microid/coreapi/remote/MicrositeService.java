/*
 * Declares the backend endpoints the app calls through Retrofit: static pages, home and gallery
 * images, menu and site info, offers and coupon checks, and ticket cancellation. It also covers
 * card recharge, referral, feedback and tour enquiry forms, payment-flow type and seat pre-hold.
 * Retrofit builds the implementation from the annotations, and each method returns an RxJava
 * Single or Observable whose HTTP request runs when it is subscribed. Paths with a leading slash
 * resolve from the host root, the others from the base URL's path.
 */
package com.fendadex.microid.coreapi.remote;

import com.google.gson.JsonObject;
import com.fendadex.microid.coreapi.dto.Insurance.Insurance;
import com.fendadex.microid.coreapi.dto.RechargeSaveResponse;
import com.fendadex.microid.coreapi.dto.cancelticket.ConfirmCancelBookingResponse;
import com.fendadex.microid.coreapi.dto.checkoutoffer.MultipleOfferResponse;
import com.fendadex.microid.coreapi.dto.citypair.PopularCityPairResponse;
import com.fendadex.microid.coreapi.dto.contactus.ContactUs;
import com.fendadex.microid.coreapi.dto.gps.IncessantGetGPSLocationURLResponse;
import com.fendadex.microid.coreapi.dto.isticketcancellable.CancelBookingResponse;
import com.fendadex.microid.coreapi.dto.loyalty.LoyalityOffer;
import com.fendadex.microid.coreapi.dto.misc.Aboutus;
import com.fendadex.microid.coreapi.dto.misc.PrivacyResponse;
import com.fendadex.microid.coreapi.dto.misc.Terms;
import com.fendadex.microid.coreapi.dto.offer.OfferResponse;
import com.fendadex.microid.coreapi.dto.offervalidate.ValidateOfferOTPResponse;
import com.fendadex.microid.coreapi.dto.paymentflow.PaymentFlow;
import com.fendadex.microid.coreapi.dto.refferal.SendRefferalPojo;
import com.fendadex.microid.coreapi.dto.seatprehold.SeatPreholdPojo;
import com.fendadex.microid.coreapi.gallery.APIGalleryResponse;
import com.fendadex.microid.coreapi.gallery.APIHomeImageResponse;
import com.fendadex.microid.coreapi.gallery.MenuItem;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface MicrositeService {

  /**
   * The {param} segment takes the key argument and is URL-encoded by Retrofit; the next three
   * endpoints follow the same pattern.
   */
  @GET("/api/others/aboutUs/{param}") Single<Aboutus> getAboutUs(@Path("param") String key);

  @GET("/api/others/terms/{param}") Single<Terms> getTerms(@Path("param") String key);

  @GET("/api/others/privacyPolicy/{param}") Single<PrivacyResponse> getPrivacy(
      @Path("param") String key);

  @GET("/api/others/contactDetails/{param}") Single<ContactUs> getContactUs(
      @Path("param") String key);

  //REST Web service for getting Incessant service GPS location URL
  @GET("api/others/GetGPSLocationURL") Single<IncessantGetGPSLocationURLResponse> getGPS(
      @Query("tripId") int tripId, @Query("chartDate") String chartDate,
      @Query("fromCity") String fromCity, @Query("toCity") String toCity);

  /**
   * Uses Observable rather than Single; a subscriber gets the response as one onNext followed by
   * completion.
   */
  @GET("/api/others/mobileHomePageImages/{param}") Observable<APIHomeImageResponse> getHomeImagesUrl(
      @Path("param") String param);

  @GET("/api/others/galleryImages/{param}") Observable<APIGalleryResponse> getGalleryImagesUrl(
      @Path("param") String param);

  @GET("/api/resource/APISiteInfo/{param}") Single<Insurance> getInsurance(
      @Path("param") String siteInfo);

  @GET("/api/resource/APIMenuItems/{param}") Observable<List<MenuItem>> getMenuList(
      @Path("param") String param);

  /**
   * Takes no arguments and, having no leading slash, resolves under the base URL's path.
   */
  @GET("api/resource/APILoyaltyCoupon") Single<LoyalityOffer> getLoyalityOffers();

  @GET("api/others/offers/{param}")
  Observable<OfferResponse> getOffers(@Path("param") String param);

  @GET("api/resource/APICouponCardListAll") Observable<MultipleOfferResponse> getCouponList(
      @Query("AgentID") int agentID, @Query("RouteCode") String routeCode,
      @Query("MobileNumber") String MobileNumber, @Query("EmailID") String EmailID,
      @Query("CouponName") String CouponName);

  /**
   * Doubles are written as String.valueOf gives them, so a fare of 450 goes out as "450.0".
   */
  @GET("api/resource/APIvalidateCouponOTPV4") Observable<ValidateOfferOTPResponse> validateOtp(
      @Query("RouteCode") String routeCode, @Query("CouponName") String couponName,
      @Query("CouponName2") String couponName2, @Query("CouponName3") String couponName3,
      @Query("OTP") String OTP, @Query("MobileNumber") String mobileNumber,
      @Query("TotalFare") double fare, @Query("OpDiscount") double opDiscount,
      @Query("ServiceCharge") double ServiceCharge, @Query("Stax") double ServiceTax);

  /**
   * Takes the same four query values as confirmCancelPnr below, so a caller can check and then
   * confirm with one PNR and seat list.
   */
  @GET("/api/ticket/isCancellable") Observable<CancelBookingResponse> getIsCancellableResponse(
      @Query("AgentID") int agentID, @Query("KeyCode") String keyCode, @Query("PNR") String pnr,
      @Query("SeatNos") String seatNos);

  @GET("api/others/popularRoutes/{param}")
  Observable<PopularCityPairResponse> getPopularCityPairs(@Path("param") String param);

  @GET("/api/ticket/cancelConfirm") Observable<ConfirmCancelBookingResponse> confirmCancelPnr(
      @Query("AgentID") int agentID, @Query("KeyCode") String keyCode, @Query("PNR") String pnr,
      @Query("SeatNos") String seatNos);

  @FormUrlEncoded @POST("api/expco/prepaidCardOrderSave")
  Observable<RechargeSaveResponse> rechargeCard(@Field("agent_id") int agent_id,
      @Field("mobile") String mobile, @Field("card_no") String card_no,
      @Field("amount_paid") int amount_paid, @Field("amount_received") int amount_received,
      @Field("total_amount") int total_amount, @Field("card_id") long card_id,
      @Field("validity") String validity, @Field("email") String email);

  @FormUrlEncoded @POST("api/others/referApp")
  Observable<SendRefferalPojo> sendRefferalMsg(
      @Field("emailID") String emailID,
      @Field("mobileNo") String mobileNo,
      @Field("referralCode") String referalCode);

  /**
   * Same route, coupon and fare inputs as validateOtp but with no OTP, plus email and IsLoggedin,
   * which goes out as true or false.
   */
  @GET("api/resource/APIRedeemCouponV4")
  Observable<ValidateOfferOTPResponse> applyCoupon(
      @Query("RouteCode") String route_code,
      @Query("MobileNumber") String mobile_number,
      @Query("CouponName") String couponName,
      @Query("CouponName2") String couponName2,
      @Query("CouponName3") String couponName3,
      @Query("TotalFare") double totalFare,
      @Query("OpDiscount") double opDiscount,
      @Query("email") String email,
      @Query("IsLoggedin") boolean isLoggedIn,
      @Query("ServiceCharge") double serviceCharge,
      @Query("Stax") double stax);

  /**
   * The two fixed headers go on every feedback request; the integer ratings are sent as text, and
   * serviceCode is sent under selectVertical.
   */
  @Headers({ "HTTP_USER_AGENT: android", "User-Agent: android" })
  @FormUrlEncoded @POST("api/others/feedbackapp")
  Observable<JsonObject> sendFeedback(
      @Field("name") String name,
      @Field("email") String email,
      @Field("contactNo") String contactNo,
      @Field("pnrNo") String pnrNo,
      @Field("busPunctuality") int busPunctuality,
      @Field("busConditions") int busConditions,
      @Field("staffBehaviour") int staffBehaviour,
      @Field("toiletHalt") int toiletHalt,
      @Field("restautantHalt") int restautantHalt,
      @Field("changePoint") int changePoint,
      @Field("busCancel") int busCancel,
      @Field("busChanged") int busChanged,
      @Field("busQuality") int busQuality,
      @Field("amenities") int amenities,
      @Field("seatComfort") int seatComfort,
      @Field("overAllExperience") int overAllExperience,
      @Field("subject") String subject,
      @Field("feedback") String feedback,
      @Field("selectVertical") String serviceCode
  );

  /**
   * The answer is read as a raw JsonObject, not a typed response class.
   */
  @POST("api/others/tourAppInquiry")
  @FormUrlEncoded
  Observable<JsonObject> sendWeekendToursEnquiry(
      @Field("name") String name,
      @Field("mobile") String mobile,
      @Field("email") String email,
      @Field("noOfPassenger") int noOfPassenger,
      @Field("activity") String activity,
      @Field("date") String date,
      @Field("noOfDays") int noOfDays,
      @Field("device") String device
  );
  @GET("api/resource/ismantispg")
  Single<PaymentFlow> getPaymentFlowType();

  @POST("api/resource/preHoldSeatV2")
  @FormUrlEncoded
  Observable<SeatPreholdPojo> callSeatPreholdRequest(
          @Field("route_code")  String routeCode,
          @Field("seat_labels[]") List<String> seatLabels
  );

}
