/*
 * Wraps Firebase Remote Config to expose app-version gating, an update message, deprecation
 * details and one feature flag. The constructor sets local defaults from the running version and a
 * website, then starts a fetch that runs on its own. Every getter reads the config again on each
 * call. Until a fetch succeeds and is activated, the getters see the defaults. With those defaults
 * both version checks compare the current version with itself, so the app reads as not blocked and
 * up to date.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RemoteConfig {

    private static final boolean IS_DEPRECATED = false;
    private static final String LATEST_VERSION_KEY = "latest_version";
    private static final String MIN_VERSION_KEY = "min_version";
    private static final String MESSAGE_VALUE = "New Update Available For App! Please download the latest Version of app";
    private static final String MESSAGE_KEY = "message";
    private static final String DEPRECATED_KEY = "is_deprecated";
    private static final String DEPRECATED_URL_KEY = "deprecation_redirection";
    private static final String DEPRECATED_MESSAGE = "We no longer support this version of the app. Kindly download the latest version of the app from following link. Thanks for your support!";
    private static final String DEPRECATED_MESSAGE_KEY = "deprecation_message";
    private static final boolean IS_MADE_IN_INDIA_ENABLE = false;
    private static final String MADE_IN_INDIA_ENABLE_KEY = "is_made_in_india_enable";

    private final FirebaseRemoteConfig remoteConfig;
    private final long currentVersion;
    private final String website;

    /**
     * Defaults are set before the fetch starts, so getters called right after construction already
     * have values.
     */
    public RemoteConfig(FirebaseRemoteConfig remoteConfig, long currentVersion, String website) {
        this.remoteConfig = remoteConfig;
        this.currentVersion = currentVersion;
        this.website = website;

        this.remoteConfig.setDefaults(initAppDefaults());

        fetchValuesFromServer();
    }

    /**
     * The app is blocked only when the current version is strictly below the remote minimum; with
     * a current version of 41 and a minimum of "42", this returns true. A non-numeric or empty
     * value makes parseLong throw, which is logged and counts as not blocked.
     */
    public boolean getIsBlocked() {
        try {
            Long minVersion = Long.parseLong(remoteConfig.getString(MIN_VERSION_KEY));
            if (currentVersion < minVersion) return true;

        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }


    /**
     * Returns false only when a newer version exists, for example current 41 against latest "42".
     * A value that can't be parsed is logged and treated as up to date.
     */
    public boolean getIsLatestVersionResponse() {
        try {
            Long latestVersion = Long.parseLong(remoteConfig.getString(LATEST_VERSION_KEY));
            if (currentVersion < latestVersion) return false;

        } catch (Exception e) {
            Timber.e(e);
        }
        return true;
    }


    public String getMessage() {
        return remoteConfig.getString(MESSAGE_KEY);
    }

    public boolean isDeprecated() {
        return remoteConfig.getBoolean(DEPRECATED_KEY);
    }

    public String getDeprecatedMessage() {
        return remoteConfig.getString(DEPRECATED_MESSAGE_KEY);
    }

    public String getDeprecatedUrl() {
        return remoteConfig.getString(DEPRECATED_URL_KEY);
    }

    public boolean isMadeInIndiaEnable() {
        return remoteConfig.getBoolean(MADE_IN_INDIA_ENABLE_KEY);
    }

    /**
     * Both version keys default to the running version and the deprecation redirect defaults to
     * the website given to the constructor.
     */
    private Map<String, Object> initAppDefaults() {
        Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put(MIN_VERSION_KEY, currentVersion);
        remoteConfigDefaults.put(LATEST_VERSION_KEY, currentVersion);
        remoteConfigDefaults.put(MESSAGE_KEY, MESSAGE_VALUE);
        remoteConfigDefaults.put(DEPRECATED_KEY, IS_DEPRECATED);
        remoteConfigDefaults.put(DEPRECATED_URL_KEY, website);
        remoteConfigDefaults.put(DEPRECATED_MESSAGE_KEY, DEPRECATED_MESSAGE);
        remoteConfigDefaults.put(MADE_IN_INDIA_ENABLE_KEY, IS_MADE_IN_INDIA_ENABLE);
        return remoteConfigDefaults;
    }

    /**
     * On success the fetched values are activated so later getter calls see them. On failure the
     * defaults are applied again.
     */
    private void fetchValuesFromServer() {
        remoteConfig.fetch()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                        Timber.d("Fetched Successfully");
                    } else {
                        remoteConfig.setDefaults(initAppDefaults());
                    }
                });
    }


}
