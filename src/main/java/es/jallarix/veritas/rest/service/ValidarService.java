/*
 * Declares Retrofit 1 calls that check which omnichannel services, addresses and stores are valid.
 * Each call sends apiKey and uid_sitio rather than uidActividad. validarServicio is synchronous
 * and returns the raw Response on the calling thread, while the other two deliver parsed DTOs
 * through a Callback.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOLstTiendas;
import es.jallarix.veritas.rest.model.comerzzia.DTOListDireccionUsuario;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ValidarService {
	
	/**
	 * It returns the raw Response, so the caller reads the status and body itself.
	 */
	@GET("/omnichannel/documentos/servicios/tiendas/{codTipoServicio}/validar")
	public Response validarServicio(@Path(value="codTipoServicio") String codTipoServicio, @Query("codAlm") String codAlm, @Query("codPais") String codPais, @Query("cp") String cp,
			@Query(value = "apiKey") String apiKey, 
			@Query(value = "uid_sitio") String uidSitio);
	
	/**
	 * idFidelizado is declared first but fills the second placeholder, because Path values are
	 * matched by name.
	 */
	@GET("/omnichannel/documentos/servicios/{codTipoServicio}/direcciones/{idFidelizado}/validar")
	public void getDireccionesValidas(@Path(value="idFidelizado") String idFidelizado, 
			@Path(value="codTipoServicio") String codTipoServicio, 
			@Query(value = "apiKey") String apiKey, 
			@Query(value = "uid_sitio") String uidSitio, Callback<DTOListDireccionUsuario> cb);

	/**
	 * Takes no filters beyond the two keys and returns the stores wrapped in a DTOLstTiendas.
	 */
	@GET("/omnichannel/documentos/servicios/tiendas")
	public void getTiendasValidas(@Query(value = "apiKey") String apiKey, @Query(value = "uid_sitio") String uidSitio, Callback<DTOLstTiendas> cb);
	
	
}
