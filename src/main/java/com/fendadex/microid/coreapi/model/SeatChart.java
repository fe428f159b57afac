/*
 * Holds the seat layout of a route as a list of decks, each a list of seats, as returned by
 * BusService.getSeatChart. It derives from that layout the set of fares of the available seats.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SeatChart implements Parcelable {

    private final List<List<Seat>> decks;

    public SeatChart(List<List<Seat>> decks) {
        // Copies only the outer list; the inner deck lists are still shared with the caller.
        this.decks = new ArrayList<>(decks);
    }

    public List<List<Seat>> decks() {
        return decks;
    }

    /**
     * The fares of the available seats, one filter tab each.
     */
    public HashSet<Double> distinctFare() {
        // Walks every seat of every deck and adds the fare of each available one, so duplicates
        // collapse. For example, 500.0 available, 500.0 available and 700.0 not available give
        // {500.0}, and with no available seat the set is empty.
        HashSet<Double> fares = new HashSet<>();
        for (List<Seat> deck : decks) {
            for (Seat seat : deck) {
                if (seat.available()) {
                    fares.add(seat.fare());
                }
            }
        }
        return fares;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(decks);
    }

    public static final Creator<SeatChart> CREATOR = new Creator<SeatChart>() {
        @Override public SeatChart createFromParcel(Parcel in) {
            return new SeatChart(in.readArrayList(Seat.class.getClassLoader()));
        }

        @Override public SeatChart[] newArray(int size) {
            return new SeatChart[size];
        }
    };
}
