/*
 * Result of CompanyApi.rechargeCard: a success flag and the server's message.
 */
package com.fendadex.microid.coreapi.dto;

public final class RechargeSaveResponse {

    private final boolean success;
    private final String message;

    public RechargeSaveResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String message() {
        return message;
    }
}
