/*
 * Wraps a list of GalleryImage.Image entries; with no setter or constructor, data stays null
 * unless filled reflectively.
 */
package com.fendadex.microid.coreapi.gallery;

import com.fendadex.microid.coreapi.model.GalleryImage;

import java.util.List;

public final class APIGalleryResponse {
    private List<GalleryImage.Image> data;

    public List<GalleryImage.Image> getData() {
        return data;
    }
}
