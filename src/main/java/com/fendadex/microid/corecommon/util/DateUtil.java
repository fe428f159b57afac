/*
 * Converts between server date-time strings, epoch milliseconds, Date and Calendar values and
 * display strings, using shared static SimpleDateFormat instances. Every string input goes through
 * the private parse helper, which logs a failure and rethrows it. Each public method then turns
 * the failure into its own sentinel: "NA" for strings, 0 for millis, null for Date. Epoch and Date
 * inputs are shown in the device's default time zone. Most formatters fix Locale.ENGLISH, so month
 * and weekday names stay English on any device. Four of them have no locale and follow the device
 * language instead.
 */
package com.fendadex.microid.corecommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateUtil {

    /**
     * Public so callers can format with them directly; the first prints a 12-hour clock with
     * AM/PM, so 15:30 shows as 03:30 PM.
     */
    public static final SimpleDateFormat FORMATTER_EEE_DD_MMM_HH_MM = new SimpleDateFormat("EEE, dd MMM, hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat FORMATTER_DD_MMM_COMMA_YYYY = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat FORMATTER_MMM_YYYY = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);


    /**
     * Numeric day-month-year output, used only by formatJourneyDate.
     */
    private static final SimpleDateFormat FORMATTER_DMY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    /**
     * Used to parse day, English month abbreviation and year strings in formatValidityDate and
     * tripDate.
     */
    private static final SimpleDateFormat FORMATTER_DMMMY = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);


    /**
     * The same pattern as PARSER_YMD. It is used both to parse and to format.
     */
    private static final SimpleDateFormat FORMATTER_YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * 12-hour layout with a space before the AM/PM marker, the output of formatDateTime and
     * several parse-and-format methods.
     */
    private static final SimpleDateFormat FORMATTER_DMMY_HM_A = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
    /**
     * Same as the line above but with the marker attached to the minutes; only pickUpDate parses
     * with it.
     */
    private static final SimpleDateFormat FORMATTER_DMMY_HMA = new SimpleDateFormat("dd-MMM-yyyy hh:mma", Locale.ENGLISH);
    private static final SimpleDateFormat FORMATTER_DMM = new SimpleDateFormat("dd-MMM", Locale.ENGLISH);
    /**
     * 12-hour and 24-hour time-only formatters: 15:30 prints as "03:30 PM" with the first and
     * "15:30" with the second.
     */
    private static final SimpleDateFormat FORMATTER_HM_A = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat FORMATTER_HM = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Expects seconds and an AM/PM marker; most of the string-input methods below read server
     * values with it.
     */
    private static final SimpleDateFormat PARSER_YMD_HMS_A = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
    /**
     * 24-hour clock, as these strings carry no AM/PM marker: 03:00:00 is 03:00, 12:30:00 is 12:30.
     */
    private static final SimpleDateFormat PARSER_YMD_HMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat PARSER_YMD_HM_A = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat PARSER_YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Month comes before day here, unlike every other parser in this class.
     */
    private static final SimpleDateFormat PARSER_MDY_HMS_A = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
    /**
     * Used both to parse in parseAndFormatServerDateTime and to format in
     * getReadableLoyalityCoupon, so one method's output fits the other's input.
     */
    private static final SimpleDateFormat PARSER_YYYYMMMDDD_HM_A = new SimpleDateFormat("yyyy-MMM-dd hh:mm a", Locale.ENGLISH);

    /**
     * Weekday abbreviation, comma, two-digit day, dash and month abbreviation, used by
     * formaDateWithDay.
     */
    private static final SimpleDateFormat DATE_DAY_FORMAT = new SimpleDateFormat("EEE, dd-MMM",Locale.ENGLISH);
    private static final SimpleDateFormat DATE_MONTH = new SimpleDateFormat("dd MMM",Locale.ENGLISH);

    /**
     * Always two digits, so day 5 prints "05"; the ordinal-suffix regexes below depend on this
     * padding.
     */
    private static final SimpleDateFormat FORMATTER_DATE = new SimpleDateFormat("dd",Locale.ENGLISH);
    /**
     * This formatter and the two below it have no locale, so their names follow the device's
     * default language.
     */
    private static final SimpleDateFormat FORMAT_DAY_OF_WEEK = new SimpleDateFormat("EEE");
    private static final SimpleDateFormat FORMAT_MONTH_YEAR = new SimpleDateFormat("MMM yyyy");
    private static final SimpleDateFormat FORMAT_MONTH = new SimpleDateFormat("MMM");
    /**
     * 24-hour clock, as the output has no AM/PM marker.
     */
    private static final SimpleDateFormat HOUR_MINUTE_DATE_DAY=new SimpleDateFormat("HH:mm, dd MMM");

    /**
     * Reads a month/day/year string with seconds and AM/PM and reprints it day-first with a month
     * name; the seconds are dropped.
     */
    public static String parseAndFormatBookingDate(String strTime) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_MDY_HMS_A, strTime);
            return DateUtil.format(FORMATTER_DMMY_HM_A, parsedDate);
        } catch (ParseException e) {
            Timber.e(e);
        }

        // Reached only after a parse failure, which is logged both by the helper and by the catch
        // above.
        return "NA";
    }

    /**
     * Reads the year, month name, day layout with a 12-hour time and reprints it day-first in the
     * same 12-hour layout.
     */
    public static String parseAndFormatServerDateTime(String strTime) {
        try {
            Date parsedDate = DateUtil.parse(PARSER_YYYYMMMDDD_HM_A, strTime);
            return DateUtil.format(FORMATTER_DMMY_HM_A, parsedDate);
        } catch (ParseException e) {
            Timber.e(e);
        }

        return "NA";
    }

    /**
     * The epoch value is shown in the device time zone as 24-hour time, a dash, then the day,
     * month name and year.
     */
    public static String getReadableTimeDayMonthDash(long time) {

        Date date = new Date(time);

        return DateUtil.format(FORMATTER_HM, date) + " - " + DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, date);
    }

    /**
     * Parses and reprints with the same pattern, which normalises the text: SimpleDateFormat is
     * lenient by default, so a month written as 5 comes back as 05 and any text after the date is
     * ignored.
     */
    public static String parseAndFormatDate(String strTime) {
        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD, strTime);
            return DateUtil.format(FORMATTER_YMD, parsedDate);
        } catch (ParseException e) {
            Timber.e(e);
        }

        return "NA";
    }


    public static String formatDateTime(Date time) {
        return DateUtil.format(FORMATTER_DMMY_HM_A, time);
    }

    public static String formatDate(Date time) {
        return DateUtil.format(FORMATTER_YMD, time);
    }

    /**
     * Converts year-month-day to day-month-year with numeric months; the failure is logged only
     * inside the parse helper.
     */
    public static String formatJourneyDate(String dateString) {

        try {
            Date parsedDate = DateUtil.parse(FORMATTER_YMD, dateString);
            return DateUtil.format(FORMATTER_DMY, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Requires an English month abbreviation, because the parser is fixed to Locale.ENGLISH, and
     * returns the year-month-day form.
     */
    public static String formatValidityDate(String dateString) {

        try {
            Date parsedDate = DateUtil.parse(FORMATTER_DMMMY, dateString);
            return DateUtil.format(FORMATTER_YMD, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Formats with PARSER_YMD, so the output is the same as formatDate.
     */
    public static String formatRequestDate(Date date) {

        return DateUtil.format(PARSER_YMD, date);

    }

    /**
     * Keeps only the day and month name; the year and time of the input are dropped.
     */
    public static String getDateMonth(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_DMM, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Takes a 24-hour string with no marker, whereas getReadableMonthDateYear(String) needs
     * seconds plus AM/PM.
     */
    public static String getDateMonthYear(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS, time);
            return DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Output has the weekday, day, month name and a 12-hour time with AM/PM.
     */
    public static String getDayDateMonth(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_EEE_DD_MMM_HH_MM, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }


    /**
     * Only the Calendar's instant is used; the formatter's own default time zone decides the day
     * shown, not the Calendar's zone.
     */
    public static String getDateMonth(Calendar time) {

        return DateUtil.format(FORMATTER_DMM, new Date(time.getTimeInMillis()));
    }

    /**
     * Drops the time and returns only year-month-day.
     */
    public static String getReadableDate(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_YMD, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    public static String getReadableMonthDateYear(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }


    public static String getReadableMonthDateYear(long time) {

        Date date = new Date(time);
        return DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, date);
    }

    public static String getReadableMonthYear(long time) {

        Date date = new Date(time);
        return DateUtil.format(FORMATTER_MMM_YYYY, date);
    }

    /**
     * Input has minutes but no seconds; output puts the 12-hour time first, a dash, then the date.
     */
    public static String getReadableDateViewBooking(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HM_A, time);

            return DateUtil.format(FORMATTER_HM_A, parsedDate) + " - " + DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, parsedDate);

        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Same output as getReadableDateViewBooking(String), but the input must carry seconds.
     */
    public static String getReadableDateOfflineViewBooking(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);

            return DateUtil.format(FORMATTER_HM_A, parsedDate) + " - " + DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, parsedDate);

        } catch (ParseException e) {
            return "NA";
        }

    }

    /**
     * The day stays zero-padded, so day 2 prints "02nd" plus the month name. Days 01, 21 and 31
     * get st, 02 and 22 nd, 03 and 23 rd; every other day gets th.
     */
    public static String getDayMonth(String time) {

        try {
            //yyyy-MM-dd hh:mm a
            Date parsedDate = DateUtil.parse(PARSER_YMD_HM_A, time);

            // The outer test groups the three suffix cases and the inner chain picks one. Day 12
            // matches none, because "[02]2" needs a leading 0 or 2, so it falls to "12th". Day 22
            // matches the second pattern and gives "22nd".
            if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")
                    || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")
                    || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {

                if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")) {
                    return DateUtil.format(FORMATTER_DATE, parsedDate) + "st" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

                } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")) {
                    return DateUtil.format(FORMATTER_DATE, parsedDate) + "nd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

                } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {
                    return DateUtil.format(FORMATTER_DATE, parsedDate) + "rd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

                }


            }
            return DateUtil.format(FORMATTER_DATE, parsedDate) + "th" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);


        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Same ordinal-suffix rules as the string overload, applied to an epoch value in the device
     * time zone.
     */
    public static String getDayMonth(long time) {
        Date parsedDate = new Date(time);


        if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")
                || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")
                || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {

            if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "st" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "nd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "rd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            }


        }
        return DateUtil.format(FORMATTER_DATE, parsedDate) + "th" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);
    }

    /**
     * Epoch version of the same time-dash-date layout as the string overload.
     */
    public static String getReadableDateViewBooking(long time) {

        Date date = new Date(time);

        return DateUtil.format(FORMATTER_HM_A, date) + " - " + DateUtil.format(FORMATTER_DD_MMM_COMMA_YYYY, date);
    }


    /**
     * Prints year, English month abbreviation, day and a 12-hour time with AM/PM, the layout
     * parseAndFormatServerDateTime reads back.
     */
    public static String getReadableLoyalityCoupon(long time) {
        Date date = new Date(time);
        return DateUtil.format(PARSER_YYYYMMMDDD_HM_A, date);

    }

    public static String getReadableDate(long time) {
        Date date = new Date(time);
        return DateUtil.format(FORMATTER_YMD, date);
    }

    /**
     * Returns only the 12-hour time with AM/PM; the seconds are dropped.
     */
    public static String getReadableTime(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_HM_A, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    public static String formaDateWithDay(Date date){
        return DateUtil.format(DATE_DAY_FORMAT,date);
    }
    /**
     * Returns the same day-suffix-month string as getDayMonth(long); no weekday is included.
     */
    public static String formatDateWithDay(long date) {

        Date parsedDate = new Date(date);
        if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")
                || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")
                || DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {

            if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[023]1")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "st" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]2")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "nd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            } else if (DateUtil.format(FORMATTER_DATE, parsedDate).matches("[02]3")) {
                return DateUtil.format(FORMATTER_DATE, parsedDate) + "rd" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

            }


        }
        return DateUtil.format(FORMATTER_DATE, parsedDate) + "th" + " " + DateUtil.format(FORMAT_MONTH, parsedDate);

    }

    /**
     * Converts a 12-hour input to a 24-hour output: 03:30:00 PM becomes "15:30".
     */
    public static String getReadableTime24Hour(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS_A, time);
            return DateUtil.format(FORMATTER_HM, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Joins two formatters into the same "HH:mm, dd MMM" layout as HOUR_MINUTE_DATE_DAY.
     */
    public static String getReadableTimeDayMonth(long time) {
        Date date = new Date(time);
        return DateUtil.format(FORMATTER_HM, date) + ", " + DateUtil.format(DATE_MONTH, date);
    }

    /**
     * The input is already 24-hour with no marker, so 15:30:00 gives "15:30".
     */
    public static String getReadableTime24HourGds(String time) {

        try {
            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS, time);
            return DateUtil.format(FORMATTER_HM, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    public static String getDate(Date date) {
        return DateUtil.format(FORMATTER_DATE, date);
    }
    /**
     * This method and the two below it use the default-locale formatters, so their names follow
     * the device language.
     */
    public static String getDayOfWeek(Date date) {
        return DateUtil.format(FORMAT_DAY_OF_WEEK, date);
    }
    public static String getMonthYear(Date date) {
        return DateUtil.format(FORMAT_MONTH_YEAR, date);
    }
    public static String getMonth(Date date) {
        return DateUtil.format(FORMAT_MONTH, date);
    }
    public static String getReadableTime(long time) {
        Date date = new Date(time);
        return DateUtil.format(FORMATTER_HM_A, date);
    }
    /**
     * Returns local midnight of the parsed day in epoch millis, or 0 on failure, which callers
     * cannot tell apart from the epoch instant itself.
     */
    public static long parseJourneyDateMillis(String dateString) {
        try {
            return DateUtil.parse(PARSER_YMD, dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns 0 on failure, the same ambiguity as parseJourneyDateMillis.
     */
    public static long parseTimeMillis(String dateString) {
        try {
            return DateUtil.parse(PARSER_YMD_HMS_A, dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns null on failure, so callers must check before using the result.
     */
    public static Date parseDate(String dateString) {
        try {
            return DateUtil.parse(FORMATTER_YMD, dateString);


        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Catches any Exception, so a null string, which makes SimpleDateFormat throw
     * NullPointerException, also yields null here; the other parse methods catch only
     * ParseException.
     */
    public static Date parseDateTime(String dateString) {
        try {
            return DateUtil.parse(PARSER_YMD_HMS_A, dateString);
        } catch (Exception e) {
            return null;
        }
    }

    public static long parseJourneyDate(String dateString) {
        try {
            return DateUtil.parse(FORMATTER_YMD, dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(SimpleDateFormat formatter, Date date) {
        return formatter.format(date);
    }

    /**
     * Logs a ParseException at error priority and rethrows it, so each caller still picks its own
     * sentinel. If a CrashlyticsTree is planted, that log is recorded as a non-fatal exception,
     * because ParseException is not one of its network types.
     */
    private static Date parse(SimpleDateFormat formatter, String dateTime)
            throws ParseException {
        try {
            return formatter.parse(dateTime);
        } catch (ParseException e) {
            Timber.e(e);
            throw e;
        }

    }


    /**
     * Turns a 24-hour string with seconds into the 12-hour month-name layout: 15:30:00 becomes
     * 03:30 PM.
     */
    public static String getYMD_HMS_to_DMMY_HM_A(String dateTime) {

        //yyyy-MM-dd hh:mm:ss
        try {

            Date parsedDate = DateUtil.parse(PARSER_YMD_HMS, dateTime);
            return DateUtil.format(FORMATTER_DMMY_HM_A, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }

    }

    /**
     * Reads a 24-hour string and prints the time before the day and month; the year is dropped.
     */
    public static String dropoffDate(String date){
         try {
             Date parsedDate=DateUtil.parse(PARSER_YMD_HMS,date);
             return DateUtil.format(HOUR_MINUTE_DATE_DAY,parsedDate);
        }catch (ParseException e){
             return "NA";
         }
    }

    /**
     * The AM/PM marker must follow the minutes with no space; 03:30PM is printed as "15:30"
     * followed by the day and month.
     */
    public static String pickUpDate(String date) {
        try {
            Date parsedDate = DateUtil.parse(FORMATTER_DMMY_HMA, date);
            return DateUtil.format(HOUR_MINUTE_DATE_DAY, parsedDate);
        } catch (ParseException e) {
            return "NA";
        }
    }

    /**
     * Outputs the two-digit day, then the month and year; that second part comes from a
     * default-locale formatter, so its month name can differ from the English input.
     */
    public static String tripDate(String date){
            try {
                Date parsedDate = DateUtil.parse(FORMATTER_DMMMY, date);
                return DateUtil.format(FORMATTER_DATE, parsedDate)+" "+ DateUtil.format(FORMAT_MONTH_YEAR, parsedDate);
            }catch (ParseException e){
                return "NA";
            }
        }

}
