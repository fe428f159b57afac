/*
 * Holds a copied list of IsCancelEnabled entries returned by a cancel check.
 */
package com.fendadex.microid.coreapi.model;

import java.util.ArrayList;
import java.util.List;

public final class CancelCheck {

    private final List<IsCancelEnabled> isCancelEnabled;

    public CancelCheck(List<IsCancelEnabled> isCancelEnabled) {
        // Copying means later changes to the caller's list do not show here, and a null list
        // throws.
        this.isCancelEnabled = new ArrayList<>(isCancelEnabled);
    }

    public List<IsCancelEnabled> isCancelEnabled() {
        return isCancelEnabled;
    }
}
