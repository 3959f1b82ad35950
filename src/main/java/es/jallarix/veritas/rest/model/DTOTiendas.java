/*
 * Read-only store record with getters only. It is Serializable with no serialVersionUID, so Java
 * derives one from the class shape, and changing the fields changes it. codAlm and codAlmacen, and
 * desAlm and desAlmacen, are separate fields, each null when its key is absent.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOTiendas implements Serializable {

    private String codAlm;
    private String codAlmacen;
    private String desAlm;
    private String desAlmacen;
    private String codTipoServicio;
    private String desTipoTienda;
    private String telefono1;
    /**
     * Latitude, longitude and distance are boxed Doubles, so any of them can be null; unboxing one
     * for arithmetic without a check throws.
     */
    private Double latitud;
    private Double longitud;
    private Double distancia;
    private String domicilio;
    private String poblacion;
    private String provincia;
    private String cp;
    /**
     * Spelled codpais in lowercase, unlike codPais in DTOObtenerUsuarios, so the two bind to
     * differently named keys.
     */
    private String codpais;

    public String getCodAlm() {
        return codAlm;
    }

    public String getCodAlmacen() {
        return codAlmacen;
    }

    public String getDesAlm() {
        return desAlm;
    }

    public String getDesAlmacen() {
        return desAlmacen;
    }

    public String getCodTipoServicio() {
        return codTipoServicio;
    }

    public String getDesTipoTienda() {
        return desTipoTienda;
    }

    public String getTelefono1() {
        return telefono1;
    }

    public Double getLatitud() {
        return latitud;
    }

    public Double getLongitud() {
        return longitud;
    }

    public Double getDistancia() {
        return distancia;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public String getProvincia() {
        return provincia;
    }

    public String getCp() {
        return cp;
    }

    public String getCodpais() {
        return codpais;
    }
}
