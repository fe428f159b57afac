/*
 * Stores whether the notification dialog should be shown, in the private preferences file named
 * microid, which SharedPreferenceAPI also uses.
 */
package com.fendadex.microid.coreapi;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceApi {

    private static final String SHOW_NOTIFICATION_DIALOG = "show_notification_dialog";

    private final SharedPreferences preferences;

    public PreferenceApi(Context context) {
        preferences = context.getSharedPreferences("microid", Context.MODE_PRIVATE);
    }

    public boolean showNoticationDialog() {
        // Defaults to true, so the dialog counts as shown until false is stored through
        // showNotificationDialog.
        return preferences.getBoolean(SHOW_NOTIFICATION_DIALOG, true);
    }

    public void showNotificationDialog(boolean show) {
        preferences.edit().putBoolean(SHOW_NOTIFICATION_DIALOG, show).apply();
    }
}
