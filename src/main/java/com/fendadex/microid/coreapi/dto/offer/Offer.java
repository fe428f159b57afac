/*
 * One operator offer as a header and a body text, held in OfferResponse.Offers for
 * CompanyApi.getOffers.
 */
package com.fendadex.microid.coreapi.dto.offer;

public final class Offer {

    private final String header;
    private final String text;

    public Offer(String header, String text) {
        this.header = header;
        this.text = text;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }
}
