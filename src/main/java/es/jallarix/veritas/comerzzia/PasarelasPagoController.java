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

	private static List<PasarelaPago> dtoPasarelasPagoToLstPasarelaPago(DTOPasarelaPagoConfig dtoPasarelaPagoConfig) {
		List<PasarelaPago> lstPasarelaPago = new ArrayList<>();

		for (DTOPasarelasPago dTOPasarelasPago : dtoPasarelaPagoConfig.getConfiguracion().getPasarelasPago()) {
			PasarelaPago pasarelaPago = new PasarelaPago();
			pasarelaPago.setCodMedioPago(dTOPasarelasPago.getCodMedioPago());
			pasarelaPago.setDesPasarelaPago(dTOPasarelasPago.getNombre());
			if (dTOPasarelasPago.getNumeroComercio() != null) {
				pasarelaPago.setNumeroComercio(Integer.parseInt(dTOPasarelasPago.getNumeroComercio()));
			}
			if (dTOPasarelasPago.getNumeroTerminal() != null) {
				pasarelaPago.setNumeroTerminal(Integer.parseInt(dTOPasarelasPago.getNumeroTerminal()));
			}
			pasarelaPago.setTipoMoneda(dTOPasarelasPago.getTipoMoneda());
			pasarelaPago.setClaveSecreta(dTOPasarelasPago.getClaveSecreta());
			pasarelaPago.setUrlPasarelaPago(dTOPasarelasPago.getUrlPasarelaPago());
			pasarelaPago.setUrlWSConfirmacionPago(dTOPasarelasPago.getUrlPasarelaPago());
			pasarelaPago.setUrlOK(dTOPasarelasPago.getUrlOk());
			pasarelaPago.setUrlKO(dTOPasarelasPago.getUrlKo());
			pasarelaPago.setDenominacionComercial(dTOPasarelasPago.getDenominacionComercial());
			pasarelaPago.setActivo(dTOPasarelasPago.getActivo());
			pasarelaPago.setEnvironment(dTOPasarelasPago.getEnvironment());
			pasarelaPago.setClientId(dTOPasarelasPago.getClientId());

			lstPasarelaPago.add(pasarelaPago);
		}

		return lstPasarelaPago;
	}
}
