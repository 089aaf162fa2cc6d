/*
 * Fetches offer info for a registration id through Retrofit and exposes it as LiveData. The
 * LiveData is returned empty right away, and a value is set later only when the response body is
 * non-null and its status is true. A false status, an empty body or a transport failure leaves it
 * with no value; the first two only write a log line.
 */
package com.elsaria.sangeethacare.SangeethaOffers.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.SangeethaOffers.OfferInfoResponse;
import com.elsaria.sangeethacare.m_commerce.home.APIInterface;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferListsRepository {

    /**
     * Each call makes a new request and a new LiveData, so observers of an earlier result never
     * see a later one.
     */
    public MutableLiveData<OfferInfoResponse> getOfferLists(String RegId) {
        APIInterface apii = SangeethaCareApiClient.getClient().create(APIInterface.class);
        MutableLiveData<OfferInfoResponse> data = new MutableLiveData<>();
        // Retrofit on Android runs these callbacks on the main thread, which setValue requires.
        apii.getOfferLilsts(RegId).enqueue(new Callback<OfferInfoResponse>() {
            @Override
            public void onResponse(@NotNull Call<OfferInfoResponse> call, @NotNull Response<OfferInfoResponse> response) {

                if (response.body() != null && response.body().isStatus()) {
                    Log.e("Response body offer",response.body().toString());
                    data.setValue(response.body());
                } else {
                    Log.e("Offer response","fail");
                }
            }

            @Override
            public void onFailure(@NotNull Call<OfferInfoResponse> call, @NotNull Throwable t) {

            }
        });
        return data;

    }

}
