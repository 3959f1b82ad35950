/*
 * Declares an interface with no methods, so no calls are generated from it.
 */
package es.jallarix.veritas.rest.service;

public interface TicketServices {

}
