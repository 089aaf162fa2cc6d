/*
 * Starts one cart-count request per call and returns its LiveData at once, before the answer
 * arrives. The callback sets the value once for a 2xx answer. An HTTP error leaves the value
 * unset, and a network failure is only logged.
 */
package com.elsaria.sangeethacare.m_commerce.cartCount;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CartCountResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the cart badge count. The LiveData gets a value only for a successful HTTP answer.
 */
public class CartCountViewModel extends ViewModel {

    public MutableLiveData<CartCountResponse> getCartCount(String user_id) {
        final MutableLiveData<CartCountResponse> cartCount = new MutableLiveData<>();
        APIClient.getClient().create(CartCountInterface.class).getCartCount(user_id)
                .enqueue(new Callback<CartCountResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<CartCountResponse> call, @NotNull Response<CartCountResponse> response) {
                        if (response.isSuccessful()) {
                            // The body can be null even on success, and observers then receive
                            // that null as the value.
                            cartCount.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<CartCountResponse> call, @NotNull Throwable t) {
                        Log.e("error", t.toString());
                    }
                });
        return cartCount;
    }
}
