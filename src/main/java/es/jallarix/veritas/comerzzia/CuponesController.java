/*
 * Redeems a coupon code for a user through the Comerzzia service and reports a message through a
 * BusinessCallback. A server answer with status 409 is turned into a success carrying the
 * localized cupon_error text, so the caller shows it like any other result. Every other error
 * reaches failure.
 */
package es.jallarix.veritas.comerzzia;

import android.content.Context;

import es.jallarix.veritas.R;
import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTORespuesta;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CuponesController {

    public static void setCupon(final Context context, String codCupon, String idUsuario, final BusinessCallback<String> callback) {
        App.getRestClient().getComerzziaServices().setCupon(codCupon, idUsuario, RestClient.APIKEY, RestClient.UID_SITIO,
                new Callback<DTORespuesta>() {
            @Override
            public void success(DTORespuesta respuesta, Response response) {

                String mensajeCorrecto = context.getString(R.string.cupon_ok);
                // The server's message is preferred; cupon_ok is used only when the response body
                // is null.
                String mensaje = respuesta != null ? respuesta.getMensaje() : mensajeCorrecto;

                callback.success(mensaje, response);

            }

            @Override
            public void failure(RetrofitError error) {
                // 409: el servidor rechaza el cupón; se informa como mensaje al usuario
                if (error.getResponse() != null && error.getResponse().getStatus() == 409) {
                    String mensajeError = context.getString(R.string.cupon_error);
                    callback.success(mensajeError, error.getResponse());
                }
                else {
                    // Any status other than 409, or an error with no HTTP response, goes to the
                    // caller as a failure.
                    callback.failure(error);
                }
            }
        });

    }
}
