/*
 * Empty serializable type with no fields, so its instances carry no state.
 */
package es.jallarix.veritas.comerzzia;

import java.io.Serializable;

public class EstadoPedido implements Serializable {
}
