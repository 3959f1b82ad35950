/*
 * Fetches the store's payment gateway configuration through the REST client asynchronously and
 * hands the caller a list of PasarelaPago instead of the raw DTO. getPasarelasPago sends the
 * request with the fixed API key and site id. On success the private converter maps each DTO entry
 * to a PasarelaPago before forwarding. On failure the Retrofit error is passed on unchanged.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOPasarelaPagoConfig;
import es.jallarix.veritas.rest.model.comerzzia.DTOPasarelasPago;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PasarelasPagoController {

	public static void getPasarelasPago(final BusinessCallback<List<PasarelaPago>> callback) {

		// Returns at once. The callback methods run later when the call completes, so the result
		// is only available inside the caller's callback.
		App.getRestClient().getConfiguracionesService().getTiendaVirtualInfo(RestClient.APIKEY, RestClient.UID_SITIO, new Callback<DTOPasarelaPagoConfig>() {
			@Override
			public void success(DTOPasarelaPagoConfig dtoPasarelaPagoConfig, Response response) {
				List<PasarelaPago> lstPasarelaPago = dtoPasarelasPagoToLstPasarelaPago(dtoPasarelaPagoConfig);
				callback.success(lstPasarelaPago, response);
			}

			@Override
			public void failure(RetrofitError error) {
				callback.failure(error);
			}
		});
	}

	/**
	 * Builds a new list with one entry per gateway in the DTO, in the same order. An empty gateway
	 * list gives an empty result.
	 */
	private static List<PasarelaPago> dtoPasarelasPagoToLstPasarelaPago(DTOPasarelaPagoConfig dtoPasarelaPagoConfig) {
		List<PasarelaPago> lstPasarelaPago = new ArrayList<>();

		for (DTOPasarelasPago dtoPasarelaPago : dtoPasarelaPagoConfig.getConfiguracion().getPasarelasPago()) {
			PasarelaPago pasarelaPago = new PasarelaPago();
			pasarelaPago.setCodMedioPago(dtoPasarelaPago.getCodMedioPago());
			pasarelaPago.setDesPasarelaPago(dtoPasarelaPago.getNombre());
			// Only null is guarded: Integer.parseInt throws NumberFormatException on non-numeric
			// text. That exception is thrown before callback.success is reached.
			if (dtoPasarelaPago.getNumeroComercio() != null) {
				pasarelaPago.setNumeroComercio(Integer.parseInt(dtoPasarelaPago.getNumeroComercio()));
			}
			if (dtoPasarelaPago.getNumeroTerminal() != null) {
				pasarelaPago.setNumeroTerminal(Integer.parseInt(dtoPasarelaPago.getNumeroTerminal()));
			}
			pasarelaPago.setTipoMoneda(dtoPasarelaPago.getTipoMoneda());
			pasarelaPago.setClaveSecreta(dtoPasarelaPago.getClaveSecreta());
			pasarelaPago.setUrlPasarelaPago(dtoPasarelaPago.getUrlPasarelaPago());
			pasarelaPago.setUrlWSConfirmacionPago(dtoPasarelaPago.getUrlPasarelaPago());
			pasarelaPago.setUrlOK(dtoPasarelaPago.getUrlOk());
			pasarelaPago.setUrlKO(dtoPasarelaPago.getUrlKo());
			pasarelaPago.setDenominacionComercial(dtoPasarelaPago.getDenominacionComercial());
			pasarelaPago.setActivo(dtoPasarelaPago.getActivo());
			pasarelaPago.setEnvironment(dtoPasarelaPago.getEnvironment());
			pasarelaPago.setClientId(dtoPasarelaPago.getClientId());

			lstPasarelaPago.add(pasarelaPago);
		}

		return lstPasarelaPago;
	}
}
