package f.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's stored settings. Nothing in the app writes them, so a missing key gives the
 * default.
 */
public class a {
    public final SharedPreferences preferences;

    public a(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static a b(Context context) {
        return new a(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String a(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
