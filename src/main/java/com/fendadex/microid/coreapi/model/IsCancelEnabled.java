/*
 * An immutable cancellable flag with its message; unlike IsBookingCancellable it carries no
 * amounts and is not Parcelable.
 */
package com.fendadex.microid.coreapi.model;

public final class IsCancelEnabled {

    private final boolean isCancellable;
    private final String message;

    public IsCancelEnabled(boolean isCancellable, String message) {
        this.isCancellable = isCancellable;
        this.message = message;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public String message() {
        return message;
    }
}
