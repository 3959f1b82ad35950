/*
 * Loads payment methods and delivery options from the configuration service and maps them into
 * MetodoPago and TipoEnvio models. Payment methods take a single request. Delivery options need a
 * chain: the user's addresses are fetched first, and the postcode of the principal address picks
 * the delivery services to request. A missing cost becomes 0.0 in both mappings. Failures at any
 * step go to the caller's callback unchanged.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.comerzzia.DTOEnvio;
import es.jallarix.veritas.rest.model.comerzzia.DTOLstEnvios;
import es.jallarix.veritas.rest.model.comerzzia.DTOLstMediosPagos;
import es.jallarix.veritas.rest.model.comerzzia.DTOMedioPago;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EnvioPagoController {
    public static void getMetodosPago (final BusinessCallback<List<MetodoPago>> callback){

        App.getRestClient().getConfiguracionesService().getMediosPagos(RestClient.APIKEY, RestClient.UID_SITIO,
                new Callback<DTOLstMediosPagos>() {
                    @Override
                    public void success(DTOLstMediosPagos dtoLstMediosPagos, Response response) {

                        List<MetodoPago> lstMetodoPago = dtoLstMediosPagosToListMetodoPago (dtoLstMediosPagos);

                        callback.success(lstMetodoPago, response);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });

    }

    /**
     * Builds one MetodoPago per payment method, in server order. The description is always an
     * empty string and a null price becomes 0.0.
     */
    private static List<MetodoPago> dtoLstMediosPagosToListMetodoPago (DTOLstMediosPagos dtoLstMediosPagos){
        List<MetodoPago> lstMetodoPago = new ArrayList<>();

        for (DTOMedioPago med : dtoLstMediosPagos.getMediospagos()){
            MetodoPago metodoPago = new MetodoPago();
            metodoPago.setIdMetodoPago(med.getCodMedioPago());
            metodoPago.setTitulo(med.getDesMedioPago());
            metodoPago.setDescripcion("");
            Double coste = med.getPrecio();

            if (coste == null)
                coste = 0.0;

            metodoPago.setCoste(coste);
            lstMetodoPago.add(metodoPago);

        }

        return lstMetodoPago;

    }

    public static void getTiposEnvio (final BusinessCallback<List<TipoEnvio>> callback){

        // The outer success only starts the inner request, so the caller's callback fires once:
        // from the inner request, with an empty list when no principal address exists, or with the
        // address error.
        UsuarioController.getDireccionesUsuario(App.getIdUsuario(), false, null, new BusinessCallback<List<Direccion>>() {

            @Override
            public void success(List<Direccion> lstDireccion, Response response) {
                    for (Direccion direccion : lstDireccion) {

                        // Only the first principal address is used; the return below stops the
                        // loop, so at most one delivery request is sent.
                        if (Direccion.checkIfPrincipalAddress(direccion.getNombreDireccion())) {
                            String codPostal = direccion.getCodigoPostal();

                            App.getRestClient().getConfiguracionesService().getMediosEnvios(codPostal, RestClient.APIKEY,
                                    RestClient.UID_SITIO, new Callback<DTOLstEnvios>() {
                                        @Override
                                        public void success(DTOLstEnvios dtoLstEnvios, Response response) {

                                            List<TipoEnvio> lstTipoEnvio = dtoListEnviosToListTipoEnvio (dtoLstEnvios);

                                            callback.success(lstTipoEnvio,response);

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            callback.failure(error);
                                        }
                                    });
                            return;
                        }
                    }
                    // No address, or none marked principal: succeeds with an empty list and the
                    // address response.
                    callback.success(new ArrayList<TipoEnvio>(), response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });

    }


    /**
     * Maps each service code, name and description. A null cost becomes 0.0. Code "0040" marks
     * store pickup, so a service with codtipserv "0040" gets recogidaEnTienda true and all others
     * get false. The code must not be null.
     */
    private static List<TipoEnvio> dtoListEnviosToListTipoEnvio (DTOLstEnvios envios){
        List<TipoEnvio> lstTipoEnvio = new ArrayList<>();

        for (DTOEnvio e : envios.getServicios()){
            TipoEnvio envio = new TipoEnvio();
            envio.setIdTipoEnvio(e.getCodtipserv());
            envio.setTitulo(e.getDestipserv());
            envio.setDescripcion(e.getDescalserv());

            if (e.getCoste() != null)
                envio.setCoste(e.getCoste());
            else
                envio.setCoste(0.0);

            // "0040" identifica el servicio de recogida en tienda
            if (envio.getIdTipoEnvio().equals("0040"))
                envio.setRecogidaEnTienda(true);
            else
                envio.setRecogidaEnTienda(false);

            lstTipoEnvio.add(envio);
        }

        return lstTipoEnvio;
    }
}
