/*
 * Wraps each cart call in one shared helper. endpoint() builds the Retrofit service from
 * APIClient's client, and enqueue() starts the call and returns a LiveData that the callback sets.
 * The four public methods differ only in the endpoint call they pass. Nothing is cached, so every
 * call makes a new request and a new LiveData.
 */
package com.elsaria.sangeethacare.m_commerce.cart;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.cartList.CartList;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The cart screen's calls. Each returns its LiveData at once and sets it once from a successful
 * HTTP answer; failures are only logged.
 */
public class CartViewModel extends ViewModel {

    private static CartInterfaceEndpoint endpoint() {
        return APIClient.getClient().create(CartInterfaceEndpoint.class);
    }

    /**
     * Only a 2xx answer sets a value, which may be a null body. HTTP errors and network failures
     * leave the LiveData unset, so observers never hear of them.
     */
    private static <T> MutableLiveData<T> enqueue(Call<T> call) {
        final MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
            }
        });
        return liveData;
    }

    public MutableLiveData<CartList> getCartList(String userId) {
        return enqueue(endpoint().getCartList(userId));
    }

    public MutableLiveData<CommonResponse> updateQuantity(String userId, String cartId, String quantity) {
        return enqueue(endpoint().updateQuantity(userId, cartId, quantity));
    }

    public MutableLiveData<CommonResponse> removeCartItem(String userId, String cartId) {
        return enqueue(endpoint().removeCartItem(userId, cartId));
    }

    public MutableLiveData<CommonResponse> saveForLater(String userId, String cartId) {
        return enqueue(endpoint().saveForLater(userId, cartId));
    }
}
