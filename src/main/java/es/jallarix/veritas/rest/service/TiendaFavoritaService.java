/*
 * Declares Retrofit 1 calls for store lookups and for a member's favourite stores. They fetch one
 * store, list stores by province, postal code and country or by coordinates and radius, and read,
 * delete or add favourites. Every call sends the apiKey and uidActividad query pair and delivers
 * its result asynchronously to a Callback.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.DTOTiendaFavorita;
import es.jallarix.veritas.rest.model.DTOTiendas;

import java.util.List;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface TiendaFavoritaService {

	/**
	 * Even a single store id yields a List of DTOTiendas, so callers read the element from the
	 * list.
	 */
	@GET("/tiendas/{id_tienda}")
	public void getDetalleTienda(@Path(value="id_tienda") String id,
	 @Query(value = "apiKey") String apiKey, @Query(value = "uidActividad")  String uidActividad, Callback<List<DTOTiendas>> cb);

	/**
	 * All filters are Strings sent as query parameters, and the server decides how they combine.
	 */
	@GET("/tiendas")
	public void getLstTiendas(@Query(value = "provincia") String provincia,@Query(value = "cp") String cp,
			@Query(value = "pais") String pais, @Query(value = "apiKey") String apiKey, 
			@Query(value = "uidActividad") String uidActividad, Callback<List<DTOTiendas>> cb);
	
	/**
	 * Latitude, longitude and radius travel as Strings, so the caller controls their exact text
	 * format.
	 */
	@GET("/tiendas/geolocalizacion")
	public void getLstTiendasByLatLong(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Query(value="latitud") String latitud,
			@Query(value="longitud") String longitud,
			@Query(value="radio_cercania") String radio_cercania,
			Callback<List<DTOTiendas>> cb);
	
	@GET("/fidelizados/{id_fidelizado}/tiendasfavoritas")
	public void getTiendasFavoritasUsuario(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Path(value="id_fidelizado") String fidelizado,
			Callback<DTOTiendaFavorita> cb);

	/**
	 * This endpoint and the next use the same paths and parameters as the matching methods in
	 * FidelizacionServiceWrite.
	 */
	@DELETE("/fidelizados/{id_fidelizado}/tiendasfavoritas")
	public void deleteTiendaFavoritaUsuario(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Path(value="id_fidelizado") String fidelizado,
			Callback<String> cb);

	@PUT("/fidelizados/{id_fidelizado}/tiendas/{id_tienda}/favoritas")
	public void insertaTiendaFavoritaUsuario(@Query(value = "apiKey") String api, @Query(value = "uidActividad") String uidActividad,
			@Path(value="id_fidelizado") String fidelizado,
			@Path(value="id_tienda") String tienda,
			Callback<String> cb);
	
}
