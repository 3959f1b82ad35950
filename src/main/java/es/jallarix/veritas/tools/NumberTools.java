/*
 * Formats a number to two decimals: 3.14159 gives 3.14, written with the default locale's decimal
 * separator.
 */
package es.jallarix.veritas.tools;

public class NumberTools {

    public static String roundDecimal(Double value) {
        return String.format("%.2f", value);
    }
}
