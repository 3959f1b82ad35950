/*
 * Plain serializable address record that a user or store holds, with a static test that tells
 * whether an address name marks the main address. Every field is boxed or a reference, so each one
 * starts as null until its setter runs.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class Direccion implements Serializable {

    /**
     * The name that marks the main address, compared without regard to case.
     */
    private static final String PRINCIPAL = "Direccion principal";

    private String nombreDireccion;
    private String direccion;
    private String municipio;
    private String provincia;
    private String codigoPostal;
    private Pais pais;
    /**
     * Boxed, so it may be null when never set, and unboxing it to a plain boolean would then throw
     * a NullPointerException.
     */
    private Boolean permiteEnvio;

    public String getNombreDireccion() {
        return nombreDireccion;
    }

    public void setNombreDireccion(String nombreDireccion) {
        this.nombreDireccion = nombreDireccion;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public Boolean getPermiteEnvio() {
        return permiteEnvio;
    }

    public void setPermiteEnvio(Boolean permiteEnvio) {
        this.permiteEnvio = permiteEnvio;
    }

    /**
     * The call is made on the constant, so a null name gives false instead of throwing; "DIRECCION
     * PRINCIPAL" gives true and "Dirección principal" with an accent gives false.
     */
    public static boolean checkIfPrincipalAddress(String nombreDireccion) {
        return PRINCIPAL.equalsIgnoreCase(nombreDireccion);
    }
}
