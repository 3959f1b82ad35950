package es.jallarix.veritas.lists;

/** Catalogue entries of stubs/server/data.json that the tests use. */
final class Datos {
    static final String COD_ARTICULO = "TODO";
    static final String DES_ARTICULO = "TODO";
    static final String EAN = "TODO";
    static final String BUSQUEDA = "leche";

    private Datos() {
    }
}
