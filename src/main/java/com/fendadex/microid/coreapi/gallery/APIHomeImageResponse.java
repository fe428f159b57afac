/*
 * Holds image links as strings; data has no setter, so it stays null until set reflectively.
 */
package com.fendadex.microid.coreapi.gallery;

import java.util.List;

public final class APIHomeImageResponse {

    private List<String> data;

    /** The image links. */
    public List<String> getData() {
        return data;
    }
}
