/*
 * Answer of the bus-position lookup: a success flag and the map link, which a route takes on only
 * when success is true.
 */
package com.fendadex.microid.coreapi.dto.gps;

public final class IncessantGetGPSLocationURLResponse {

    private final boolean success;
    private final String url;

    public IncessantGetGPSLocationURLResponse(boolean success, String url) {
        this.success = success;
        this.url = url;
    }

    public boolean isSuccess() {
        return success;
    }

    public String url() {
        return url;
    }
}
