/*
 * Searches for a contact key with an asynchronous POST of an SFGetContactKeyDTO to
 * /contacts/search. The Authorization string is sent as given, so it must already hold any scheme
 * prefix the server expects.
 */
package es.jallarix.veritas.rest.salesforce;

import es.jallarix.veritas.rest.salesforce.dto.SFGetContactKeyDTO;
import es.jallarix.veritas.rest.salesforce.dto.SFGetContactKeyResponseDTO;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

public interface SalesForceContactKey {

    @POST("/contacts/search")
    void getContactKey(@Header("Authorization") String auth, @Body SFGetContactKeyDTO sfGetContactKeyDTO, Callback<SFGetContactKeyResponseDTO> callback);


}
