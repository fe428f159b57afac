/*
 * Keeps the signed-in flag, the customer's name, mobile, email and gender, and two more flags in
 * the private preferences file microid, the same file PreferenceApi uses, so their keys share one
 * namespace. Each getter reads its key with a default: false for flags and an empty string for
 * text. Each setter commits with apply, so a read right after the write sees the new value in
 * memory while the disk write may still be pending.
 */
package com.fendadex.microid.coreapi;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceAPI {

    private static final String NEED_START_HOME = "need_start_home";
    private static final String LOGGED_IN = "logged_in";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String EMAIL_ID = "email_id";
    private static final String GENDER = "gender";
    private static final String COVID19 = "covid19";

    private final SharedPreferences preferences;

    public SharedPreferenceAPI(Context context) {
        preferences = context.getSharedPreferences("microid", Context.MODE_PRIVATE);
    }

    public boolean isNeedStartHomeActivity() {
        // False until setNeedStartHomeActivity(true) is stored.
        return preferences.getBoolean(NEED_START_HOME, false);
    }

    public void setNeedStartHomeActivity(boolean needStartHome) {
        preferences.edit().putBoolean(NEED_START_HOME, needStartHome).apply();
    }

    public boolean isLoggedIn() {
        // False until setLoggedIn(true) is stored. The profile fields are separate keys, and
        // setting this to false does not clear them.
        return preferences.getBoolean(LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public String getCustomerName() {
        // Empty string when no name has been stored; the mobile, email and gender getters behave
        // the same way.
        return preferences.getString(CUSTOMER_NAME, "");
    }

    public void setCustomerName(String name) {
        preferences.edit().putString(CUSTOMER_NAME, name).apply();
    }

    public String getMobileNumber() {
        return preferences.getString(MOBILE_NUMBER, "");
    }

    public void setMobileNumber(String mobileNumber) {
        preferences.edit().putString(MOBILE_NUMBER, mobileNumber).apply();
    }

    public String getEmailID() {
        return preferences.getString(EMAIL_ID, "");
    }

    public void setEmailID(String emailId) {
        preferences.edit().putString(EMAIL_ID, emailId).apply();
    }

    public String getGender() {
        return preferences.getString(GENDER, "");
    }

    public void setGender(String gender) {
        preferences.edit().putString(GENDER, gender).apply();
    }

    public boolean isCovid19() {
        return preferences.getBoolean(COVID19, false);
    }

    public void setCovid19(boolean covid19) {
        preferences.edit().putBoolean(COVID19, covid19).apply();
    }
}
