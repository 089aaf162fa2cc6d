/*
 * Runs the three saved-item network calls through Retrofit and hands each result back as a new
 * MutableLiveData. Each method creates the service, enqueues the call and returns the LiveData at
 * once, before any answer arrives; the callback later sets the response body. Non-2xx responses
 * and failures only log and never set a value, so observers receive nothing in those cases.
 */
package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state; every method builds its own service proxy and LiveData, so nothing is shared
 * between calls.
 */
class SaveForLaterRepository {

    // Fetch save for later items
    MutableLiveData<SaveForLaterItems> fetchSavedItems(String userId) {
        // A service proxy is created on each call from the client that APIClient.getClient()
        // returns.
        SaveForLaterInterface saveForLaterInterface = APIClient.getClient().create(SaveForLaterInterface.class);
        final MutableLiveData<SaveForLaterItems> savedData = new MutableLiveData<>();
        saveForLaterInterface.saveForLaterItems(userId).enqueue(new Callback<SaveForLaterItems>() {
            @Override
            public void onResponse(@NotNull Call<SaveForLaterItems> call, @NotNull Response<SaveForLaterItems> response) {
                if (response.isSuccessful()) {
                    // Retrofit runs enqueue callbacks on the Android main thread, so setValue can
                    // be used here rather than postValue.
                    savedData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<SaveForLaterItems> call, @NotNull Throwable t) {
                // A network or parsing failure is only logged; the returned LiveData stays without
                // a value.
                Log.e("error", t.toString());
            }
        });
        return savedData;
    }

    // Delete items
    MutableLiveData<CommonResponse> deleteSavedCart(String userId, String cartId) {
        SaveForLaterInterface saveForLaterInterface = APIClient.getClient().create(SaveForLaterInterface.class);
        final MutableLiveData<CommonResponse> savedData = new MutableLiveData<>();
        // Same pattern as fetchSavedItems: the returned LiveData is set only on an HTTP success.
        saveForLaterInterface.deleteCart(userId, cartId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    savedData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
            }
        });
        return savedData;
    }

    // Add to Cart from saved item

    MutableLiveData<CommonResponse> addCartFromSaved(String userId, String cartId) {
        SaveForLaterInterface saveForLaterInterface = APIClient.getClient().create(SaveForLaterInterface.class);
        final MutableLiveData<CommonResponse> savedData = new MutableLiveData<>();
        // Sends the user id and the saved row's cart id; result handling matches the other two
        // methods.
        saveForLaterInterface.addCartFromSaveLater(userId, cartId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    savedData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
            }
        });
        return savedData;
    }


}
