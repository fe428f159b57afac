/*
 * Declares the operator's REST endpoints for Retrofit to implement: city pairs and routes, a
 * route's pickups, seat chart and cancellation policy, booking lookup, cancel check and edits, OTP
 * login and profile, prepaid cards, and the order call. Each method returns an RxJava Observable,
 * so no request is sent until something subscribes. The relative paths resolve against the base
 * URL the Retrofit instance is built with. The GET methods pass values as path segments or query
 * parameters, and the POST methods are form-encoded and send each argument as a form field.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.dto.login.LoginResponse;
import com.fendadex.microid.coreapi.dto.booking.BookingResponse;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancelCheck;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.CityPair;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.PickupDropoff;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The operator's booking endpoints that MicrositeService lacks.
 */
public interface BusService {

  @GET("api/bus/cityPairs") Observable<List<CityPair>> getCityPairs();

  /**
   * journeyDate is passed through as text with no formatting here, so the caller must supply it in
   * the form the server expects.
   */
  @GET("api/bus/routes") Observable<List<Route>> getRoutes(@Query("fromCityId") int fromCityId,
      @Query("toCityId") int toCityId, @Query("journeyDate") String journeyDate);

  /**
   * routeCode fills the path segment and Retrofit URL-encodes it; a null value makes Retrofit
   * throw instead of sending a request.
   */
  @GET("api/bus/pickupDropoff/{routeCode}") Observable<PickupDropoff> getPickupDropoff(
      @Path("routeCode") String routeCode);

  @GET("api/bus/seatChart/{routeCode}") Observable<SeatChart> getSeatChart(
      @Path("routeCode") String routeCode);

  @GET("api/bus/cancellationPolicy/{routeCode}") Observable<List<CancellationPolicy>> getCancellationPolicy(
      @Path("routeCode") String routeCode);

  /**
   * The pnr goes in the path and ticketNumber goes in the query string. Retrofit leaves out a
   * query parameter whose value is null.
   */
  @GET("api/bus/booking/{pnr}") Observable<BookingDetails> getBookingDetails(@Path("pnr") String pnr,
      @Query("ticketNumber") String ticketNumber);

  @GET("api/bus/cancelCheck/{pnr}") Observable<CancelCheck> getCancelCheck(@Path("pnr") String pnr);

  @GET("api/bus/bookings") Observable<List<BookingDetails>> getBookings(@Query("mobile") String mobile);
  @FormUrlEncoded @POST("api/login/otp") Observable<LoginResponse> sendOtp(@Field("mobile") String mobile);

  @FormUrlEncoded @POST("api/login/verifyOtp") Observable<LoginResponse> verifyOtp(
      @Field("mobile") String mobile, @Field("otp") String otp);

  /**
   * A null referralCode is left out of the form body rather than sent as empty text.
   */
  @FormUrlEncoded @POST("api/login/signIn") Observable<LoginResponse> signIn(@Field("mobile") String mobile,
      @Field("otp") String otp, @Field("referralCode") String referralCode);

  @FormUrlEncoded @POST("api/login/profile") Observable<LoginResponse> updateProfile(
      @Field("mobile") String mobile, @Field("name") String name, @Field("email") String email,
      @Field("gender") String gender);

  /**
   * A null mobile or cardNo leaves that parameter out of the URL, so either one can be used alone.
   */
  @GET("api/prepaidCard/list") Observable<List<PrepaidCardModel>> getPrepaidCards(
      @Query("mobile") String mobile, @Query("cardNo") String cardNo);
  @GET("api/bus/modificationCharges/{pnr}") Observable<ModificationChargesResponse> getModificationCharges(
      @Path("pnr") String pnr);

  /**
   * Each list is sent as repeated fields under the same bracketed name, one per element, in list
   * order. The server can therefore pair them only by position: seats.get(0) goes with
   * names.get(0), ages.get(0) and genders.get(0).
   */
  @FormUrlEncoded @POST("api/bus/editBooking") Observable<BookingDetails> editBooking(
      @Field("pnr") String pnr, @Field("routeCode") String routeCode,
      @Field("seatNo[]") List<String> seats, @Field("paxName[]") List<String> names,
      @Field("age[]") List<Integer> ages, @Field("gender[]") List<String> genders);
  /** Creates the order of a booking; host and oldToken are sent only for the Mantis gateway. */
  @FormUrlEncoded @POST("api/bus/order") Observable<BookingResponse> doBooking(
      @Field("route_code") String routeCode, @Field("seat[]") List<String> seats,
      @Field("name[]") List<String> names, @Field("age[]") List<Integer> ages,
      @Field("gender[]") List<String> genders, @Field("pickup_id") int pickupId,
      @Field("dropoff") String dropoff, @Field("passenger_name") String passengerName,
      @Field("mobile") String mobile, @Field("email") String email,
      @Field("coupon[]") List<String> coupons, @Field("discount") double discount,
      @Field("insurance") boolean insurance, @Field("gst_number") String gstNumber,
      @Field("company_name") String companyName, @Field("pg") String pg,
      @Field("logged_in") boolean loggedIn, @Field("app_version") String appVersion,
      @Field("host") String host, @Field("old_token") String oldToken);
}
