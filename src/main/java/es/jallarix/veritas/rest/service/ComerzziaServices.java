/*
 * Declares the cart, fidelizado, contact, card and catalogue endpoints as asynchronous calls in
 * the older retrofit style. Each method returns void and hands the converted body, or the error,
 * to its Callback. Most calls carry an apiKey query, paired with a site id for cart and catalogue
 * calls or with uidActividad for fidelizado calls. Cart calls are keyed by the uid_cesta path
 * value. Retrofit leaves a null @Query value out of the URL but rejects a null @Path value.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOAparcarCesta;
import es.jallarix.veritas.rest.model.DTOListaDisponibilidad;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.model.DTOTarjetas;
import es.jallarix.veritas.rest.model.ListPromocionDTO;
import es.jallarix.veritas.rest.model.comerzzia.DTOActualizaPassword;
import es.jallarix.veritas.rest.model.comerzzia.DTOActualizaUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTOAsistenteCompra;
import es.jallarix.veritas.rest.model.comerzzia.DTOCesta;
import es.jallarix.veritas.rest.model.comerzzia.DTOContacto;
import es.jallarix.veritas.rest.model.comerzzia.DTODatosCompra;
import es.jallarix.veritas.rest.model.comerzzia.DTOPaginaArticulos;
import es.jallarix.veritas.rest.model.comerzzia.DTOPaginaProductos;
import es.jallarix.veritas.rest.model.comerzzia.DTORecuperarContrasena;
import es.jallarix.veritas.rest.model.comerzzia.DTORespuesta;
import es.jallarix.veritas.rest.model.comerzzia.DTORespuestaDatosCompra;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ComerzziaServices {

    /**
     * Sends the DTOActualizaUsuario as the request body and reads the reply as a DTORespuesta.
     */
    @PUT("/fidelizados/{id_fidelizado}")
    void setActualizaDatosUsuario(@Path("id_fidelizado") String idFidelizado, @Body DTOActualizaUsuario datosUsuario, Callback<DTORespuesta> callback);

    /**
     * The argument order differs from most methods here: apiKey and uidActividad come before the
     * fidelizado id.
     */
    @GET("/fidelizados/{id_fidelizado}/miperfil")
    void getDatosUsuarioNuevo(@Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Path("id_fidelizado") String id_fidelizado,  Callback<DTOObtenerUsuarios> callback);

    /**
     * Adds one article to the cart. desglose1 and desglose2 may be null, and Retrofit then leaves
     * them out of the query.
     */
    @POST("/omnichannel/documentos/cestas/{uid_cesta}/items")
    void addArticuloACesta(@Path("uid_cesta") String uidCesta, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, @Query("cod_articulo") String codArticulo, @Query("desglose1") String desglose1, @Query("desglose2") String desglose2, Callback<DTOCesta> callback);

    /**
     * Changes one cart line. cantidad travels as a string query value, and uid_cesta and id_linea
     * must both be non-null.
     */
    @PUT("/omnichannel/documentos/cestas/{uid_cesta}/items/{id_linea}")
    void modificarArticuloCesta(@Path("uid_cesta") String uidCesta, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, @Path("id_linea") String idLinea, @Query("cantidad") String cantidad, Callback<DTOCesta> callback);

    /**
     * Empties the cart through a PUT and returns the resulting DTOCesta.
     */
    @PUT("/omnichannel/documentos/cestas/{uid_cesta}/vaciar")
    void vaciarCesta(@Path("uid_cesta") String uidCesta, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, Callback<DTOCesta> callback);

    /**
     * Unlike the other cart calls, apiKey comes before uid_sitio here, so a swapped pair of
     * strings would still compile.
     */
    @PUT("/omnichannel/documentos/cestas/{uid_cesta}/cupones/{codigo_cupon}/validar")
    void setCupon(@Path("uid_cesta") String uidCesta, @Path("codigo_cupon") String codCupon, @Query("apiKey") String apiKey, @Query("uid_sitio") String uidSitio, Callback<DTORespuesta>  callback);

    /**
     * Callback<Response> receives the raw retrofit response with its body unconverted, so callers
     * read the status themselves.
     */
    @DELETE("/omnichannel/documentos/cestas/{uid_cesta}/items/{id_linea}")
    void borrarArticuloCesta(@Path("uid_cesta") String uidCesta, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, @Path("id_linea") String idLinea, Callback<Response>  callback);

    /**
     * Deletes the whole cart, and the reply body is converted to a String for the callback.
     */
    @DELETE("/omnichannel/documentos/cestas/{uid_cesta}")
    void borrarCesta(@Path("uid_cesta") String uidCesta, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, Callback<String>  callback);

    /**
     * Both uid_cesta and id_fidelizado are optional query values, so passing null for one sends
     * the lookup with only the other.
     */
    @GET("/omnichannel/documentos/cestas/")
    void getCestas(@Query("uid_cesta") String uid_cesta, @Query("id_fidelizado") String idFidelizado, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, Callback<DTOCesta> callback);

    /**
     * Creates a cart for the given fidelizado and site and returns it as a DTOCesta.
     */
    @POST("/omnichannel/documentos/cestas")
    void creacionCesta(@Query("id_fidelizado") String idFidelizado, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, Callback<DTOCesta> callback);

    /**
     * Parking uses the fastpos path. Its warehouse query is spelled codAlm here, but cod_alm in
     * confirmarCesta.
     */
    @POST("/fastpos/cestas/{uid_cesta}/aparcar")
    void aparcarCesta(@Path("uid_cesta") String uidCesta, @Query("codAlm") String codAlm, @Query("uid_sitio") String uidSitio, @Query("apiKey") String apiKey, Callback<DTOAparcarCesta>  callback);

    /**
     * This endpoint takes the site as siteUid, not uid_sitio.
     */
    @GET("/omnichannel/documentos/cestas/{uid_cesta}/potentialPromotions")
    void getPromocionPotencial(@Path("uid_cesta") String uidCesta, @Query("siteUid") String siteUid, @Query("apiKey") String apiKey, Callback<ListPromocionDTO>  callback);

    /**
     * Callback<Void> ignores any body, so only success or failure reaches the caller. procesar is
     * sent as true or false, and it is dropped when null.
     */
    @POST("/omnichannel/documentos/cestas/{uid_cesta}/confirmar")
    void confirmarCesta(
            @Path("uid_cesta") String uidCesta,
            @Query("cod_alm") String codAlm,
            @Query("uid_sitio") String uidSitio,
            @Query("apiKey") String apiKey,
            @Query("procesar") Boolean procesar,
            Callback<Void> callback);


    /**
     * Creates a contact without a cod_tipo_con; the update and delete calls below address one
     * contact through that path value.
     */
    @POST("/fidelizados/{id_fidelizado}/contactos")
    void createContactoUsuario(@Path("id_fidelizado") String idFidelizado, @Body DTOContacto contacto, Callback<String>  callback);

    @PUT("/fidelizados/{id_fidelizado}/contactos/{cod_tipo_con}")
    void updateContactoUsuario(@Path("id_fidelizado") String idFidelizado, @Path("cod_tipo_con")String codTipoCon, @Body DTOContacto contacto, Callback<String>  callback);

    @DELETE("/fidelizados/{id_fidelizado}/contactos/{cod_tipo_con}")
    void deleteContactoUsuario(@Path("id_fidelizado") String idFidelizado, @Path("cod_tipo_con") String codTipoCon, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<String> callback);

    /**
     * Gets the availability of one article. desglose1 and desglose2 narrow the request only when
     * they are non-null.
     */
    @GET("/tiendavirtual/articulos/{id_articulo}/disponibilidad")
    void getDisponibilidadArticulo(@Path("id_articulo") String id_articulo, @Query("desglose1") String desglose1, @Query("desglose2") String desglose2, @Query("apiKey") String apiKey, @Query("uid_sitio") String uid_sitio, Callback<DTOListaDisponibilidad> callback);

    /**
     * Changes the password on the usuariosPortal path, with idFidelizado as the path key.
     */
    @PUT("/usuariosPortal/{idFidelizado}/renovarpassword")
    void actualizaContrasena(@Path("idFidelizado") String idFidelizado, @Body DTOActualizaPassword actualizaPassword, Callback<String> callback);

    /**
     * FidelizacionServiceRead declares the same endpoint with the same signature. permite_vincular
     * and permite_pago are left out of the query when null.
     */
    @GET("/fidelizados/{id_fidelizado}/tarjetas")
    void getLstTarjetasFidelizado(@Path("id_fidelizado") String idFidelizado, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, @Query("permite_vincular") String permiteVincular, @Query("permite_pago") String permitePago, Callback<List<DTOTarjetas>> callback);

    /**
     * Fetches one card, but the callback still receives a list of DTOTarjetas.
     */
    @GET("/fidelizados/{id_fidelizado}/tarjetas/{id_tarjeta}")
    void getLstTarjetasDetalle(@Path("id_fidelizado") String idFidelizado, @Path("id_tarjeta") String id_tarjeta, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<List<DTOTarjetas>> callback);

    /**
     * The site parameter here is named uidSitio.
     */
    @GET("/omnichannel/documentos/fidelizados/{idFidelizado}/asistente/compra")
    void getAsistenteCompra(@Path("idFidelizado") String idFidelizado, @Query("apiKey") String apiKey, @Query("uidSitio") String uidSitio, Callback<DTOAsistenteCompra> callback);


    /**
     * Attaches DTODatosCompra to the cart as the body. The call carries uidActividad rather than a
     * site id.
     */
    @POST("/omnichannel/documentos/cestas/{uid_cesta}/datoscompra")
    void addDatosCompra(@Path("uid_cesta") String uidCesta, @Body DTODatosCompra datosCompra, @Query("apiKey") String apiKey, @Query("uidActividad") String uidActividad, Callback<DTORespuestaDatosCompra> callback);

    /**
     * Accept-Language carries the language header. page is a boxed Integer, so a null page is left
     * out of the query.
     */
    @GET("/tiendavirtual/productos")
    void findArticles(@Header("Accept-Language") String user_language,
                       @Query("apiKey") String apiKey,
                       @Query("uid_sitio") String uid_sitio,
                       @Query("nombre") String nombre_articulo,
                       @Query("page") Integer page,
                       Callback<DTOPaginaProductos> callback);

    /**
     * ids is sent as one query string. page and pagesize are omitted when null.
     */
    @GET("/tiendavirtual/articulos")
    void getArticulos(@Query("apiKey") String apiKey, @Query("uid_sitio") String uid_sitio, @Query("ids") String ids, @Query("page") Integer page, @Query("pagesize") Integer pagesize, Callback<DTOPaginaArticulos> callback);

    /**
     * The email is a path segment, so Retrofit URL-encodes it before sending.
     */
    @POST("/usuariosPortal/{email}/SolicitudClave")
    void registrarUsuario(@Path("email") String email, Callback<DTORecuperarContrasena> callback);
}
