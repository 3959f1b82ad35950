/*
 * Write-only login data: user, password and email, nested in DTONuevoUsuario as accesoFidelizado.
 */
package es.jallarix.veritas.rest.model;

public class DTOAccesoUsuarios {

    private String usuario;
    private String clave;
    private String email;

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
