package es.jallarix.veritas.lists;

/** Catalogue entries of stubs/server/data.json that the tests use. */
final class Datos {
    static final String COD_ARTICULO = "A006";
    static final String DES_ARTICULO = "Aceite de oliva virgen extra 1L";
    static final String EAN = "8480000000066";
    static final String BUSQUEDA = "leche";

    private Datos() {
    }
}
