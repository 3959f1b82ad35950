/*
 * Retrofit declaration of one GET call, customers/{loyalCustomerId}/coupons, which delivers the
 * customer's coupons as an RxJava Observable of CouponDTO lists. The id fills the path, and each
 * other argument becomes a query parameter. Retrofit leaves out any query whose value is null, so
 * a caller passes null to skip a filter.
 */
package es.jallarix.veritas.rest.service;

import java.util.List;

import es.jallarix.api.loyalty.client.model.CouponDTO;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponsServices {

    @GET("customers/{loyalCustomerId}/coupons")
    Observable<List<CouponDTO>> getCustomerCoupons(@Path("loyalCustomerId") Long loyalCustomerId, @Query("active") Boolean active,
                                                   @Query("used") Boolean used, @Query("valid") Boolean valid,
                                                   @Query("couponTypeCode") String couponTypeCode, @Query("page") Integer page,
                                                   @Query("size") Integer size, @Query("paged") Boolean paged,
                                                   @Query("sort") String sort, @Query("lang") String lang);
}
