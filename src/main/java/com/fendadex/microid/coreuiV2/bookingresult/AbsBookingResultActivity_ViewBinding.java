/*
 * Binds the activity's view fields and click handlers to views found under a root view, and undoes
 * this in unbind. The constructor looks up each view by id and fails with the quoted field or
 * method description if a view is missing or has the wrong type. Four views also get debounced
 * click listeners that call the activity's handlers, and they are kept in fields so unbind can
 * remove those listeners. unbind works once: it clears the target, every bound field and each
 * listener, and a second call throws.
 */
package com.fendadex.microid.coreuiV2.bookingresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendadex.microid.coreuiV2.R;

public class AbsBookingResultActivity_ViewBinding implements Unbinder {
  private AbsBookingResultActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, so unbind can detach
   * the listener later.
   */
  private View view2131429317;

  private View view2131427618;

  private View view2131427831;

  private View view2131427687;

  public AbsBookingResultActivity_ViewBinding(AbsBookingResultActivity target) {
    // With only the activity given, the window's decor view is used as the root, so any view in
    // the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AbsBookingResultActivity_ViewBinding(final AbsBookingResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vgBookingInfo = Utils.findRequiredViewAsType(source, R.id.included_view_booking, "field 'vgBookingInfo'", ViewGroup.class);
    target.busType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_bus_type, "field 'busType'", TextView.class);
    target.pnrNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_pnr_no, "field 'pnrNo'", TextView.class);
    target.ticketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'ticketNo'", TextView.class);
    target.llTicketNo = Utils.findRequiredViewAsType(source, R.id.ll_ticket_no, "field 'llTicketNo'", LinearLayout.class);
    target.fromCity = Utils.findRequiredViewAsType(source, R.id.tv_ticket_from_city, "field 'fromCity'", TextView.class);
    target.pickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'pickupAddress'", TextView.class);
    target.toCity = Utils.findRequiredViewAsType(source, R.id.tv_tickcet_to_city, "field 'toCity'", TextView.class);
    target.seatNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_seat_no, "field 'seatNo'", TextView.class);
    target.fareTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_fare_amt, "field 'fareTotalAmount'", TextView.class);
    target.savedINR = Utils.findRequiredViewAsType(source, R.id.tv_saved_inr, "field 'savedINR'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_departure_time, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_arrival_time, "field 'arrivalTime'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llSavedInr = Utils.findRequiredViewAsType(source, R.id.ll_saved_inr, "field 'llSavedInr'", LinearLayout.class);
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source; the message names both so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_return_booking, "field 'llReturnBooking' and method 'returnBookingClicked'");
    target.llReturnBooking = Utils.castView(view, R.id.ll_return_booking, "field 'llReturnBooking'", LinearLayout.class);
    view2131429317 = view;
    // The debouncing listener drops rapid repeated clicks, so returnBookingClicked, which finishes
    // the activity, is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBookingClicked();
      }
    });
    target.llPassengerInfoConatiner = Utils.findRequiredViewAsType(source, R.id.ll_passenger_info_container, "field 'llPassengerInfoConatiner'", LinearLayout.class);
    target.rcv_policyList = Utils.findRequiredViewAsType(source, R.id.rcv_policylist, "field 'rcv_policyList'", RecyclerView.class);
    target.cvCovidSection = Utils.findRequiredViewAsType(source, R.id.cv_covid19, "field 'cvCovidSection'", CardView.class);
    target.cvTripDetailsSection = Utils.findRequiredViewAsType(source, R.id.cv_trip_Details, "field 'cvTripDetailsSection'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cancel_down_button, "field 'imDownPolicy' and method 'onShowPolicy'");
    target.imDownPolicy = Utils.castView(view, R.id.cancel_down_button, "field 'imDownPolicy'", ImageView.class);
    view2131427618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowPolicy();
      }
    });
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrImage'", ImageView.class);
    // The home-button and menu-button views have click methods but no fields, so only the stored
    // view fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_return_home, "method 'onGotoHomeClicked'");
    view2131427831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "method 'menueItemClicked'");
    view2131427687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menueItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AbsBookingResultActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call fails here instead of dereferencing
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled so it no longer refers to the views after
    // unbinding.
    target.tvTitle = null;
    target.vgBookingInfo = null;
    target.busType = null;
    target.pnrNo = null;
    target.ticketNo = null;
    target.llTicketNo = null;
    target.fromCity = null;
    target.pickupAddress = null;
    target.toCity = null;
    target.seatNo = null;
    target.fareTotalAmount = null;
    target.savedINR = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.llReturn = null;
    target.llSavedInr = null;
    target.llReturnBooking = null;
    target.llPassengerInfoConatiner = null;
    target.rcv_policyList = null;
    target.cvCovidSection = null;
    target.cvTripDetailsSection = null;
    target.imDownPolicy = null;
    target.qrImage = null;

    // Each stored listener is removed before the reference is dropped, so the views stop calling
    // the former target.
    view2131429317.setOnClickListener(null);
    view2131429317 = null;
    view2131427618.setOnClickListener(null);
    view2131427618 = null;
    view2131427831.setOnClickListener(null);
    view2131427831 = null;
    view2131427687.setOnClickListener(null);
    view2131427687 = null;
  }
}
