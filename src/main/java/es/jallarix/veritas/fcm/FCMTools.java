/*
 * Registers this device with the app's backend for push notifications. It reuses the token cached
 * in FCMPrefs, or on first use fetches one from Firebase and caches it, then sends it with the API
 * key, activity id and platform name. The request runs asynchronously and its outcome is only
 * logged.
 */
package es.jallarix.veritas.fcm;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOGCMRegister;
import es.jallarix.veritas.rest.model.DTOResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FCMTools {

    public static void registerDeviceForNotification(Activity activity) {
        String token = FCMPrefs.getIdNotificationCode();
        // Only a missing cached token triggers a fetch; once stored, the same token is sent on
        // every later call.
        if (token == null) {
            token = FirebaseInstanceId.getInstance().getToken();
            FCMPrefs.setIdNotificationCode(token);
        }

        DTOGCMRegister dto = new DTOGCMRegister();
        dto.setApiKey(RestClient.APIKEY);
        dto.setUidActividad(RestClient.UIDACTIVIDAD);
        dto.setIdDispositivo(token);
        dto.setPlataforma("android");

        // The user id is parsed as an int, so a non-numeric id throws NumberFormatException before
        // any request is made.
        App.getRestClient().getApiServiceWrite().registrarEstadoNotificaciones(Integer.parseInt(App.getIdUsuario()), dto, new Callback<DTOResponse<String>>() {
            @Override
            public void success(DTOResponse<String> response, Response rawResponse) {
                Log.d("FCM", "Dispositivo registrado para notificaciones");
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("FCM", "Error al registrar el dispositivo para notificaciones");
            }
        });
    }
}
