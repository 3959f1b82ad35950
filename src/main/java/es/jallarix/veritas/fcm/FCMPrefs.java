/*
 * Reads and writes the cached notification token under one preference key through
 * PreferencesTools, passing null as the default on read.
 */
package es.jallarix.veritas.fcm;

import es.jallarix.veritas.tools.PreferencesTools;

public class FCMPrefs extends PreferencesTools {

    public static final String idNotificationCode = "idNotificationCode";

    public static String getIdNotificationCode() {
        return getStringPref(idNotificationCode, null);
    }

    public static void setIdNotificationCode(String code) {
        setStringPref(idNotificationCode, code);
    }
}
