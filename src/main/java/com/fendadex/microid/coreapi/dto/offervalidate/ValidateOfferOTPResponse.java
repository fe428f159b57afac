package com.fendadex.microid.coreapi.dto.offervalidate;

public final class ValidateOfferOTPResponse {
}
