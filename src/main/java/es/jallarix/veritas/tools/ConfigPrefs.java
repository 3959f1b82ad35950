/*
 * Supplies one fixed currency, the euro sign, as a single shared immutable Moneda; each call to
 * getMoneda() returns that same instance.
 */
package es.jallarix.veritas.tools;

public class ConfigPrefs {

    private static final Moneda MONEDA = new Moneda("€");

    public static Moneda getMoneda() {
        return MONEDA;
    }

    public static class Moneda {

        private final String simbolo;

        public Moneda(String simbolo) {
            this.simbolo = simbolo;
        }

        public String getSimbolo() {
            return simbolo;
        }
    }
}
