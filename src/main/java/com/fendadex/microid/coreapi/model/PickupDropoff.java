/*
 * Groups the pickup and drop-off points of one route, as returned by BusService.getPickupDropoff,
 * and parcels both lists. The constructor copies each list, so later changes to the caller's lists
 * are not seen here. The accessors return the internal copies themselves rather than further
 * copies.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PickupDropoff implements Parcelable {

    private final List<Pickup> pickups;
    private final List<Dropoff> dropoffs;

    public PickupDropoff(List<Pickup> pickups, List<Dropoff> dropoffs) {
        // new ArrayList throws NullPointerException on a null collection, so both arguments must
        // be non-null, even if empty.
        this.pickups = new ArrayList<>(pickups);
        this.dropoffs = new ArrayList<>(dropoffs);
    }

    public List<Pickup> pickups() {
        return pickups;
    }

    public List<Dropoff> dropoffs() {
        return dropoffs;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PickupDropoff)) {
            return false;
        }
        PickupDropoff that = (PickupDropoff) o;
        return Objects.equals(pickups, that.pickups) && Objects.equals(dropoffs, that.dropoffs);
    }

    @Override public int hashCode() {
        return Objects.hash(pickups, dropoffs);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type. Pickups are written before dropoffs, and
        // createFromParcel reads them in that order.
        dest.writeList(pickups);
        dest.writeList(dropoffs);
    }

    public static final Creator<PickupDropoff> CREATOR = new Creator<PickupDropoff>() {
        @Override public PickupDropoff createFromParcel(Parcel in) {
            // Each readArrayList call is given a class loader, which is used to find the element
            // classes while rebuilding the list.
            return new PickupDropoff(in.readArrayList(Pickup.class.getClassLoader()),
                    in.readArrayList(Dropoff.class.getClassLoader()));
        }

        @Override public PickupDropoff[] newArray(int size) {
            return new PickupDropoff[size];
        }
    };
}
