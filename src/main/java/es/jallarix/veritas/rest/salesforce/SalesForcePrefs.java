/*
 * Static accessors that keep the contact key and a separate flag saying whether it is set, stored
 * through the preference helpers inherited from PreferencesTools.
 */
package es.jallarix.veritas.rest.salesforce;

import es.jallarix.veritas.tools.PreferencesTools;

public class SalesForcePrefs extends PreferencesTools {

    /**
     * These strings are the stored preference keys, so renaming them leaves values already saved
     * under the old names unread.
     */
    public static final String isContactKeySet = "isContactKeySet";
    public static final String contactKey = "contactKey";

    public static Boolean getIsContactKeySet() {
        return getBooleanPref(isContactKeySet, false);
    }
    public static void setIsContactKeySet(Boolean isContactKeySetBol) {
        setBooleanPref(isContactKeySet, isContactKeySetBol);
    }
    public static String getContactKey() {
        return getStringPref(contactKey, null);
    }
    /**
     * Stores only the key and leaves the flag unchanged, so callers set the two independently.
     */
    public static void setContactKey(String contactKeyString) {
        setStringPref(contactKey, contactKeyString);
    }

}
