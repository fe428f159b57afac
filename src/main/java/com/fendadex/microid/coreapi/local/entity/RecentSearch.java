/*
 * Immutable record of one searched route: origin and destination city ids, names and codes, a date
 * held as a long, and a route code. DatabaseHelper saves it under an InventorySource and rebuilds
 * it from cursor positions 1 to 8, which follow this constructor's parameter order.
 */
package com.fendadex.microid.coreapi.local.entity;

public final class RecentSearch {

    /**
     * Together with toCityId and the source, this id forms the table key, so two searches with the
     * same ids but different names or dates share one row, and the later save replaces the earlier
     * one.
     */
    private final int fromCityId;
    private final String fromCityName;
    private final String fromCityCode;
    private final int toCityId;
    private final String toCityName;
    private final String toCityCode;
    /**
     * Kept as a long and stored in an INTEGER column.
     */
    private final long date;
    private final String routeCode;

    public RecentSearch(int fromCityId, String fromCityName, String fromCityCode, int toCityId,
            String toCityName, String toCityCode, long date, String routeCode) {
        this.fromCityId = fromCityId;
        this.fromCityName = fromCityName;
        this.fromCityCode = fromCityCode;
        this.toCityId = toCityId;
        this.toCityName = toCityName;
        this.toCityCode = toCityCode;
        this.date = date;
        this.routeCode = routeCode;
    }

    public int fromCityId() {
        return fromCityId;
    }

    public String fromCityName() {
        return fromCityName;
    }

    public String fromCityCode() {
        return fromCityCode;
    }

    public int toCityId() {
        return toCityId;
    }

    public String toCityName() {
        return toCityName;
    }

    public String toCityCode() {
        return toCityCode;
    }

    public long date() {
        return date;
    }

    public String routeCode() {
        return routeCode;
    }
}
