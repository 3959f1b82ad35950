/*
 * Declares the token request as an asynchronous form-encoded POST to /token; client_id,
 * client_secret and grant_type go in the form body, and the callback receives a SalesForceAuthDTO.
 */
package es.jallarix.veritas.rest.salesforce;

import es.jallarix.veritas.rest.salesforce.dto.SalesForceAuthDTO;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface SalesForceAuth {

    @FormUrlEncoded
    @POST("/token")
    void auth(@Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("grant_type") String grantType, Callback<SalesForceAuthDTO> callback);
}
