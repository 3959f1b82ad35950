/*
 * Declares no fields or methods, so it adds nothing beyond its name as a type.
 */
package es.jallarix.veritas.rest.model;

public class DTOApiKey {
}
