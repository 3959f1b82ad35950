/*
 * Sends a login as a GET that carries email and clave as query values, along with apiKey and
 * uidActividad, and returns a DTOLogin.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOLogin;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface FidelizacionServiceOauth {

    @GET("/veritas/usuariosPortal")
    void login(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("email") String email, @Query("clave") String clave, Callback<DTOLogin> callback);


}
