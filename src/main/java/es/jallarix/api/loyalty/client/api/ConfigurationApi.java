/*
 * Declares, for Retrofit, a GET of the configuration endpoint that emits its whole Variable list
 * as one Observable.
 */
package es.jallarix.api.loyalty.client.api;

import java.util.List;

import es.jallarix.api.loyalty.client.model.Variable;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface ConfigurationApi {

    @GET("configuration")
    Observable<List<Variable>> getConfiguration();
}
