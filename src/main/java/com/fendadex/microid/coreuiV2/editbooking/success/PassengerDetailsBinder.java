/*
 * Turns one PaxDetails into a row of item_edit_passenger_details. create inflates the layout and
 * wraps it in a ViewHolder whose views ButterKnife binds. bind fills in the name, age, gender,
 * seat and a "#" serial number. canBindData lets the adapter send only PaxDetails items to this
 * binder.
 */
package com.fendadex.microid.coreuiV2.editbooking.success;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.BaseViewHolder;
import com.ahamed.multiviewadapter.ItemBinder;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreuiV2.R;
import com.fendadex.microid.coreuiV2.R2;

public class PassengerDetailsBinder extends ItemBinder<PaxDetails, PassengerDetailsBinder.ViewHolder>{

    /**
     * Holds the serial that bind wrote last; every bind overwrites it, so it reflects whichever
     * row was bound most recently, not any one row.
     */
    public int serialNumber = 0;

    @Override
    public PassengerDetailsBinder.ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_edit_passenger_details, parent, false);
        return new PassengerDetailsBinder.ViewHolder(view);    }

    @Override
    public void bind(PassengerDetailsBinder.ViewHolder holder, PaxDetails item) {

        // Any gender value other than "M" is shown as Female, so the details line reads, for
        // example, "Asha,34,Female".
        String gender = (item.gender().equals("M") ? "Male" : "Female");

        holder.tvPassengerDetails.setText(item.paxName()+","+item.age()+","+gender);
        holder.tvSeatNo.setText(item.seatNo());

        // The serial is the row's position from 1, so a rebound row keeps its number.
        serialNumber = holder.getAdapterPosition() + 1;
        holder.tvSerialNo.setText("#"+serialNumber);

    }

    @Override
    public boolean canBindData(Object o) {
        return o instanceof PaxDetails;
    }


    static class ViewHolder extends BaseViewHolder<PaxDetails> {
        @BindView(R2.id.passenger_details)
        TextView tvPassengerDetails;

        @BindView(R2.id.tv_seat_no)
        TextView tvSeatNo;

        @BindView(R2.id.tv_serial_no)
        TextView tvSerialNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
