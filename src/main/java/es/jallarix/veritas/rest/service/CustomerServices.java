/*
 * Fetches a loyal customer's access token as an RxJava Observable. Through the Retrofit call
 * adapter, each subscription issues a new request.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.AccessTokenDTO;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CustomerServices {
    @GET("customers/{loyalCustomerId}/access/token")
    Observable<AccessTokenDTO> getCustomerAccessToken(@Path("loyalCustomerId") String loyalCustomerId);
}
