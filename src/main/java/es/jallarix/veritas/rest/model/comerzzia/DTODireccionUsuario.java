/*
 * A customer's postal address, built before it is sent and read after it is received. Its setters
 * and getters are not paired: poblacion, idFidelizado, uidInstancia and activo can only be set,
 * validado can only be read, and the other fields go both ways. Code that needs one of the
 * one-sided values cannot get it through this class.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTODireccionUsuario {

    private String descripcionDireccion;
    private String domicilio;
    private String poblacion;
    private String localidad;
    private String provincia;
    private String cp;
    private String codPais;
    private String idFidelizado;
    private String uidInstancia;
    /**
     * Wrapper Booleans: activo stays null until it is set, and validado stays null unless the
     * received data assigns it, so unboxing getValidado() without a null check would throw.
     */
    private Boolean activo;
    private Boolean validado;

    public String getDescripcionDireccion() {
        return descripcionDireccion;
    }

    public void setDescripcionDireccion(String descripcionDireccion) {
        this.descripcionDireccion = descripcionDireccion;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getCodPais() {
        return codPais;
    }

    public void setCodPais(String codPais) {
        this.codPais = codPais;
    }

    public void setIdFidelizado(String idFidelizado) {
        this.idFidelizado = idFidelizado;
    }

    public void setUidInstancia(String uidInstancia) {
        this.uidInstancia = uidInstancia;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public Boolean getValidado() {
        return validado;
    }
}
