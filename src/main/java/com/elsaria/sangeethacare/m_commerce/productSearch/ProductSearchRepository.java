/*
 * Starts one asynchronous search per call and returns a new LiveData at once. The body is set on
 * it only when the HTTP response is successful. A failed call or an error status leaves it without
 * a value, so its observers are not called.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProductSearchRepository {
    MutableLiveData<ProductSearchResponse> searchProducts(String search_data)
    {
        ProductSearchInterface productSearchInterface= APIClient.getClient().create(ProductSearchInterface.class);
        MutableLiveData<ProductSearchResponse> liveData=new MutableLiveData<>();

        Call<ProductSearchResponse> call=productSearchInterface.getProducts(search_data);

        call.enqueue(new Callback<ProductSearchResponse>() {
            @Override
            public void onResponse(@NotNull Call<ProductSearchResponse> call, @NotNull Response<ProductSearchResponse> response) {

                if (response.isSuccessful())
                {
                    // Retrofit delivers callbacks on the Android main thread by default, which
                    // setValue requires.
                    liveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ProductSearchResponse> call, @NotNull Throwable t) {

            }
        });

        return liveData;
    }
}
