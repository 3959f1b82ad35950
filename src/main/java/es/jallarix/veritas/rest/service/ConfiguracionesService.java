/*
 * Reads the setup for one site: the virtual store and gateway configuration, shipping services for
 * a cp value, and payment methods. Each result is delivered asynchronously to a Callback.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.comerzzia.DTOLstEnvios;
import es.jallarix.veritas.rest.model.comerzzia.DTOLstMediosPagos;
import es.jallarix.veritas.rest.model.comerzzia.DTOPasarelaPagoConfig;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ConfiguracionesService {

    @GET("/tiendavirtual/configuraciones/tiendavirtual")
    void getTiendaVirtualInfo(@Query("apiKey") String apiKey, @Query("uid_sitio") String uidSitio, Callback<DTOPasarelaPagoConfig> callback);

    /**
     * cp is a path segment and must be non-null, while apiKey and uid_sitio are query values.
     */
    @GET("/tiendavirtual/configuraciones/servicios/{cp}")
    void getMediosEnvios(@Path("cp") String cp, @Query("apiKey") String apiKey, @Query("uid_sitio") String uidSitio, Callback<DTOLstEnvios> callback);

    @GET("/tiendavirtual/configuraciones/mediospagos")
    void getMediosPagos(@Query("apiKey") String apiKey, @Query("uid_sitio") String uidSitio, Callback<DTOLstMediosPagos> callback);
}
