/*
 * Formats the current moment with the given pattern and the device's default locale, using a new
 * formatter on each call.
 */
package es.jallarix.veritas.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTools {

    public static String getActualDateWithFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
