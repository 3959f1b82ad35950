/*
 * Narrows Retrofit 1's Callback by redeclaring its success and failure methods unchanged.
 */
package es.jallarix.veritas.rest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public interface BusinessCallback<T> extends Callback<T> {

    @Override
    void success(T result, Response response);

    @Override
    void failure(RetrofitError error);
}
