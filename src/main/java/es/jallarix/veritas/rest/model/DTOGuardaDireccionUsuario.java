/*
 * Write-only body that wraps a DTODireccionUsuario together with the apiKey and uidActividad
 * strings.
 */
package es.jallarix.veritas.rest.model;

import es.jallarix.veritas.rest.model.comerzzia.DTODireccionUsuario;

public class DTOGuardaDireccionUsuario {

    private DTODireccionUsuario direccion;
    private String apiKey;
    private String uidActividad;

    public void setDireccion(DTODireccionUsuario direccion) {
        this.direccion = direccion;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUidActividad(String uidActividad) {
        this.uidActividad = uidActividad;
    }
}
