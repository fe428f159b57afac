/*
 * Lays out a deck as a vertical stack of row LinearLayouts, each holding one equal-weight TextView
 * cell per column. The grid size comes from the largest row and column index among the seats. draw
 * rebuilds the whole grid for a fare-tab position, and cells without a seat stay blank. paint
 * picks the colour from the callback's selection state and the seat's flags, and the callback
 * decides whether a tap really changes the selection.
 */
package com.fendadex.microid.coreuiV2.modifybooking.seatchart;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;

import java.util.List;

/**
 * One deck of the bus: its seats on their rows and columns, coloured by state. A tap on a seat
 * that can be picked asks the callback to select or release it. With a fare tab other than 0 only
 * the seats of that fare can be picked.
 */
public class ModifyDeckView extends LinearLayout {

    /**
     * isSeatSelected is asked on every paint. onSeatSelected returns whether the change was
     * accepted, and only then is the cell repainted.
     */
    public interface ActivityCallback {
        boolean isSeatSelected(Seat seat);

        boolean onSeatSelected(boolean isSelected, Seat seat);
    }

    private final List<Seat> seats;
    private final ActivityCallback callback;
    private final double fare;

    ModifyDeckView(Context context, List<Seat> seats, ActivityCallback callback, double fare, int position) {
        super(context);
        this.seats = seats;
        this.callback = callback;
        this.fare = fare;
        setOrientation(VERTICAL);
        // These padding values are raw pixels, not dp.
        setPadding(16, 16, 16, 16);
        draw(position);
    }

    void draw(int position) {
        // Clears the old rows so that a redraw does not stack a second grid under the first.
        removeAllViews();
        int rows = 0, columns = 0;
        for (Seat seat : seats) {
            // Indices are zero-based, so for example seats in rows 0 to 9 give 10 rows.
            rows = Math.max(rows, seat.row() + 1);
            columns = Math.max(columns, seat.column() + 1);
        }
        float density = getResources().getDisplayMetrics().density;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < columns; c++) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                // Blank cells keep this 40 dp height.
                int height = 40;
                for (Seat seat : seats) {
                    // Each cell scans every seat, so one draw does rows × columns × seats
                    // comparisons.
                    if (seat.row() == r && seat.column() == c) {
                        cell.setText(seat.seatLabel());
                        cell.setTextColor(Color.WHITE);
                        // A seat whose height differs from its width is drawn 72 dp tall.
                        height = seat.height() == seat.width() ? 40 : 72;
                        boolean pickable = seat.available() && !seat.isBlockedForCovid19()
                                && (position == 0 || seat.fare() == fare);
                        paint(cell, seat, pickable);
                        if (pickable) {
                            cell.setOnClickListener(v -> {
                                // Works as a toggle: a selected seat is released, and any other
                                // seat is requested.
                                boolean select = !callback.isSeatSelected(seat);
                                // Repainted as pickable, since the seat passed the check above; a
                                // rejected request leaves the cell as it was.
                                if (callback.onSeatSelected(select, seat)) paint(cell, seat, true);
                            });
                        }
                    }
                }
                // Width 0 with weight 1 shares the row width equally among the columns. The height
                // converts dp to pixels, for example 40 dp at density 2.0 gives 80 px.
                LayoutParams params = new LayoutParams(0, (int) (height * density), 1);
                params.setMargins(4, 4, 4, 4);
                row.addView(cell, params);
            }
            addView(row);
        }
    }

    private void paint(TextView cell, Seat seat, boolean pickable) {
        int color;
        // Selection wins over every other state, and a booked seat with gender "F" gets the ladies
        // colour.
        if (callback.isSeatSelected(seat)) color = R.color.seat_selected;
        else if (seat.isBlockedForCovid19()) color = R.color.seat_covid_blocked;
        else if (!seat.available()) color = "F".equals(seat.gender()) ? R.color.seat_ladies : R.color.seat_booked;
        else color = R.color.seat_available;
        cell.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        // Available seats that can't be picked, such as blocked seats or seats of another fare,
        // are dimmed to 40%, while booked seats stay opaque.
        cell.setAlpha(pickable || !seat.available() ? 1f : 0.4f);
    }
}
