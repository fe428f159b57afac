package com.fendadex.microid.coreapi.dto.gps;

public final class IncessantGetGPSLocationURLResponse {
}
