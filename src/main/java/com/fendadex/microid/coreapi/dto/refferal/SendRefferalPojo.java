/*
 * Success flag and message with no constructor or setter, so they stay false and null unless set
 * reflectively.
 */
package com.fendadex.microid.coreapi.dto.refferal;

public final class SendRefferalPojo {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
