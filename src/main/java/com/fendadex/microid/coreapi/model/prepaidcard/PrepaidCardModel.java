package com.fendadex.microid.coreapi.model.prepaidcard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PrepaidCardModel implements Parcelable {

    private final String phoneNo;

    public PrepaidCardModel(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String phoneNo() {
        return phoneNo;
    }

    @Override public boolean equals(Object o) {
        return o instanceof PrepaidCardModel && Objects.equals(phoneNo, ((PrepaidCardModel) o).phoneNo);
    }

    @Override public int hashCode() {
        return Objects.hashCode(phoneNo);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNo);
    }

    public static final Creator<PrepaidCardModel> CREATOR = new Creator<PrepaidCardModel>() {
        @Override public PrepaidCardModel createFromParcel(Parcel in) {
            return new PrepaidCardModel(in.readString());
        }

        @Override public PrepaidCardModel[] newArray(int size) {
            return new PrepaidCardModel[size];
        }
    };
}
