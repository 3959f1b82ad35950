package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.RecipeDTO;
import es.jallarix.veritas.rest.model.WPImageDTO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Interfaz con los métodos para la gestion de los servicios WS de WP
 */
public interface VeritasWPServices {
	
	@GET("posts")
	Call<ArrayList<RecipeDTO>> getRecipes(@Query("per_page") Integer perPage, @Query("page") Integer page, @Query("orderby") String orderBy, @Query("categories") Integer category);
	
	@GET
	Call<WPImageDTO> getImage(@Url String url);

}
