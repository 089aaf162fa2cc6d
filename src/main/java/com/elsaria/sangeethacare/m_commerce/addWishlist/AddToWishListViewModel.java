/*
 * Sends one form-encoded POST with the user id and product id, and returns a LiveData that the
 * callback fills once. Each outcome sets a value: the parsed body for a 2xx answer, or a new
 * CommonResponse for an HTTP error or a network failure. An observer therefore hears back
 * whichever way the call ends.
 */
package com.elsaria.sangeethacare.m_commerce.addWishlist;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Adds a product (by id) to the user's wishlist; the answer's status tells whether it was added.
 */
public class AddToWishListViewModel extends ViewModel {

    interface AddToWishListInterface {
        @FormUrlEncoded
        @POST("add-to-wishlist-app")
        Call<CommonResponse> addToWishList(@Field("user_id") String user_id, @Field("product_id") String product_id);
    }

    public MutableLiveData<CommonResponse> addToWishList(String user_id, String product_id) {
        final MutableLiveData<CommonResponse> result = new MutableLiveData<>();
        // A Retrofit service is built from APIClient's client on every call, and nothing is cached
        // between calls.
        APIClient.getClient().create(AddToWishListInterface.class).addToWishList(user_id, product_id)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                        if (response.isSuccessful()) {
                            result.setValue(response.body());
                        } else {
                            // A new CommonResponse is set even for an HTTP error, so the observer
                            // still receives a value, with that class's default fields.
                            result.setValue(new CommonResponse());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                        Log.e("error", t.toString());
                        result.setValue(new CommonResponse());
                    }
                });
        // Returned before the request finishes. On Android, Retrofit runs the callback on the main
        // thread, which setValue requires.
        return result;
    }
}
