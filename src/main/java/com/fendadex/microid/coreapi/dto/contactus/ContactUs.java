package com.fendadex.microid.coreapi.dto.contactus;

import java.util.List;

public final class ContactUs {
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        private List<String> bookingNumbers;

        public List<String> getBookingNumbers() {
            return bookingNumbers;
        }
    }
}
