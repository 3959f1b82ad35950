/*
 * Read-only holder of one store code, codAlm, with no setter.
 */
package es.jallarix.veritas.rest.model;

public class DTOTiendaFavorita {

    private String codAlm;

    public String getCodAlm() {
        return codAlm;
    }
}
