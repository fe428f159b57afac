package com.fendadex.microid.coreapi.dto.citypair;

public final class PopularCityPairResponse {
}
