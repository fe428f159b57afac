/*
 * Wraps a booking request together with a flag for whether a return booking is allowed. The
 * wrapper is compared by value and parcelled with the request nested inside.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ReturnBookingRequest implements Parcelable {

    private final boolean isReturnBookingAllowed;
    private final BookingRequest bookingRequest;

    public ReturnBookingRequest(boolean isReturnBookingAllowed, BookingRequest bookingRequest) {
        this.isReturnBookingAllowed = isReturnBookingAllowed;
        this.bookingRequest = bookingRequest;
    }

    public boolean isReturnBookingAllowed() {
        return isReturnBookingAllowed;
    }

    public BookingRequest bookingRequest() {
        return bookingRequest;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof ReturnBookingRequest)) {
            return false;
        }
        ReturnBookingRequest that = (ReturnBookingRequest) o;
        // Equality uses the flag and Objects.equals on the request. Two wrappers with the same
        // flag are equal when both requests are null or when the request's own equals says so.
        return isReturnBookingAllowed == that.isReturnBookingAllowed
                && Objects.equals(bookingRequest, that.bookingRequest);
    }

    @Override public int hashCode() {
        return Objects.hash(isReturnBookingAllowed, bookingRequest);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first as 1 or 0, then the request through writeParcelable.
        // createFromParcel reads them in the same order, and a null request comes back as null.
        dest.writeInt(isReturnBookingAllowed ? 1 : 0);
        dest.writeParcelable(bookingRequest, flags);
    }

    public static final Creator<ReturnBookingRequest> CREATOR = new Creator<ReturnBookingRequest>() {
        @Override public ReturnBookingRequest createFromParcel(Parcel in) {
            // Passing BookingRequest's class loader lets readParcelable find that class when it
            // rebuilds the nested request.
            return new ReturnBookingRequest(in.readInt() == 1,
                    in.readParcelable(BookingRequest.class.getClassLoader()));
        }

        @Override public ReturnBookingRequest[] newArray(int size) {
            return new ReturnBookingRequest[size];
        }
    };
}
