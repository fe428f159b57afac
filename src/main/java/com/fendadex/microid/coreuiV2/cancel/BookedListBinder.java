/*
 * Renders one passenger of a booking per row, showing the seat and name, with a checkbox that
 * toggles the row's selection in the surrounding selectable adapter. For the two agent IDs held as
 * constants the checkbox is hidden. Each row's checked state is still set from its selection.
 */
package com.fendadex.microid.coreuiV2.cancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreuiV2.R;

import java.util.List;

/**
 * This is Binder Class for Cancel the booked tickets
 */
public class BookedListBinder extends ItemBinder<PaxDetails, BookedListBinder.ViewHolder> {
    public List<PaxDetails> paxDetailsList;
    private final boolean partialCancelCheck;
    int agentID;
    protected static final int GUJARAT_AGENT_ID = 21767;
    protected static final int SAINI_AGENT_ID = 21607;

    /**
     * The agent ID decides checkbox visibility for every row this binder binds.
     */
    public BookedListBinder(boolean isPartialCancelAllowed, int agentID) {
        partialCancelCheck = isPartialCancelAllowed;
        this.agentID = agentID;
    }

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot set to false, as RecyclerView
        // requires, so the adapter adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_booked_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder holder, PaxDetails model) {
        holder.seatno.setText("Seat: " + model.seatNo());
        holder.personname.setText(String.valueOf(model.paxName()));

        //the selection checkbox is hidden for these agents
        if (agentID == GUJARAT_AGENT_ID || agentID == SAINI_AGENT_ID) {
            holder.cancelCheckbox.setVisibility(View.GONE);
            // The checked state is set in both branches, so a recycled row shows its current
            // selection; only visibility differs.
            holder.cancelCheckbox.setChecked(holder.isItemSelected());
        } else {
            holder.cancelCheckbox.setChecked(holder.isItemSelected());
        }
    }

    public void setData(List<PaxDetails> paxDetailsList) {
        this.paxDetailsList = paxDetailsList;
    }

    @Override
    public boolean canBindData(Object data) {
        // Accepts every item, so this binder handles any data given to the adapter it is added to.
        return true;
    }

    /**
     * ViewHolder for Cancel the booked ticket
     */
    public class ViewHolder extends ItemViewHolder<PaxDetails> {
        CheckBox cancelCheckbox;
        TextView personname, seatno;

        public ViewHolder(View itemView) {
            super(itemView);
            cancelCheckbox = itemView.findViewById(R.id.cancel_check);
            personname = itemView.findViewById(R.id.tv_person_name);
            seatno = itemView.findViewById(R.id.cancel_seat_no);

            // Tapping the checkbox flips this row's selection through the adapter's selection
            // tracking.
            cancelCheckbox.setOnClickListener(v -> toggleItemSelection());
        }
    }
}
