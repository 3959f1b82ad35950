/*
 * Reads and writes boolean and string values in the app's private preferences file named veritas,
 * reached through App.instance, so the application must exist before any call.
 */
package es.jallarix.veritas.tools;

import android.content.Context;
import android.content.SharedPreferences;

import es.jallarix.veritas.dao.App;

public class PreferencesTools {

    protected static SharedPreferences getPrefs() {
        return App.instance.getSharedPreferences("veritas", Context.MODE_PRIVATE);
    }

    public static Boolean getBooleanPref(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static void setBooleanPref(String key, Boolean value) {
        // A null value is stored as false, so a later read returns false rather than the default.
        getPrefs().edit().putBoolean(key, value != null && value).apply();
    }

    public static String getStringPref(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void setStringPref(String key, String value) {
        // apply() writes in the background and reports no failure to the caller.
        getPrefs().edit().putString(key, value).apply();
    }
}
