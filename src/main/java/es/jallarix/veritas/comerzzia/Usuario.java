/*
 * Customer profile record with identity, contact, language, group and address details. The two
 * lists are stored and returned as the same references, so changes made through a getter's list
 * show up in the user. Dates are kept as plain strings with no parsing, so their format is
 * whatever the setter was given.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.rest.model.EnumColectivo;

import java.util.List;

public class Usuario {

    /**
     * Can be written but not read through this class.
     */
    private Long id;
    private String nombre;
    private String apellidos;
    private String documento;
    private String estadoCivil;
    /**
     * Held as text, so no date check happens here.
     */
    private String fechaNacimiento;
    private String sexo;
    /**
     * Held as text, like fechaNacimiento.
     */
    private String fechaAlta;
    /**
     * Street address held on the user itself, apart from the direcciones list.
     */
    private String domicilio;
    private String poblacion;
    private String localidad;
    private String provincia;
    /**
     * Postcode kept as a string, so leading zeros survive.
     */
    private String cp;
    private String telefono;
    private String email;
    /**
     * A store code, paired with codAlmFavoritoCargado.
     */
    private String codAlm;
    /**
     * Boxed; null means never set, distinct from false, and unboxing null throws.
     */
    private Boolean codAlmFavoritoCargado;
    /**
     * Boxed like codAlmFavoritoCargado, with the same null case.
     */
    private Boolean paperLess;
    /**
     * Language code; desLengua holds its description and has only a setter.
     */
    private String codLengua;
    private String desLengua;
    /**
     * Null until set; callers iterating it must handle null.
     */
    private List<EnumColectivo> colectivos;
    /**
     * A name-based check such as Direccion.checkIfPrincipalAddress can pick the main entry out of
     * this list.
     */
    private List<Direccion> direcciones;

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public void setEstadoCivil(String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getFechaAlta() {
        return fechaAlta;
    }

    public void setFechaAlta(String fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getPoblacion() {
        return poblacion;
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

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCodAlm() {
        return codAlm;
    }

    public void setCodAlm(String codAlm) {
        this.codAlm = codAlm;
    }

    public Boolean getCodAlmFavoritoCargado() {
        return codAlmFavoritoCargado;
    }

    public void setCodAlmFavoritoCargado(Boolean codAlmFavoritoCargado) {
        this.codAlmFavoritoCargado = codAlmFavoritoCargado;
    }

    public Boolean getPaperLess() {
        return paperLess;
    }

    public void setPaperLess(Boolean paperLess) {
        this.paperLess = paperLess;
    }

    public String getCodLengua() {
        return codLengua;
    }

    public void setCodLengua(String codLengua) {
        this.codLengua = codLengua;
    }

    public void setDesLengua(String desLengua) {
        this.desLengua = desLengua;
    }

    public List<EnumColectivo> getColectivos() {
        // Returns the stored list itself, not a copy.
        return colectivos;
    }

    public void setColectivos(List<EnumColectivo> colectivos) {
        this.colectivos = colectivos;
    }

    public List<Direccion> getDirecciones() {
        // Returns the stored list itself, so adding or removing entries changes this user.
        return direcciones;
    }

    public void setDirecciones(List<Direccion> direcciones) {
        this.direcciones = direcciones;
    }
}
