/*
 * Fetches shops from REST services through Retrofit callbacks, converts the returned DTOs into
 * Tienda objects and passes the results to a BusinessCallback; it also sets or clears the user's
 * favourite shop. Most lookups first call getIdTiendaFavorita and send the shop request from
 * inside its success handler, so the favourite id is known when dtoTiendaToTienda sets each shop's
 * esFavorita flag. All conversion goes through dtoTiendaToTienda. getShops and getShopsDTO chain a
 * Spain request into an Andorra request that fills one shared list. Each RetrofitError is
 * forwarded to callback.failure.
 */
package es.jallarix.veritas.comerzzia;

import es.jallarix.veritas.dao.App;
import es.jallarix.veritas.rest.BusinessCallback;
import es.jallarix.veritas.rest.RestClient;
import es.jallarix.veritas.rest.model.DTODisponibilidad;
import es.jallarix.veritas.rest.model.DTOListaDisponibilidad;
import es.jallarix.veritas.rest.model.DTOLstTiendas;
import es.jallarix.veritas.rest.model.DTOTiendaFavorita;
import es.jallarix.veritas.rest.model.DTOTiendas;
import es.jallarix.veritas.rest.service.TiendaFavoritaService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TiendasController {

    /**
     * HTTP status checked in the getShops and getShopsDTO failure handlers: a 404 while querying
     * Spain still moves on to the Andorra request instead of ending the search.
     */
    private static int NO_ENCUENTRA_PRODUCTO = 404;
    /**
     * HTTP status that getTiendasByDisponibility treats as nothing available: on 204 it returns an
     * empty list without converting the response body.
     */
    private static int NO_HAY_PRODUCTOS_DISPONIBLES = 204;



    /**
     * Returns shops near a point, and esValidado chooses the source. If true, it queries
     * getTiendasValidas with UID_SITIO and marks no favourite. If false, it queries
     * getLstTiendasByLatLong with the coordinates as strings. esValidado must be non-null because
     * it is unboxed. latitud and longitud must be non-null when esValidado is false because
     * toString is called on them.
     */
    public static void getTiendasByLocation(final Double latitud, final Double longitud, final Boolean esValidado,final BusinessCallback<List < Tienda >> callback)
    {

        if(!esValidado) {
            if (App.getIdUsuario() != null) {

                // Logged-in path: the favourite id is fetched first and the location request is
                // nested in its success handler. If the first request fails, the second is never
                // sent and the error goes to the caller.
                getIdTiendaFavorita(new BusinessCallback<String>() {
                    @Override
                    public void success(final String idTiendaFavorita, final Response response) {
                        App.getRestClient().getTiendaFavoritaService().getLstTiendasByLatLong(RestClient.APIKEY,
                                RestClient.UIDACTIVIDAD, latitud.toString(), longitud.toString(), null, new Callback<List<DTOTiendas>>() {
                                    @Override
                                    public void success(List<DTOTiendas> dtoLstTiendas, Response responseTiendas) {
                                        List<Tienda> lstTienda = lstDtoTiendasToLstTiendas(dtoLstTiendas, idTiendaFavorita);
                                        callback.success(lstTienda, responseTiendas);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        callback.failure(error);
                                    }
                                });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });


            } else {

                // Anonymous path: there is no favourite lookup, so null is passed and every shop
                // gets esFavorita false.
                App.getRestClient().getTiendaFavoritaService().getLstTiendasByLatLong(RestClient.APIKEY, RestClient.UIDACTIVIDAD, latitud.toString(), longitud.toString(), null, new Callback<List<DTOTiendas>>() {
                    @Override
                    public void success(List<DTOTiendas> dtoTiendas, Response response) {
                        List<Tienda> lstTienda = lstDtoTiendasToLstTiendas(dtoTiendas, null);
                        callback.success(lstTienda, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });
            }
        }else{
            App.getRestClient().getValidarService().getTiendasValidas(RestClient.APIKEY, RestClient.UID_SITIO, new Callback<DTOLstTiendas>() {
                @Override
                public void success(DTOLstTiendas dtoLstTiendas, Response response) {
                    // The validated shops arrive wrapped in DTOLstTiendas, and its getTiendas list
                    // is converted the same way as the location results.
                    List<Tienda> lstTienda = lstDtoTiendasToLstTiendas(dtoLstTiendas.getTiendas(), null);
                    callback.success(lstTienda, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }

    }



    /**
     * Looks up the logged-in user's favourite shop code. A null body and a body without codAlm are
     * both reported as success with an empty string rather than null, so every success path hands
     * the caller a non-null id. Only a Retrofit error reaches failure.
     */
    public static void getIdTiendaFavorita(final BusinessCallback<String> callback)
    {
        TiendaFavoritaService tiendaFavoritaService = App.getRestClient().getTiendaFavoritaService();
        tiendaFavoritaService.getTiendasFavoritasUsuario(RestClient.APIKEY, RestClient.UIDACTIVIDAD, App.getIdUsuario(), new Callback<DTOTiendaFavorita>() {
            @Override
            public void success(DTOTiendaFavorita dtoTiendaFavorita, Response response) {
                if(dtoTiendaFavorita == null)
                {
                    callback.success("", response);
                }else if(dtoTiendaFavorita.getCodAlm() == null){

                    callback.success("", response);
                }else{

                    callback.success(dtoTiendaFavorita.getCodAlm(), response);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }




    /**
     * Converts each DTO, in order, into a Tienda and marks favourites against idTiendaFavorita.
     * The list must be non-null because the for-each loop throws NullPointerException on null. An
     * empty list yields an empty result.
     */
    private static List<Tienda> lstDtoTiendasToLstTiendas(List<DTOTiendas> lstDtoTiendas,String idTiendaFavorita)
    {

        List<Tienda> lstTiendas = new ArrayList<Tienda>();
        for(DTOTiendas dtoTienda : lstDtoTiendas)
        {
            lstTiendas.add(dtoTiendaToTienda(dtoTienda, idTiendaFavorita));
        }

        return lstTiendas;

    }

    /**
     * The DTO can carry the id and name in either of two field pairs. codAlm and desAlm are
     * preferred. codAlmacen replaces the id only when codAlm is null, and desAlmacen replaces the
     * name when desAlm is null or empty. Example: codAlm null and codAlmacen "A1" give id "A1".
     */
    private static Tienda dtoTiendaToTienda(DTOTiendas dtoTienda, String idTiendaFavorita)
    {

        Tienda tienda = new Tienda();

        tienda.setId(dtoTienda.getCodAlm());

        if(tienda.getId() == null)
            tienda.setId(dtoTienda.getCodAlmacen());

        tienda.setNombreTienda(dtoTienda.getDesAlm());

        tienda.setCodTipoServicio(dtoTienda.getCodTipoServicio());

        if(tienda.getNombreTienda() == null || tienda.getNombreTienda().isEmpty())
            tienda.setNombreTienda(dtoTienda.getDesAlmacen());


        tienda.setDescripcionTienda(dtoTienda.getDesTipoTienda());
        tienda.setTelefono(dtoTienda.getTelefono1());
        tienda.setLatitud(dtoTienda.getLatitud());
        tienda.setLongitud(dtoTienda.getLongitud());

        // Distance is copied only when present. TiendasRecyclerItem shows no distance text when
        // getDistancia is null.
        if(dtoTienda.getDistancia() != null)
            tienda.setDistancia(dtoTienda.getDistancia());


        // Every shop gets a Direccion object with a fixed label, even when all its parts are null.
        // The country carries only its id.
        Direccion direccionTienda = new Direccion();
        direccionTienda.setNombreDireccion("Direccion de la tienda");
        direccionTienda.setDireccion(dtoTienda.getDomicilio());
        direccionTienda.setMunicipio(dtoTienda.getPoblacion());
        direccionTienda.setProvincia(dtoTienda.getProvincia());
        direccionTienda.setCodigoPostal(dtoTienda.getCp());
        Pais pais = new Pais();
        pais.setId(dtoTienda.getCodpais());
        direccionTienda.setPais(pais);

        // esFavorita is true only when both ids are non-null and equal. For example, id "A1" is
        // true with favourite "A1" and false with favourite "B2" or null.
        if(tienda.getId() != null && idTiendaFavorita != null)
        {
            if(tienda.getId().equals(idTiendaFavorita))
            {
                tienda.setEsFavorita(true);
            }else{
                tienda.setEsFavorita(false);
            }
        }else{
            tienda.setEsFavorita(false);
        }


        tienda.setDireccion(direccionTienda);

        return tienda;

    }

    /**
     * Returns the shops that hold a product in the given size and colour, and each Tienda carries
     * its stock row. When a user is logged in, the favourite id is fetched first so the favourite
     * shop gets flagged. Otherwise null is passed as the favourite id.
     */
    public static void getTiendasByDisponibility(final String idProducto, final String talla, final String color,final BusinessCallback<List < Tienda >> callback)
    {
        if (App.getIdUsuario() != null) {

            getIdTiendaFavorita(new BusinessCallback<String>() {
                @Override
                public void success(final String idTiendaFavorita, final Response response) {

                    App.getRestClient().getComerzziaServices().getDisponibilidadArticulo(idProducto, talla, color, RestClient.APIKEY, RestClient.UID_SITIO, new Callback<DTOListaDisponibilidad>() {
                        @Override
                        public void success(DTOListaDisponibilidad dtoListaDisponibilidad, Response responseDisponibilidad) {

                            // A 204 reply gives the caller an empty list as success, not a
                            // failure, and the body is not converted.
                            if(responseDisponibilidad.getStatus() == NO_HAY_PRODUCTOS_DISPONIBLES)
                            {

                                List<Tienda> lstTienda = new ArrayList<Tienda>();
                                callback.success(lstTienda, responseDisponibilidad);

                            }else {
                                List<Tienda> lstTienda = dtoLstDisponibilidadToLstTiendas(dtoListaDisponibilidad, idTiendaFavorita);
                                callback.success(lstTienda, responseDisponibilidad);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            callback.failure(error);
                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });

        }else{
            App.getRestClient().getComerzziaServices().getDisponibilidadArticulo(idProducto, talla, color, RestClient.APIKEY, RestClient.UID_SITIO, new Callback<DTOListaDisponibilidad>() {
                @Override
                public void success(DTOListaDisponibilidad dtoListaDisponibilidad, Response response) {
                    // Same 204 handling as the logged-in path.
                    if(response.getStatus() == NO_HAY_PRODUCTOS_DISPONIBLES)
                    {

                        List<Tienda> lstTienda = new ArrayList<Tienda>();
                        callback.success(lstTienda, response);

                    }else{
                        List<Tienda> lstTienda = dtoLstDisponibilidadToLstTiendas(dtoListaDisponibilidad, null);
                        callback.success(lstTienda, response);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }


    }

    /**
     * Each availability entry pairs a shop DTO with a stock record. dtoTiendaToTienda builds the
     * shop, then stock, size (desglose1) and colour (desglose2) are copied from the stock record.
     * getLstDisponibilidad and each getStock must be non-null, or the loop throws
     * NullPointerException.
     */
    private static List<Tienda> dtoLstDisponibilidadToLstTiendas(DTOListaDisponibilidad dtoLstDisponibilidad, String idTiendaFavorita)
    {

        List<Tienda> lstTiendas = new ArrayList<Tienda>();

        for(DTODisponibilidad dtoDisponibilidad : dtoLstDisponibilidad.getLstDisponibilidad())
        {
            Tienda tienda = dtoTiendaToTienda(dtoDisponibilidad.getTienda(), idTiendaFavorita);
            tienda.setStock(dtoDisponibilidad.getStock().getStock());
            tienda.setTalla(dtoDisponibilidad.getStock().getDesglose1());
            tienda.setColor(dtoDisponibilidad.getStock().getDesglose2());

            lstTiendas.add(tienda);
        }


        return lstTiendas;
    }


    /**
     * Lists shops by province or postal code across Spain and Andorra through getShops. It always
     * fetches the favourite id first, without checking App.getIdUsuario().
     */
    public static void getTiendasByProvincia(final String cp, final BusinessCallback<List < Tienda >> callback)
    {

        getIdTiendaFavorita(new BusinessCallback<String>() {
            @Override
            public void success(final String idTiendaFavorita, final Response response) {

                // A value containing digits is a postal code; otherwise it is used as the province filter
                String codigoPostal = null;
                String idLocal = cp;
                // Examples: "12345" sends codigoPostal "12345" with idLocal "%". "Sevilla" sends
                // idLocal "Sevilla" with codigoPostal null.
                if(cp != null && cp.matches(".*\\d.*")){
                    codigoPostal = cp;
                    idLocal = "%";
                }

                // A null filter also sends "%" as idLocal and no postal code.
                if(cp == null)
                    idLocal = "%";


                // The search starts with Spain and an empty list, and getShops adds the Andorra
                // request itself.
                getShops(RestClient.ID_PAIS_SPAIN, new ArrayList<Tienda>(), idTiendaFavorita, idLocal, codigoPostal, callback);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });

    }


    /**
     * Fetches shops for countryCode and appends them to lstTienda. When the country was Spain, it
     * calls itself once for Andorra with the same list, so the caller's callback fires once with
     * both countries' shops. Any other countryCode ends after a single request.
     */
    public static void getShops(final String countryCode, final ArrayList<Tienda> lstTienda, final String idTiendaFavorita, final String idLocal, final String cp, final BusinessCallback<List <Tienda>> callback)
    {
        App.getRestClient().getTiendaFavoritaService().getLstTiendas(idLocal, cp, countryCode, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOTiendas>>() {
            @Override
            public void success(List<DTOTiendas> dtoLstTiendas, Response response) {

                List<Tienda> lstTiendas = lstDtoTiendasToLstTiendas(dtoLstTiendas, idTiendaFavorita);

                lstTienda.addAll(lstTiendas);
                if(countryCode.equals(RestClient.ID_PAIS_SPAIN))
                {

                    getShops(RestClient.ID_PAIS_ANDORRA, lstTienda, idTiendaFavorita, idLocal, cp, callback);

                }else{
                    callback.success(lstTienda, response);
                }

            }

            @Override
            public void failure(RetrofitError error) {


                // A 404 for Spain still goes on to Andorra. In other cases, shops already gathered
                // are returned as success with a null Response, and failure is reported only when
                // the list is empty. Example: Spain returns 3 shops and Andorra fails with 500, so
                // the caller gets those 3 shops and a null response.
                if(error != null && error.getResponse() != null) {
                    if ((error.getResponse().getStatus() == NO_ENCUENTRA_PRODUCTO) && (countryCode.equals(RestClient.ID_PAIS_SPAIN))) {

                        getShops(RestClient.ID_PAIS_ANDORRA, lstTienda, idTiendaFavorita, idLocal, cp, callback);

                    } else {
                        if ((lstTienda != null) && (!lstTienda.isEmpty())) {

                            callback.success(lstTienda, null);
                        } else {
                            callback.failure(error);
                        }
                    }
                }else{

                    // With no HTTP response in the error, the same rule applies: gathered shops
                    // are returned instead of the error.
                    if ((lstTienda != null) && (!lstTienda.isEmpty())) {

                        callback.success(lstTienda, null);
                    } else {
                        callback.failure(error);
                    }
                }


            }
        });




    }


    /**
     * Uses the same Spain-then-Andorra chain and failure rules as getShops. It keeps the raw DTOs,
     * marks no favourite, and asks for all shops with idLocal "%" and no postal code.
     */
    public static void getShopsDTO(final String countryCode, final ArrayList<DTOTiendas> lstTienda, final BusinessCallback<List <DTOTiendas>> callback)
    {
        App.getRestClient().getTiendaFavoritaService().getLstTiendas("%", null, countryCode, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOTiendas>>() {
            @Override
            public void success(List<DTOTiendas> dtoLstTiendas, Response response) {

                lstTienda.addAll(dtoLstTiendas);
                if(countryCode.equals(RestClient.ID_PAIS_SPAIN))
                {

                    getShopsDTO(RestClient.ID_PAIS_ANDORRA, lstTienda, callback);

                }else{
                    callback.success(lstTienda, response);
                }

            }

            @Override
            public void failure(RetrofitError error) {


                if(error != null && error.getResponse() != null) {
                    if ((error.getResponse().getStatus() == NO_ENCUENTRA_PRODUCTO) && (countryCode.equals(RestClient.ID_PAIS_SPAIN))) {

                        getShopsDTO(RestClient.ID_PAIS_ANDORRA, lstTienda, callback);

                    } else {
                        if ((lstTienda != null) && (!lstTienda.isEmpty())) {

                            callback.success(lstTienda, null);
                        } else {
                            callback.failure(error);
                        }
                    }
                }else{

                    if ((lstTienda != null) && (!lstTienda.isEmpty())) {

                        callback.success(lstTienda, null);
                    } else {
                        callback.failure(error);
                    }
                }


            }
        });




    }


    /**
     * Loads one shop by id and uses only the first element of the returned list. When a user is
     * logged in, the favourite id is fetched first so esFavorita can be set.
     */
    public static void getDetalleTienda(final String idTienda, final BusinessCallback<Tienda> callback)
    {
        if (App.getIdUsuario() != null) {


            getIdTiendaFavorita(new BusinessCallback<String>() {
                @Override
                public void success(final String idTiendaFavorita, final Response response) {

                    App.getRestClient().getTiendaFavoritaService().getDetalleTienda(idTienda, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOTiendas>>() {
                        @Override
                        public void success(List<DTOTiendas> dtoTiendas, Response responseGetDetail) {

                            if ((dtoTiendas != null) && (!dtoTiendas.isEmpty()) && (dtoTiendas.get(0) != null))  {
                                Tienda tienda = dtoTiendaToTienda(dtoTiendas.get(0), idTiendaFavorita);
                                callback.success(tienda, responseGetDetail);
                                return;
                            }

                            // A null or empty list, or a null first entry, becomes an HTTP
                            // RetrofitError built from the reply. The caller then gets a failure
                            // instead of a null Tienda.
                            callback.failure(RetrofitError.httpError(responseGetDetail.getUrl(), responseGetDetail, null, null));

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            callback.failure(error);
                        }
                    });

                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });

        } else {

            App.getRestClient().getTiendaFavoritaService().getDetalleTienda(idTienda, RestClient.APIKEY, RestClient.UIDACTIVIDAD, new Callback<List<DTOTiendas>>() {
                @Override
                public void success(List<DTOTiendas> dtoTiendas, Response response) {

                    if ((dtoTiendas != null) && (!dtoTiendas.isEmpty()) && (dtoTiendas.get(0) != null))  {
                        Tienda tienda = dtoTiendaToTienda(dtoTiendas.get(0), null);
                        callback.success(tienda, response);
                        return;
                    }

                    callback.failure(RetrofitError.httpError(response.getUrl(), response, null, null));
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            });
        }


    }


    /**
     * Stores idTienda as the logged-in user's favourite and passes the string returned by the
     * service to the caller unchanged.
     */
    public static void setTiendaFavorita(final String idTienda, final BusinessCallback<String> callback)
    {

        App.getRestClient().getTiendaFavoritaService().insertaTiendaFavoritaUsuario(RestClient.APIKEY,
                RestClient.UIDACTIVIDAD,
                App.getIdUsuario(),
                idTienda, new Callback<String>() {
                    @Override
                    public void success(String idTienda, Response response) {
                        callback.success(idTienda, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });
    }


    /**
     * Clears the user's favourite. The service's reply body is discarded, and a fixed confirmation
     * message is passed on instead.
     */
    public static void deleteTiendaFavorita(final BusinessCallback<String> callback)
    {

        App.getRestClient().getTiendaFavoritaService().deleteTiendaFavoritaUsuario(RestClient.APIKEY,
                RestClient.UIDACTIVIDAD,
                App.getIdUsuario(), new Callback<String>() {
                    @Override
                    public void success(String idTienda, Response response) {
                        callback.success("Tienda borrada correctamente", response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(error);
                    }
                });
    }



}
