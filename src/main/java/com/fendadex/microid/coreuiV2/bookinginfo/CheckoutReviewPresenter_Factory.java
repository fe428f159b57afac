/*
 * Dagger factory that builds CheckoutReviewPresenter. It either pulls BookingApi from a Provider
 * on each get() or takes one directly in the static helper.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

import com.fendadex.microid.coreapi.BookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutReviewPresenter_Factory implements Factory<CheckoutReviewPresenter> {
  /**
   * Read on every get(), so each call can receive whatever instance the provider returns.
   */
  private final Provider<BookingApi> bookingApiProvider;

  public CheckoutReviewPresenter_Factory(Provider<BookingApi> bookingApiProvider) {
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public CheckoutReviewPresenter get() {
    // Returns a new presenter on each call.
    return new CheckoutReviewPresenter(bookingApiProvider.get());
  }

  public static CheckoutReviewPresenter_Factory create(Provider<BookingApi> bookingApiProvider) {
    return new CheckoutReviewPresenter_Factory(bookingApiProvider);
  }

  /**
   * Builds a presenter without a Provider, from an api instance that is already at hand.
   */
  public static CheckoutReviewPresenter newCheckoutReviewPresenter(BookingApi bookingApi) {
    return new CheckoutReviewPresenter(bookingApi);
  }
}
