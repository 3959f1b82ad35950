/*
 * Fetches the banner list with a retrofit2 Call. The path has no leading slash, so it resolves
 * relative to the base URL.
 */
package es.jallarix.veritas.rest.service;

import es.jallarix.veritas.rest.model.BannerDTO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BannerServices {

    @GET("documents/10180/159670290/banners.json/dd97f77f-77a6-4644-a594-9a1030e44852")
    Call<ArrayList<BannerDTO>> getBanners();
}
