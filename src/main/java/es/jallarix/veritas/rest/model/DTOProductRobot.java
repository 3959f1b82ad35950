/*
 * Serializable holder whose only field, nombre, can be set but not read back here.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class DTOProductRobot implements Serializable {

    private String nombre;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
