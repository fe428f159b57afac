/*
 * Answer of CompanyApi.getOffers. The offer list sits two levels down, reached as
 * getOffers().getOffers(), and neither level copies the list it is given.
 */
package com.fendadex.microid.coreapi.dto.offer;

import java.util.List;

public final class OfferResponse {

    private final Offers offers;

    public OfferResponse(Offers offers) {
        this.offers = offers;
    }

    public Offers getOffers() {
        return offers;
    }

    public static final class Offers {

        private final List<Offer> offers;

        public Offers(List<Offer> offers) {
            this.offers = offers;
        }

        public List<Offer> getOffers() {
            return offers;
        }
    }
}
