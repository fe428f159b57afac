/*
 * Immutable snapshot of one booking as kept in the bus_booking table, built only through create,
 * whose twenty parameters follow the table's column order. DatabaseHelper.saveBooking writes each
 * accessor into a column, and getBookings rebuilds the object from cursor positions 0 to 19. The
 * class defines no equals or hashCode, so two bookings holding the same values are still distinct
 * objects to a set or map.
 */
package com.fendadex.microid.coreapi.local.entity;

public final class BusBooking {

    private final String pnr;
    private final String ticketNumber;
    private final String status;
    private final String passengerName;
    private final String passengerMobile;
    private final String fromCityName;
    private final String toCityName;
    private final String pickupName;
    private final String dropoffName;
    /**
     * pickupTime is a long stored as INTEGER, while dropoffTime is a String stored as TEXT, so the
     * two times are read in different forms.
     */
    private final long pickupTime;
    private final String seatLabels;
    /**
     * Stored in a REAL column and read back with getDouble.
     */
    private final double amount;
    private final int seatCount;
    private final long journeyDate;
    private final long bookedAt;
    private final int rating;
    /**
     * cancelled and rated are stored as 1 or 0, and are read back as true only for 1.
     */
    private final boolean cancelled;
    private final boolean rated;
    private final String pickupAddress;
    private final String dropoffTime;

    /**
     * Private, so create is the only way in; the constructor stores each argument unchanged, with
     * no null or range checks.
     */
    private BusBooking(String pnr, String ticketNumber, String status, String passengerName,
            String passengerMobile, String fromCityName, String toCityName, String pickupName,
            String dropoffName, long pickupTime, String seatLabels, double amount, int seatCount,
            long journeyDate, long bookedAt, int rating, boolean cancelled, boolean rated,
            String pickupAddress, String dropoffTime) {
        this.pnr = pnr;
        this.ticketNumber = ticketNumber;
        this.status = status;
        this.passengerName = passengerName;
        this.passengerMobile = passengerMobile;
        this.fromCityName = fromCityName;
        this.toCityName = toCityName;
        this.pickupName = pickupName;
        this.dropoffName = dropoffName;
        this.pickupTime = pickupTime;
        this.seatLabels = seatLabels;
        this.amount = amount;
        this.seatCount = seatCount;
        this.journeyDate = journeyDate;
        this.bookedAt = bookedAt;
        this.rating = rating;
        this.cancelled = cancelled;
        this.rated = rated;
        this.pickupAddress = pickupAddress;
        this.dropoffTime = dropoffTime;
    }

    /**
     * Arguments are positional and many share a type, so swapping two String or long values still
     * compiles; keep the order in step with getBookings and the bus_booking columns.
     */
    public static BusBooking create(String pnr, String ticketNumber, String status,
            String passengerName, String passengerMobile, String fromCityName, String toCityName,
            String pickupName, String dropoffName, long pickupTime, String seatLabels,
            double amount, int seatCount, long journeyDate, long bookedAt, int rating,
            boolean cancelled, boolean rated, String pickupAddress, String dropoffTime) {
        return new BusBooking(pnr, ticketNumber, status, passengerName, passengerMobile,
                fromCityName, toCityName, pickupName, dropoffName, pickupTime, seatLabels, amount,
                seatCount, journeyDate, bookedAt, rating, cancelled, rated, pickupAddress,
                dropoffTime);
    }

    public String pnr() {
        return pnr;
    }

    public String ticketNumber() {
        return ticketNumber;
    }

    public String status() {
        return status;
    }

    public String passengerName() {
        return passengerName;
    }

    public String passengerMobile() {
        return passengerMobile;
    }

    public String fromCityName() {
        return fromCityName;
    }

    public String toCityName() {
        return toCityName;
    }

    public String pickupName() {
        return pickupName;
    }

    public String dropoffName() {
        return dropoffName;
    }

    public long pickupTime() {
        return pickupTime;
    }

    public String seatLabels() {
        return seatLabels;
    }

    public double amount() {
        return amount;
    }

    public int seatCount() {
        return seatCount;
    }

    public long journeyDate() {
        return journeyDate;
    }

    public long bookedAt() {
        return bookedAt;
    }

    public int rating() {
        return rating;
    }

    public boolean cancelled() {
        return cancelled;
    }

    public boolean rated() {
        return rated;
    }

    public String pickupAddress() {
        return pickupAddress;
    }

    public String dropoffTime() {
        return dropoffTime;
    }
}
