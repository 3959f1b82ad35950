/*
 * Serializable type with no fields, so its instances carry no data.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class TotalesDTO implements Serializable {
}
