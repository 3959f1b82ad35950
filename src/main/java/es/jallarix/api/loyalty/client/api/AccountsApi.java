/*
 * Declares, for Retrofit, a POST to accounts/{accountId}/coupons that sends a balance-to-coupon
 * request body and emits the returned CouponDTO as an RxJava Observable.
 */
package es.jallarix.api.loyalty.client.api;

import es.jallarix.api.loyalty.client.model.BalanceToCouponRequestDTO;
import es.jallarix.api.loyalty.client.model.CouponDTO;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountsApi {

    @POST("accounts/{accountId}/coupons")
    Observable<CouponDTO> convertBalanceToCoupon(@Path("accountId") Long accountId, @Body BalanceToCouponRequestDTO balanceToCouponRequestDTO);
}
