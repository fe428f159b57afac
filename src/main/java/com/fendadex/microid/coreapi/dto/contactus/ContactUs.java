/*
 * Contact details of an operator: head office, helpline and, under data, the booking numbers.
 * CompanyApi maps the first two into its ContactUs model and reads the numbers separately.
 */
package com.fendadex.microid.coreapi.dto.contactus;

import java.util.List;

public final class ContactUs {

    private String headoffice;
    private String helplineNo;

    public String getHeadoffice() {
        return headoffice;
    }

    public String getHelplineNo() {
        return helplineNo;
    }

    /**
     * The booking numbers sit one level down, reached as getData().getBookingNumbers().
     */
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
