/*
 * Declares Retrofit 1 calls for a loyalty member's account: profile, cards, article lookup by EAN,
 * countries, addresses, contacts, sign-up and language. Most calls send the apiKey and
 * uidActividad query pair next to the member id. Some calls that carry a body omit that pair. Each
 * method runs asynchronously and reports the converted response or the error to its Callback. Path
 * values fill the URL placeholders matched by name, so the order of the Java parameters does not
 * matter.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOGuardaDireccionUsuario;
import es.jallarix.veritas.rest.model.DTOLoginRegistro;
import es.jallarix.veritas.rest.model.DTOLstDetalleArticulo;
import es.jallarix.veritas.rest.model.DTOLstPais;
import es.jallarix.veritas.rest.model.DTONuevoUsuario;
import es.jallarix.veritas.rest.model.DTOObtenerUsuarios;
import es.jallarix.veritas.rest.model.DTOResponse;
import es.jallarix.veritas.rest.model.DTOTarjetas;
import es.jallarix.veritas.rest.model.comerzzia.DTOActualizaUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTOContacto;
import es.jallarix.veritas.rest.model.comerzzia.DTOContactos;
import es.jallarix.veritas.rest.model.comerzzia.DTOListDireccionUsuario;
import es.jallarix.veritas.rest.model.comerzzia.DTORespuesta;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserService {
	/*Usuario*/
	@GET("/fidelizados")
	public void getDatosUsuario(@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, @Query(value = "id_fidelizado") String idFidelizado, Callback<List<DTOObtenerUsuarios>> cb);
	/**
	 * Unlike getDatosUsuario, which sends id_fidelizado as a query parameter and gets a list, this
	 * call puts the id in the path and returns one DTOObtenerUsuarios.
	 */
	@GET("/fidelizados/{id_fidelizado}/miperfil")
	public void getDatosUsuarioNuevo(@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, @Path(value = "id_fidelizado") String idFidelizado, Callback<DTOObtenerUsuarios> cb);
	/**
	 * A PUT on the same path that FidelizacionServiceWrite.actualizarUsuario uses. Here the id is
	 * a String and the body is a DTOActualizaUsuario.
	 */
	@PUT("/fidelizados/{id_fidelizado}")
	public void setActualizaDatosUsuario(@Path(value="id_fidelizado") String id_fidelizado, @Body DTOActualizaUsuario datosUsuario, Callback<DTORespuesta> callback);
	
	/*Tarjetas*/
	@GET("/fidelizados/{id_fidelizado}/tarjetas")
	public void getLstTarjetasFidelizado(@Path(value="id_fidelizado")String idFidelizado, @Query(value = "apiKey")  String api, @Query(value = "uidActividad")  String uidActividad, @Query(value = "permite_vincular")  String permiteVincular, @Query(value = "permite_pago")  String permitePago,Callback<List<DTOTarjetas>> callback);
	/**
	 * Asks for a single card by id but declares a List result, like the card listing above.
	 */
	@GET("/fidelizados/{id_fidelizado}/tarjetas/{id_tarjeta}")
	public void getLstTarjetasDetalle(@Path(value="id_fidelizado")String idFidelizado,@Path(value="id_tarjeta")String idTarjeta,@Query(value = "apiKey")  String api,@Query(value = "uidActividad")  String uidActividad,final Callback<List<DTOTarjetas>> callback);
	
	/*Articulos*/
	@GET("/articulos/ean/{ean}")
	public void getDetalleArticuloByEAN(@Path(value="ean") String ean, @Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<List<DTOLstDetalleArticulo>> cb);
	
	/*Super Comerzzia*/
	@GET("/paises")
	public void getPaises(@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<DTOLstPais> cb);
	
	/**
	 * Sends the address as the body together with the apiKey and uidActividad query pair. The
	 * response is read as a plain String.
	 */
	@POST("/fidelizados/{id_fidelizado}/direcciones")
	public void setDireccionesUsuario(@Path(value="id_fidelizado") String idFidelizado,  
			@Body DTOGuardaDireccionUsuario dTOGuardaDireccionUsuario, 
			@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<String> cb);
	
	@GET("/fidelizados/{id_fidelizado}/direcciones")
	public void getDireccionesUsuario(@Path(value="id_fidelizado") String idFidelizado,
			@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<DTOListDireccionUsuario> cb);
	
	/**
	 * The address description itself names the resource, so it becomes a path segment and Retrofit
	 * URL-encodes it.
	 */
	@DELETE("/fidelizados/{id_fidelizado}/direcciones/{descripcion_direccion}")
	public void deleteDireccionUsuario(@Path(value="id_fidelizado") String idFidelizado,
			@Path(value="descripcion_direccion") String descripcionDireccion, @Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<String> cb);

	/**
	 * Uses the same description path as the delete. The new address data travels in the body.
	 */
	@PUT("/fidelizados/{id_fidelizado}/direcciones/{descripcion_direccion}")
	public void updateDirecionUsuario(@Path(value="id_fidelizado") String idFidelizado,
			@Path(value="descripcion_direccion") String descripcionDireccion, 
			@Body DTOGuardaDireccionUsuario dTOGuardaDireccionUsuario, 
			@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<String> cb);

	/**
	 * Sends only the contact body, with no apiKey or uidActividad query parameters.
	 */
	@POST("/fidelizados/{id_fidelizado}/contactos")
	public void createContactoUsuario(@Path(value="id_fidelizado") String idFidelizado,
			@Body DTOContacto contacto, Callback<String> cb);

	/**
	 * The placeholder is named fidelizado here rather than id_fidelizado, and the Path annotation
	 * must match it.
	 */
	@GET("/fidelizados/{fidelizado}/contactos")
	public void getContactosFidelizado(@Path(value = "fidelizado") String id, 
			@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<DTOContactos> callback);
	
	@DELETE("/fidelizados/{id_fidelizado}/contactos/{cod_tipo_con}")
	public void deleteContactoUsuario(@Path(value="id_fidelizado") String idFidelizado,
			@Path(value="cod_tipo_con") String codTipoCon, 
			@Query(value = "apiKey") String apiKey, @Query(value = "uidActividad") String uidActividad, Callback<String> cb);

	/**
	 * The contact type code fills the placeholder called type. Like createContactoUsuario, it
	 * sends no query keys.
	 */
	@PUT("/fidelizados/{id_fidelizado}/contactos/{type}")
	public void updateContact(@Path(value="id_fidelizado") String idFidelizado,
			@Path(value="type") String codTipoCon, 
			@Body DTOContacto contacto, Callback<String> cb);	

	
	/**
	 * The path ends with a slash, unlike the /usuariosPortal sign-up in FidelizacionServiceWrite,
	 * so the two calls hit slightly different URLs.
	 */
	@POST("/usuariosPortal/")
	public void registrarUsuario(@Body DTONuevoUsuario nuevoUsuario, Callback<DTOLoginRegistro> callback); 

	/**
	 * The path starts with /veritas, unlike the other calls here, and both ids are path segments.
	 */
	@PUT("/veritas/fidelizados/{id_fidelizado}/lengua/{id_lang}")
	public void validateLanguage(@Path(value="id_fidelizado") String idUsuario, @Path(value="id_lang") String idLang, @Query(value="apiKey") String apiKey, @Query(value="uidActividad") String uidActividad, Callback<DTOResponse<String>> cb);

}
