/*
 * Type with no fields or methods; an instance carries no data.
 */
package es.jallarix.veritas.rest.model.comerzzia;

public class DTODatosFactura {
}
