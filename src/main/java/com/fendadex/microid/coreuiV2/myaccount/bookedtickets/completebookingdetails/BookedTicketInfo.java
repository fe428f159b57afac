/*
 * Compound view for one passenger of a booked ticket. The constructor inflates the row layout into
 * this LinearLayout itself. setDetails then looks up the four text fields by id and fills them
 * from a PaxDetails, turning the age into text first, so it only works after construction.
 */
package com.fendadex.microid.coreuiV2.myaccount.bookedtickets.completebookingdetails;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreuiV2.R;

/**
 * One passenger row of a ticket: name, age, gender and seat.
 */
public class BookedTicketInfo extends LinearLayout {

    public BookedTicketInfo(Context context) {
        super(context);
        inflate(context, R.layout.ll_viewbooking_container, this);
    }

    public void setDetails(PaxDetails pax) {
        ((TextView) findViewById(R.id.tv_name)).setText(pax.paxName());
        ((TextView) findViewById(R.id.tv_age)).setText(String.valueOf(pax.age()));
        ((TextView) findViewById(R.id.tv_gender)).setText(pax.gender());
        ((TextView) findViewById(R.id.tv_seats)).setText(pax.seatNo());
    }
}
