package com.fendadex.microid.coreapi.dto.contactus;

public final class ContactUs {
}
