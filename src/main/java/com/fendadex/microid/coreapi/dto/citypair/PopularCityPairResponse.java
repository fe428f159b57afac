/*
 * Lists an operator's popular routes as pairs of city ids. RouteApi keeps each served city pair
 * whose from and to ids both match one of these.
 */
package com.fendadex.microid.coreapi.dto.citypair;

import java.util.List;

public final class PopularCityPairResponse {
    private List<PopularRoute> data;

    public List<PopularRoute> getData() {
        return data;
    }

    public static final class PopularRoute {
        private int fromCityId;
        private int toCityId;

        public int getFromCityId() {
            return fromCityId;
        }

        public int getToCityId() {
            return toCityId;
        }
    }
}
