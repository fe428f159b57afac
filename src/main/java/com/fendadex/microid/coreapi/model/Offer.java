package com.fendadex.microid.coreapi.model;

public final class Offer {
}
