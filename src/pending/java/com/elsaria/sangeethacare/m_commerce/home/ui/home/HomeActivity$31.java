package com.elsaria.sangeethacare.m_commerce.home.ui.home;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.registration.api_response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records super cash eligibility in the app preferences from the reply's status flag.
 */
class HomeActivity$31 implements Callback<CommonResponse> {
    HomeActivity activity;

    @Override
    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
        if (response.isSuccessful()) {
            // Both branches store getStatus() itself, so a 2xx reply always stores exactly that
            // flag.
            if (response.body().getStatus()) {
                this.activity.appPreference.setSuperCashEligible(response.body().getStatus());
            } else {
                this.activity.appPreference.setSuperCashEligible(response.body().getStatus());
            }

        } else {
            // Replies outside 2xx store false. onFailure leaves the stored value as it was.
            this.activity.appPreference.setSuperCashEligible(false);
        }
    }

    @Override
    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
    }
}
