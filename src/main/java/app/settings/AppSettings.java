/*
 * Wraps a SharedPreferences for string lookups by key. of() builds a new wrapper over the
 * context's default preferences on every call. getString passes the key and default straight
 * through.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's stored settings. Nothing in the app writes them, so a missing key gives the
 * default.
 */
public class AppSettings {
    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AppSettings of(Context context) {
        return new AppSettings(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
