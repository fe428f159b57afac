package com.fendadex.microid.coreapi.dto.checkoutoffer;

public final class MultipleOfferResponse {
}
