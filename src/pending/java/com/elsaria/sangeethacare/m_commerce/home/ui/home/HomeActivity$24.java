package com.elsaria.sangeethacare.m_commerce.home.ui.home;

import androidx.annotation.NonNull;

import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the super cash history reply. It copies the amount and history onto the activity and
 * records wallet eligibility in the app preferences.
 */
class HomeActivity$24 implements Callback<SuperCashHistoryResponse> {
    HomeActivity activity;

    @Override
    public void onResponse(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Response<SuperCashHistoryResponse> response) {

        if (response.isSuccessful()) {
            if (response.body().isStatus()) {
                // Kept as text so the same value can be saved through setWalletCashAmount.
                this.activity.superCashAmount = String.valueOf(response.body().getData().getSupercashAmount());
                this.activity.superCashHistory = response.body().getSuperCashHistory();
                // Inside this branch isStatus() is true, so this always stores true.
                this.activity.appPreference.setWalletSuperCashEligible(response.body().isStatus());
                this.activity.appPreference.setWalletCashAmount(this.activity.superCashAmount);
            } else {
                this.activity.walletMessage = false;
                this.activity.appPreference.setWalletSuperCashEligible(false);
            }
        } else {
            // A reply outside the 2xx range marks the wallet as not eligible.
            this.activity.appPreference.setWalletSuperCashEligible(false);
        }
    }

    @Override
    public void onFailure(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Throwable t) {
        // A network failure leaves the stored eligibility unchanged.
        t.printStackTrace();
    }
}
