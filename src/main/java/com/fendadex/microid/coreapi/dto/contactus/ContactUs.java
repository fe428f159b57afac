package com.fendadex.microid.coreapi.dto.contactus;

public final class ContactUs {

    private String headoffice;
    private String helplineNo;

    public String getHeadoffice() {
        return headoffice;
    }

    public String getHelplineNo() {
        return helplineNo;
    }
}
