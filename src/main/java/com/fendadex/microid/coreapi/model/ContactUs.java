/*
 * Holds the head-office text and the helpline number. Both are kept as given, with no checks or
 * Parcel support.
 */
package com.fendadex.microid.coreapi.model;

public final class ContactUs {

    private final String headoffice;
    private final String helplineNo;

    public ContactUs(String headoffice, String helplineNo) {
        this.headoffice = headoffice;
        this.helplineNo = helplineNo;
    }

    public String headoffice() {
        return headoffice;
    }

    public String helplineNo() {
        return helplineNo;
    }
}
