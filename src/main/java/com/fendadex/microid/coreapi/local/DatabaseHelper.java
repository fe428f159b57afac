/*
 * Keeps recent searches, bookings and past passengers in one SQLite file, with all three tables
 * created in onCreate. Every save goes through replace, an insert that overwrites the row holding
 * the same primary key. Every read goes through query, which returns all columns newest first.
 * Readers map columns by position, so the column order in each CREATE TABLE statement, the put
 * calls and the cursor indexes must stay in step.
 */
package com.fendadex.microid.coreapi.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.PassengerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The data kept on the device: recent searches (one per source and route), the bookings made here
 * and past passengers (one per name). Each list comes newest first, by rowid, as a replaced row
 * is inserted anew.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Table names shared by onCreate and by every read and write below.
     */
    private static final String RECENT_SEARCH = "recent_search";
    private static final String BUS_BOOKING = "bus_booking";
    private static final String PAST_PASSENGER = "past_passenger";

    public DatabaseHelper(Context context) {
        // onCreate runs only when the file does not yet exist, so editing the CREATE statements
        // below does not change tables already on a device; raising the version number alone only
        // reaches onUpgrade, which does nothing.
        super(context, "microid.db", null, 1);
    }

    @Override public void onCreate(SQLiteDatabase db) {
        // The key (source, fromCityId, toCityId) keeps one row per route per source, so searching
        // the same route again replaces the old row instead of adding a second one.
        db.execSQL("CREATE TABLE " + RECENT_SEARCH + " (source TEXT, fromCityId INTEGER,"
                + " fromCityName TEXT, fromCityCode TEXT, toCityId INTEGER, toCityName TEXT,"
                + " toCityCode TEXT, date INTEGER, routeCode TEXT, PRIMARY KEY (source, fromCityId, toCityId))");
        db.execSQL("CREATE TABLE " + BUS_BOOKING + " (pnr TEXT PRIMARY KEY, ticketNumber TEXT,"
                + " status TEXT, passengerName TEXT, passengerMobile TEXT, fromCityName TEXT,"
                + " toCityName TEXT, pickupName TEXT, dropoffName TEXT, pickupTime INTEGER,"
                + " seatLabels TEXT, amount REAL, seatCount INTEGER, journeyDate INTEGER,"
                + " bookedAt INTEGER, rating INTEGER, cancelled INTEGER, rated INTEGER,"
                + " pickupAddress TEXT, dropoffTime TEXT)");
        // NOCASE makes "abc" and "ABC" the same key, so saving either overwrites the other, and
        // the "name = ?" delete below also matches regardless of case.
        db.execSQL("CREATE TABLE " + PAST_PASSENGER + " (name TEXT PRIMARY KEY COLLATE NOCASE,"
                + " age INTEGER, gender TEXT)");
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveRecentSearch(InventorySource source, RecentSearch search) {
        ContentValues values = new ContentValues();
        // Stored by the enum's name(), which getRecentSearches filters on; renaming a constant
        // leaves rows saved under the old name unreachable.
        values.put("source", source.name());
        values.put("fromCityId", search.fromCityId());
        values.put("fromCityName", search.fromCityName());
        values.put("fromCityCode", search.fromCityCode());
        values.put("toCityId", search.toCityId());
        values.put("toCityName", search.toCityName());
        values.put("toCityCode", search.toCityCode());
        values.put("date", search.date());
        values.put("routeCode", search.routeCode());
        replace(RECENT_SEARCH, values);
    }

    public ArrayList<RecentSearch> getRecentSearches(InventorySource source) {
        ArrayList<RecentSearch> searches = new ArrayList<>();
        // Only rows of this source are returned, newest first; the list is empty when none match.
        try (Cursor c = query(RECENT_SEARCH, "source = ?", source.name())) {
            while (c.moveToNext()) {
                // Index 0 is the source column, which the caller already knows, so reading starts
                // at 1; indexes 1 to 8 follow the CREATE order, for example 7 is the long date.
                searches.add(new RecentSearch(c.getInt(1), c.getString(2), c.getString(3), c.getInt(4),
                        c.getString(5), c.getString(6), c.getLong(7), c.getString(8)));
            }
        }
        return searches;
    }

    /**
     * pnr is the primary key, so saving a booking again with the same PNR overwrites every column,
     * including cancelled and rated.
     */
    public void saveBooking(BusBooking b) {
        ContentValues values = new ContentValues();
        values.put("pnr", b.pnr());
        values.put("ticketNumber", b.ticketNumber());
        values.put("status", b.status());
        values.put("passengerName", b.passengerName());
        values.put("passengerMobile", b.passengerMobile());
        values.put("fromCityName", b.fromCityName());
        values.put("toCityName", b.toCityName());
        values.put("pickupName", b.pickupName());
        values.put("dropoffName", b.dropoffName());
        values.put("pickupTime", b.pickupTime());
        values.put("seatLabels", b.seatLabels());
        values.put("amount", b.amount());
        values.put("seatCount", b.seatCount());
        values.put("journeyDate", b.journeyDate());
        values.put("bookedAt", b.bookedAt());
        values.put("rating", b.rating());
        // The boolean is stored as 1 or 0, which getBookings turns back into a boolean with == 1.
        values.put("cancelled", b.cancelled());
        values.put("rated", b.rated());
        values.put("pickupAddress", b.pickupAddress());
        values.put("dropoffTime", b.dropoffTime());
        replace(BUS_BOOKING, values);
    }

    public ArrayList<BusBooking> getBookings() {
        ArrayList<BusBooking> bookings = new ArrayList<>();
        // No selection, so every booking is returned, newest first.
        try (Cursor c = query(BUS_BOOKING, null)) {
            while (c.moveToNext()) {
                // Indexes 0 to 19 follow both the column order of the CREATE statement and the
                // parameter order of BusBooking.create; any stored value other than 1 in cancelled
                // or rated, such as 2, reads back as false.
                bookings.add(BusBooking.create(c.getString(0), c.getString(1), c.getString(2),
                        c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7),
                        c.getString(8), c.getLong(9), c.getString(10), c.getDouble(11), c.getInt(12),
                        c.getLong(13), c.getLong(14), c.getInt(15), c.getInt(16) == 1, c.getInt(17) == 1,
                        c.getString(18), c.getString(19)));
            }
        }
        return bookings;
    }

    /** Marks cancelled the booking stored under this PNR, or under "PNR-ticket" as a booking here stores it; case aside. */
    public void setBookingCancelled(String pnr) {
        ContentValues values = new ContentValues();
        values.put("cancelled", true);
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        String upper = pnr.toUpperCase(Locale.ROOT);
        // Each ? is bound separately, so the array holds three copies of the key. For "ab12", the
        // second test compares the first five characters of upper(pnr) with "AB12-", which matches
        // a stored "ab12-7" but not "AB123".
        getWritableDatabase().update(BUS_BOOKING, values, "upper(pnr) = ? OR substr(upper(pnr), 1, length(?) + 1) = ? || '-'",
                new String[] {upper, upper, upper});
    }

    public void savePastPassengers(List<PassengerInfo> passengers) {
        // getWritableDatabase returns the same open database on each call, so the replace calls in
        // the loop run inside this transaction.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (PassengerInfo passenger : passengers) {
                ContentValues values = new ContentValues();
                values.put("name", passenger.name());
                values.put("age", passenger.age());
                values.put("gender", passenger.gender());
                replace(PAST_PASSENGER, values);
            }
            // Without this mark, endTransaction rolls back, so an exception from any one passenger
            // undoes every save in the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deletePastPassengers(List<PassengerInfo> passengers) {
        // Each delete runs on its own, outside any transaction, so a failure part way keeps the
        // deletes already done; names match case-insensitively through the column's NOCASE
        // collation.
        for (PassengerInfo passenger : passengers) {
            getWritableDatabase().delete(PAST_PASSENGER, "name = ?", new String[] {passenger.name()});
        }
    }

    public ArrayList<PastPassengerHistory> getPastPassengers() {
        ArrayList<PastPassengerHistory> passengers = new ArrayList<>();
        try (Cursor c = query(PAST_PASSENGER, null)) {
            while (c.moveToNext()) {
                // Columns 0 to 2 are name, age and gender, in CREATE order.
                passengers.add(new PastPassengerHistory(c.getString(0), c.getInt(1), c.getString(2)));
            }
        }
        return passengers;
    }

    /**
     * On a primary-key clash SQLite deletes the old row and inserts this one, so any column not
     * put here becomes NULL rather than keeping its old value.
     */
    private void replace(String table, ContentValues values) {
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Cursor query(String table, String selection, String... args) {
        // A query with no selection has no arguments, and the empty varargs array is passed as
        // null; rowid DESC puts the most recently inserted or replaced row first.
        return getReadableDatabase().query(table, null, selection, args.length == 0 ? null : args,
                null, null, "rowid DESC");
    }
}
