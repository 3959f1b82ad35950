/*
 * Declares a Retrofit 1 REST interface for write calls to the loyalty-member backend: sign-up,
 * password request, profile update, favourite stores, notification registration and list
 * processing. Retrofit builds the implementation from the annotations. Each method sends its
 * request in the background and hands the parsed body or the error to the Callback, so none of
 * them returns a value. Path values fill the URL template, Query values go into the query string,
 * and Body objects are serialized by the adapter's converter.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOApiKey;
import es.jallarix.veritas.rest.model.DTOGCMRegister;
import es.jallarix.veritas.rest.model.DTOLoginRegistro;
import es.jallarix.veritas.rest.model.DTONuevoUsuario;
import es.jallarix.veritas.rest.model.DTOOlvidaContrasena;
import es.jallarix.veritas.rest.model.DTOResponse;
import es.jallarix.veritas.rest.model.DTORobot;
import es.jallarix.veritas.rest.model.ListasDTO;
import es.jallarix.veritas.rest.model.LstArticuloNaturalDTO;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface FidelizacionServiceWrite {

	/*Usuario*/
	@POST("/usuariosPortal")
	public void registrarUsuario(@Body DTONuevoUsuario nuevoUsuario, Callback<DTOLoginRegistro> callback); 

	/**
	 * The email is the only input and is placed as a path segment, not sent in a body.
	 */
	@POST("/usuariosPortal/{email}/SolicitudClave")
	public void olvidarContrasena(@Path(value="email") String email, Callback<DTOOlvidaContrasena> callback);

	/**
	 * The member id is an int here, while UserService passes the same path segment as a String.
	 * Both render to the same URL.
	 */
	@PUT("/fidelizados/{id_fidelizado}")
	public void actualizarUsuario(@Path(value="id_fidelizado") int id_fidelizado,@Body DTOApiKey apiKey, Callback<DTOResponse<String>> callback);
	

	/*Tiendas*/
	@DELETE("/fidelizados/{id_fidelizado}/tiendasfavoritas")
	public void deleteTiendaFavoritaUsuario(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Path(value="id_fidelizado") String fidelizado,
			Callback<String> cb);

	@PUT("/fidelizados/{id_fidelizado}/tiendas/{id_tienda}/favoritas")
	public void insertaTiendaFavoritaUsuario(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Path(value="id_fidelizado") String fidelizado,
			@Path(value="id_tienda") String tienda,
			Callback<String> cb);
	
	/**
	 * Uses the same path as enviarDatosRobot. This one is a PUT with a DTOGCMRegister body, so the
	 * HTTP method decides which handler the server runs.
	 */
	@PUT("/fidelizados/{id_fidelizado}/notificaciones")
	public void registrarEstadoNotificaciones(@Path(value="id_fidelizado") int idFidelizado, @Body DTOGCMRegister gcmRegister, Callback<DTOResponse<String>> callback);

	/**
	 * Takes the member id as a Long in the path. listaProcesadaArticulos sends the same body type
	 * to /api/listas without any member id.
	 */
	@POST("/listas/procesadas/{id_fidelizado}")
	public void listaProcesada(@Path(value="id_fidelizado") Long idFidelizado,
			@Body LstArticuloNaturalDTO lstArticulo, Callback<ListasDTO> cb);

	/**
	 * A POST to the notifications path whose PUT form is registrarEstadoNotificaciones. It sends a
	 * DTORobot and expects a DTORobot back.
	 */
	@POST("/fidelizados/{id_fidelizado}/notificaciones")
	public void enviarDatosRobot(@Path(value="id_fidelizado") String idFidelizado, @Body DTORobot datosRobot, Callback<DTORobot> cb);

	@POST("/api/listas")
	public void listaProcesadaArticulos(@Body LstArticuloNaturalDTO lstArticulo, Callback<ListasDTO> cb);

}
