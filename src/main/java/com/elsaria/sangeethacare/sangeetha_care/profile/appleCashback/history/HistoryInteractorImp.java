/*
 * Performs the network request for buyback history and sorts each reply into success or message
 * for its listener. The constructor builds the Retrofit endpoint once. getHistory enqueues the
 * call asynchronously. The callbacks then choose between the listener's two methods.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;
import com.elsaria.sangeethacare.utils.AppConstants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryInteractorImp implements HistoryInteractor {

    private HistoryEndPoint managerDiscountEndPoint;
    private ManagerDiscountListener managerDiscountListener;

    HistoryInteractorImp(ManagerDiscountListener managerDiscountListener) {
        this.managerDiscountListener = managerDiscountListener;
        // The client is built against the base URL in AppConstants.zapStoreBackEndBaseUrl.
        managerDiscountEndPoint = RetrofitServiceGenerator.getClient(AppConstants.zapStoreBackEndBaseUrl).create(HistoryEndPoint.class);
    }

    @Override
    public void getHistory(String registration_id) {
        managerDiscountEndPoint.getHistory(registration_id).enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onFailure(@NotNull Call<HistoryResponse> call, @NotNull Throwable t) {
                // Reached on connection failures or when the body cannot be parsed. The
                // exception's message is passed through as is.
                managerDiscountListener.showMessage(t.getMessage());
            }

            @Override
            public void onResponse(@NotNull Call<HistoryResponse> call, @NotNull Response<HistoryResponse> response) {
                HistoryResponse historyResponse = response.body();
                // Non-2xx responses carry no parsed body
                if (historyResponse == null) {
                    // Sends the HTTP reason phrase, for example "Not Found" for a 404.
                    managerDiscountListener.showMessage(response.message());
                    return;
                }
                // A parsed 2xx body can still report failure through its status flag. In that case
                // its own message is shown and no list is built.
                if (historyResponse.isStatus()) {
                    managerDiscountListener.getHistory(historyResponse);
                } else {
                    managerDiscountListener.showMessage(historyResponse.getMessage());
                }
            }
        });
    }

}
