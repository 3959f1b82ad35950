/*
 * Read-only user profile with getters only, so its fields can be filled only by something that
 * writes fields directly, such as the Gson converters in RestClient. Each field keeps whatever the
 * input held and stays null where the input leaves it out. Dates such as fechaNacimiento and
 * fechaAlta are plain strings, not parsed values.
 */
package es.jallarix.veritas.rest.model;

import es.jallarix.veritas.rest.model.comerzzia.DTOTiposContacto;

import java.util.ArrayList;
import java.util.List;

public class DTOObtenerUsuarios {

    /**
     * A boxed Long, so a missing id is null; callers must check before unboxing to long.
     */
    private Long idFidelizado;
    private String nombre;
    private String apellidos;
    private String documento;
    private String codEstCivil;
    private String fechaNacimiento;
    private String sexo;
    private String fechaAlta;
    private String domicilio;
    private String poblacion;
    private String localidad;
    private String provincia;
    private String cp;
    private String codPais;
    private String desPais;
    private String codAlm;
    /**
     * A boxed Boolean with three states: true, false, or null when absent; unboxing a null throws.
     */
    private Boolean codAlmFavoritoCargado;
    /**
     * A boxed Boolean like the field above, so a null must be checked before use in a condition.
     */
    private Boolean paperLess;
    private String codlengua;
    private String deslengua;
    private String numeroTarjeta;
    /**
     * Declared as ArrayList, unlike tiposContacto; either list is null, not empty, when the input
     * omits it.
     */
    private ArrayList<DTOColectivo> colectivos;
    private List<DTOTiposContacto> tiposContacto;

    public Long getIdFidelizado() {
        return idFidelizado;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getDocumento() {
        return documento;
    }

    public String getCodEstCivil() {
        return codEstCivil;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getSexo() {
        return sexo;
    }

    public String getFechaAlta() {
        return fechaAlta;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getProvincia() {
        return provincia;
    }

    public String getCp() {
        return cp;
    }

    public String getCodPais() {
        return codPais;
    }

    public String getDesPais() {
        return desPais;
    }

    public String getCodAlm() {
        return codAlm;
    }

    public Boolean getCodAlmFavoritoCargado() {
        return codAlmFavoritoCargado;
    }

    public Boolean getPaperLess() {
        return paperLess;
    }

    public String getCodlengua() {
        return codlengua;
    }

    public String getDeslengua() {
        return deslengua;
    }

    public String getNumeroTarjeta() {
        return numeroTarjeta;
    }

    public ArrayList<DTOColectivo> getColectivos() {
        return colectivos;
    }

    public List<DTOTiposContacto> getTiposContacto() {
        return tiposContacto;
    }
}
