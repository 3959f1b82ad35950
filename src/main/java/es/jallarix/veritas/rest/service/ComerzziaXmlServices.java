/*
 * Posts a definitive fidelizado movement as a retrofit2 Call that asks for XML. Unlike the
 * query-based services, apiKey and uidActividad travel as HTTP headers.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.RequestsXml.MovimientoRequestData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ComerzziaXmlServices {

    /**
     * The ResponseBody comes back unconverted and must be closed after it is read.
     */
    @Headers("Accept: application/xml")
    @POST("/comerzzia/ws/movimientos/movimientoFidelizadoDefinitivo")
    Call<ResponseBody> setMovimientoFidelizadoDefinitivo(@Header("uidActividad") String uidActividad, @Header("apiKey") String apiKey,  @Body MovimientoRequestData movimientoRequestData);
}
