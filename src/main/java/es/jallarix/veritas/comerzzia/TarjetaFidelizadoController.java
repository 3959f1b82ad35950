/*
 * Fetches loyalty-card data from REST services through App.getRestClient() and hands each result
 * to a BusinessCallback asynchronously. getTarjetasFidelizado loads the card list and converts it
 * to domain cards, getNumCardFidelizado reads the card number from the first user record, and
 * getSaldoTarjeta reads the balance from the first card-detail record. Each request is sent only
 * when userUid is not null; otherwise the callback is never invoked, so callers should not wait on
 * it. Retrofit failures are passed to the callback unchanged.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.model.DTOTarjetas;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TarjetaFidelizadoController {

    public static final String SI = "S";
    public static final String NO = "N";

    /**
     * parametro1 and parametro2 are forwarded unchanged as query values of the list request.
     */
    public static void getTarjetasFidelizado(String userUid, String parametro1, String parametro2, final BusinessCallback<List<TarjetaFidelizado>> callback) {
        if (userUid != null) {

            // realizar la petición REST
            App.getRestClient().getComerzziaServices().getLstTarjetasFidelizado(userUid, RestClient.APIKEY, RestClient.UIDACTIVIDAD,parametro1,parametro2,
                    new Callback<List<DTOTarjetas>>() {
                        @Override
                        public void success(List<DTOTarjetas> data, Response response) {
                            // convertir a elementos de dominio
                            List<TarjetaFidelizado> lstTarjetas = lstDtoTarjetasTolstTarjetaFidelizado(data);
                            // The converted list holds zero or one card, and an empty list is
                            // still reported as success.
                            callback.success(lstTarjetas, response);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            callback.failure(error);
                        }
                    });
        }
    }

    public static void getNumCardFidelizado(String userUid, final BusinessCallback<String> callback){
        if(userUid != null){

            App.getRestClient().getUserService().getDatosUsuario(RestClient.APIKEY, RestClient.UIDACTIVIDAD, userUid, new Callback<List<DTOObtenerUsuarios>>() {
                @Override
                public void success(List<DTOObtenerUsuarios> dtoObtenerUsuarios, Response response) {

                    // The empty string stands for "no card number", returned when the list is null
                    // or empty or its first record or number is null.
                    String numTarjeta = "";

                    if(dtoObtenerUsuarios != null && !dtoObtenerUsuarios.isEmpty() && dtoObtenerUsuarios.get(0) != null && dtoObtenerUsuarios.get(0).getNumeroTarjeta() != null){
                            numTarjeta = dtoObtenerUsuarios.get(0).getNumeroTarjeta();
                    }

                    callback.success(numTarjeta, response);

                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });

        }
    }

    /**
     * Keeps only the first DTO whose number starts with "2020" and stops at the break. Example:
     * numbers "1010", "2020A", "2020B" yield a single card built from "2020A"; no match yields an
     * empty list.
     */
    private static List<TarjetaFidelizado> lstDtoTarjetasTolstTarjetaFidelizado(List<DTOTarjetas> lstDTOTarjeta) {
        List<TarjetaFidelizado> lstTarjetaFidelizado = new ArrayList<TarjetaFidelizado>();

        for (DTOTarjetas dtoTarjeta : lstDTOTarjeta) {
            // solo se devuelve la primera tarjeta cuyo número empieza por 2020
            if (dtoTarjeta == null || dtoTarjeta.getNumeroTarjeta() == null || !dtoTarjeta.getNumeroTarjeta().startsWith("2020")) {
                continue;
            }

            TarjetaFidelizado tarjetaFidelizado = new TarjetaFidelizado();

            tarjetaFidelizado.setId(dtoTarjeta.getIdTarjeta());
            tarjetaFidelizado.setCodigoDeBarras(dtoTarjeta.getNumeroTarjeta());
            tarjetaFidelizado.setIdCuentaTarjeta(dtoTarjeta.getIdCuentaTarjeta());
            tarjetaFidelizado.setNumeroTarjeta(dtoTarjeta.getNumeroTarjeta());

            // The balance defaults to 0.0 when the DTO has no saldo; text that Double.parseDouble
            // cannot read throws NumberFormatException inside the success callback.
            Double saldo = 0.0D;

            if (dtoTarjeta != null && dtoTarjeta.getSaldo() != null)
                saldo = Double.parseDouble(dtoTarjeta.getSaldo());

            tarjetaFidelizado.setSaldo(saldo);

            lstTarjetaFidelizado.add(tarjetaFidelizado);
            break;
        }
        return lstTarjetaFidelizado;
    }

    /**
     * numTarjeta is passed straight to the detail service; only userUid is checked. The balance
     * comes from the first record alone and is 0.0 when the list is empty or that record has no
     * saldo.
     */
    public static void getSaldoTarjeta(String numTarjeta, String userUid, final BusinessCallback<Double> callback){
        if(userUid != null){
            App.getRestClient().getComerzziaServices().getLstTarjetasDetalle(numTarjeta,userUid,RestClient.APIKEY,RestClient.UIDACTIVIDAD, new Callback<List<DTOTarjetas>>() {
                @Override
                public void success(List<DTOTarjetas> dtoTarjetas, Response response) {

                    Double saldo = 0.0;

                    if(dtoTarjetas != null && dtoTarjetas.size() > 0 && dtoTarjetas.get(0) != null && dtoTarjetas.get(0).getSaldo() != null){
                        saldo = Double.parseDouble(dtoTarjetas.get(0).getSaldo());
                    }

                    callback.success(saldo, response);

                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });

        }
    }
}
