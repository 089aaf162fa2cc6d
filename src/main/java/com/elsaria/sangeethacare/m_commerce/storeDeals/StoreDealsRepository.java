/*
 * Runs the store-deal network calls and exposes each result as LiveData. Each method builds a
 * Retrofit service, creates a new MutableLiveData, enqueues the call asynchronously and returns
 * the LiveData at once, before any response. Callers observe it, and a value appears only for a
 * successful HTTP response.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreDealsRepository {

   MutableLiveData<StoreDeals> fetchStoreDeals(){

       StoreDealsInterface storeDealsInterface = APIClient.getClient().create(StoreDealsInterface.class);
       final MutableLiveData<StoreDeals> storeDealsMutableLiveData = new MutableLiveData<>();

       // Asynchronous: Retrofit delivers the callback on the Android main thread, so setValue may
       // be used there instead of postValue.
       storeDealsInterface.getStoreDeals().enqueue(new Callback<StoreDeals>() {
           @Override
           public void onResponse(@NotNull Call<StoreDeals> call, @NotNull Response<StoreDeals> response) {
               // Non-2xx responses set nothing, so observers see no emission at all, not an error
               // value.
               if (response.isSuccessful()) {
                   storeDealsMutableLiveData.setValue(response.body());
               }
           }

           @Override
           public void onFailure(@NotNull Call<StoreDeals> call, @NotNull Throwable t) {
               // Failures are only logged, and the returned LiveData stays without a value.
               Log.e("error", t.toString());
           }
       });
      // Returned empty; it is filled later by the callback.
      return storeDealsMutableLiveData;
    }

    /**
     * Same flow as fetchStoreDeals, but for the model list.
     */
    MutableLiveData<ModelResponse> fetchModels(){
        StoreDealsInterface storeDealsInterface = APIClient.getClient().create(StoreDealsInterface.class);
        final MutableLiveData<ModelResponse> storeDealsMutableLiveData = new MutableLiveData<>();

        storeDealsInterface.getModels().enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(@NotNull Call<ModelResponse> call, @NotNull Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    storeDealsMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
            }
        });
        return storeDealsMutableLiveData;
    }

    /**
     * Posts the five customer fields in order and emits the server's common response on success.
     */
    MutableLiveData<CommonResponse> submitExchangeOffer(String customerName, String customerMobile, String customerEmail,
                                                        String customerPinCode, String interestedModal){
        StoreDealsInterface storeDealsInterface = APIClient.getClient().create(StoreDealsInterface.class);
        final MutableLiveData<CommonResponse> storeDealsMutableLiveData = new MutableLiveData<>();

        storeDealsInterface.submitExchangeOffer(customerName, customerMobile, customerEmail, customerPinCode, interestedModal).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    storeDealsMutableLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
            }
        });
        return storeDealsMutableLiveData;
    }

}
