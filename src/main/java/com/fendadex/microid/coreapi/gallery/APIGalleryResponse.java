package com.fendadex.microid.coreapi.gallery;

public final class APIGalleryResponse {
}
