/*
 * Wraps one nested Image, which holds a single string. Neither class is Parcelable, so unlike most
 * models here it cannot be written to a Parcel as is.
 */
package com.fendadex.microid.coreapi.model;

public final class GalleryImage {

    private final Image image;

    public GalleryImage(Image image) {
        this.image = image;
    }

    public Image image() {
        return image;
    }

    public static final class Image {

        private final String image;

        public Image(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }
}
