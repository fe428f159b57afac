package com.fendadex.microid.coreuiV2.seatchart;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreuiV2.R;

import java.util.List;

/**
 * One deck of the bus: its seats by row and column, sleepers taller than seats, coloured by state.
 * A tap on a free seat asks the activity to select or release it; with a fare tab chosen
 * (position > 0) only the free seats of that fare can be tapped.
 */
public class DeckView extends LinearLayout {

  private final List<Seat> seats;
  private final ActivityCallback callback;
  private final double fare;
  private int position;

  public DeckView(Context context, List<Seat> seats, ActivityCallback callback, double fare,
      int position) {
    super(context);
    setOrientation(VERTICAL);
    this.seats = seats;
    this.callback = callback;
    this.fare = fare;
    update(position);
  }

  /**
   * Draws the seats again, for the fare tab at position.
   */
  void update(int position) {
    this.position = position;
    removeAllViews();
    int rows = 0, columns = 0;
    for (Seat seat : seats) {
      rows = Math.max(rows, seat.row() + 1);
      columns = Math.max(columns, seat.column() + 1);
    }
    float density = getResources().getDisplayMetrics().density;
    for (int r = 0; r < rows; r++) {
      LinearLayout row = new LinearLayout(getContext());
      addView(row);
      for (int c = 0; c < columns; c++) {
        View cell = new Space(getContext());
        int height = 40;
        for (Seat seat : seats) {
          if (seat.row() == r && seat.column() == c) {
            cell = seatView(seat);
            height = 40 * Math.max(seat.height(), seat.width());
          }
        }
        LayoutParams params = new LayoutParams(0, (int) (height * density), 1);
        params.setMargins(4, 4, 4, 4);
        row.addView(cell, params);
      }
    }
  }

  private TextView seatView(Seat seat) {
    TextView view = new TextView(getContext());
    view.setText(seat.seatLabel());
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.WHITE);
    boolean free = seat.available() && !seat.isBlockedForCovid19();
    boolean shown = position == 0 || seat.fare() == fare;
    view.setEnabled(free && shown);
    view.setAlpha(shown ? 1f : 0.3f);
    paint(view, seat);
    view.setOnClickListener(v -> {
      boolean select = !callback.isSeatSelected(seat);
      if (callback.onSeatSelected(select, seat)) paint(view, seat);
    });
    return view;
  }

  private void paint(TextView view, Seat seat) {
    int color = callback.isSeatSelected(seat) ? R.color.seat_selected
        : seat.isBlockedForCovid19() ? R.color.seat_covid_blocked
        : seat.available() ? R.color.seat_available
        : "F".equals(seat.gender()) ? R.color.seat_ladies : R.color.seat_booked;
    view.setBackgroundColor(ContextCompat.getColor(getContext(), color));
  }

  public interface ActivityCallback {
    boolean isSeatSelected(Seat seat);

    /**
     * Returns false when the seat may not be selected.
     */
    boolean onSeatSelected(boolean isSelected, Seat seat);
  }
}
