/*
 * Declares read calls for fidelizados, tiendas, provincias, cupones, folletos, tickets and
 * articulos, plus adding and removing a fidelizado in a colectivo. All of them are asynchronous
 * calls that hand the converted body to a Callback. Every call carries apiKey and uidActividad as
 * query values. Several methods share the /fidelizados path and differ only in their query
 * filters. Because Retrofit drops null query values, the non-null filters decide what is looked
 * up.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOCupones;
import es.jallarix.veritas.rest.model.DTODetalleTienda;
import es.jallarix.veritas.rest.model.DTOEstadoNotificaciones;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;
import es.jallarix.veritas.rest.model.DTOLstFolletos;
import es.jallarix.veritas.rest.model.DTOLstTickets;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.model.DTOProvincias;
import es.jallarix.veritas.rest.model.DTOTarjetas;
import es.jallarix.veritas.rest.model.DetalleTicketDTO;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import retrofit2.Response;

public interface FidelizacionServiceRead {
    @GET("/fidelizados/{id_fidelizado}/notificaciones")
    void getEstadoNotificaciones(@Path("id_fidelizado") String idFidelizado, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<DTOEstadoNotificaciones> callback);

    /**
     * Same endpoint and signature as ComerzziaServices.getLstTarjetasFidelizado. permite_vincular
     * and permite_pago are omitted when null.
     */
    @GET("/fidelizados/{id_fidelizado}/tarjetas")
    void getLstTarjetasFidelizado(@Path("id_fidelizado") String idFidelizado, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("permite_vincular") String permiteVincular, @Query("permite_pago") String permitePago, Callback<List<DTOTarjetas>> callback);

    /**
     * Looks up one tienda by id, but the result is still delivered as a list.
     */
    @GET("/tiendas/{id_tienda}")
    void getDetalleTienda(@Path("id_tienda") String idTienda, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<List<DTODetalleTienda>> callback);

    /**
     * apiKey and uidActividad come first and the fidelizado id comes last. The result is a single
     * DTODetalleTienda, not a list.
     */
    @GET("/fidelizados/{id_fidelizado}/tiendasfavoritas")
    void getTiendasFavoritasUsuario(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Path("id_fidelizado") String idFidelizado, Callback<DTODetalleTienda> callback);

    /**
     * Lists provincias per id_pais, which must be non-null because it is a path value.
     */
    @GET("/tiendas/provincias/{id_pais}")
    void getLstProvincias(@Path("id_pais") String idPais, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<List<DTOProvincias>> callback);

    @GET("/fidelizados/{id_fidelizado}/cupones")
    void getLstCuponesFidelizado(@Path("id_fidelizado") String id_fidelizado, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<List<DTOCupones>> callback);

    @GET("/folletos")
    void getLstFolletos(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<DTOLstFolletos> callback);

    /**
     * Reads the servicios path of the fidelizado into a DTOLstTickets.
     */
    @GET("/fidelizados/{id_fidelizado}/servicios")
    void getLstTicketsFidelizado(@Path("id_fidelizado") String idFidelizado, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<DTOLstTickets> callback);

    /**
     * Looks up an article by EAN in the path, while getLstArticulo looks one up by the codArticulo
     * query instead.
     */
    @GET("/articulos/ean/{ean}")
    void getDetalleArticulo(@Path("ean") String ean, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<List<DTOLstDetalleArticulo>> callback);

    /**
     * postColectivo and deleteColectivo use the same fidelizado and colectivo path to add and to
     * remove the membership.
     */
    @POST("/fidelizados/{id_fidelizado}/colectivos/{cod_colectivo}")
    void postColectivo(@Path("id_fidelizado") String idFidelizado,
                                              @Path("cod_colectivo") String codColectivo,
                                              @Query("apiKey") String apiKey,
                                              @Query("uidActividad") String uidActividad,
                                              Callback<ResponseBody> callback);

    @DELETE("/fidelizados/{id_fidelizado}/colectivos/{cod_colectivo}")
    void deleteColectivo(@Path("id_fidelizado") String idFidelizado,
                            @Path("cod_colectivo") String codColectivo,
                            @Query("apiKey") String apiKey,
                            @Query("uidActividad") String uidActividad,
                            Callback<Response<Void>> callback);

    /**
     * The ticket is chosen by the uidTicket query value.
     */
    @GET("/tickets/ticketUidTicketParseado")
    void getTicketParseado(@Query("apiKey") String apiKey, @Query("uidActividad") String uidactividad, @Query("uidTicket") String uiTicket, Callback<DetalleTicketDTO> callback);

    @GET("/articulos")
    void getLstArticulo(@Query("apiKey") String apiKey, @Query("uidActividad") String uidactividad, @Query("codArticulo") String codArticulo, Callback<List<DTOLstDetalleArticulo>> callback);

    /**
     * codColectivos is sent as a single query string.
     */
    @GET("/fidelizados/fidelizadoDatos")
    void getFidelizadoList(@Query("apiKey") String apiKey, @Query("uidActividad") String uidactividad, @Query("codColectivos") String codColectivos, Callback<List<DTOObtenerUsuarios>> callback);

    /**
     * Sends documento and num_tarjeta_fidelizado together. A null for either drops it from the
     * query, so the same method can search by card alone.
     */
    @GET("/fidelizados")
    void getUsuarioPorNumTarjeta(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("documento") String dni,
                                                                         @Query("num_tarjeta_fidelizado") String numTarjeta, Callback<List<DTOObtenerUsuarios>> callback);

    /**
     * Uses the same /fidelizados path as the card and id lookups, but filters by documento only.
     */
    @GET("/fidelizados")
    void getUsuarioPorDni(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("documento") String dni, Callback<List<DTOObtenerUsuarios>> callback);

    /**
     * The reply is a list even for one id, so check for an empty list before reading an element.
     */
    @GET("/fidelizados")
    void getUsuarioPorId(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("id_fidelizado") String idFidelizado, Callback<List<DTOObtenerUsuarios>> callback);
}
