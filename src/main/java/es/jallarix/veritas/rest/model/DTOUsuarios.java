/*
 * Carries a loyalty customer's profile outward: it has only setters, so code fills it and a
 * serializer reads its fields, as DTOActualizaUsuario does when it nests one under fidelizado.
 * Dates, codes and the postal code are all plain strings, so nothing here checks their format; the
 * caller must supply the text the server expects.
 */
package es.jallarix.veritas.rest.model;

import es.jallarix.veritas.rest.model.comerzzia.DTOTiposContacto;

import java.util.List;

public class DTOUsuarios {

    private String nombre;
    private String apellidos;
    private String documento;
    private String codTipoIden;
    private String codEstCivil;
    /**
     * Kept as text, like fechaAlta; no parsing or validation happens in this class, so a malformed
     * date passes through unchanged.
     */
    private String fechaNacimiento;
    private String sexo;
    private String fechaAlta;
    private String domicilio;
    private String poblacion;
    private String localidad;
    private String provincia;
    private String cp;
    private String codPais;
    private String codAlm;
    /**
     * Boolean wrappers, unlike primitives, stay null until their setter runs, so an unset flag can
     * be told apart from false.
     */
    private Boolean codAlmFavoritoCargado;
    private Boolean paperLess;
    private String codlengua;
    /**
     * Held as a String rather than a Boolean, unlike the two flags above, so whatever text the
     * caller sets is kept as is.
     */
    private String activo;
    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    private List<DTOTiposContacto> tiposContacto;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setCodTipoIden(String codTipoIden) {
        this.codTipoIden = codTipoIden;
    }

    public void setCodEstCivil(String codEstCivil) {
        this.codEstCivil = codEstCivil;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setFechaAlta(String fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCodPais(String codPais) {
        this.codPais = codPais;
    }

    public void setCodAlm(String codAlm) {
        this.codAlm = codAlm;
    }

    public void setCodAlmFavoritoCargado(Boolean codAlmFavoritoCargado) {
        this.codAlmFavoritoCargado = codAlmFavoritoCargado;
    }

    public void setPaperLess(Boolean paperLess) {
        this.paperLess = paperLess;
    }

    public void setCodlengua(String codlengua) {
        this.codlengua = codlengua;
    }

    public void setActivo(String activo) {
        this.activo = activo;
    }

    public void setTiposContacto(List<DTOTiposContacto> tiposContacto) {
        this.tiposContacto = tiposContacto;
    }
}
