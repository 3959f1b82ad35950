/*
 * Serializable header holding an operations date as text, a TotalesDTO and a Double amount to pay.
 */
package es.jallarix.veritas.rest.model;

import java.io.Serializable;

public class CabeceraDTO implements Serializable  {
	
	private String fechaOperaciones;
	private TotalesDTO totales;
	private Double totalAPagar;
}
