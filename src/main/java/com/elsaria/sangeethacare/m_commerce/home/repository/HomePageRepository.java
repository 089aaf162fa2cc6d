/*
 * Wraps the home feed's six Retrofit calls so each part of the screen gets its answer as LiveData.
 * Each public getter takes a fresh Call from the shared apiInterface and passes it to load. load
 * enqueues the call and returns the LiveData at once, before any answer exists, and the callback
 * fills it in later. A failed call or an error reply is only logged or dropped, so an observer
 * sees no value at all rather than a null one.
 */
package com.elsaria.sangeethacare.m_commerce.home.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.home.APIInterface;
import com.elsaria.sangeethacare.m_commerce.model.accessories.AccessoriesList;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.model.brands.BrandsResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.FooterResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.HomeDataResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home feed's calls. Each getter starts one call and hands back LiveData that receives the
 * answer once it arrives; a failed call or an answer without a body leaves it empty.
 */
public class HomePageRepository {

    /**
     * Built once per repository from APIClient's Retrofit. Every getter call makes a new Call from
     * it, so calling a getter twice sends two requests and hands back two separate LiveData
     * objects.
     */
    private final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

    /**
     * Generic over the response type T. The MutableLiveData is created before enqueue and returned
     * straight away, so the caller can observe it before the reply comes.
     */
    private static <T> LiveData<T> load(Call<T> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Only a 2xx reply with a parsed body is published. A 2xx reply whose body is
                // null, or any other status code, leaves the LiveData without a value.
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Failures are only printed. No value or error is set, so observers cannot tell a
                // failed call from one that has not answered yet.
                t.printStackTrace();
            }
        });
        return data;
    }

    public LiveData<BrandsResponse> getBrandName() {
        return load(apiInterface.getBrandName());
    }

    public LiveData<AccessoriesList> getAccessoriesList() {
        return load(apiInterface.getAccessoriesList());
    }

    public LiveData<com.elsaria.sangeethacare.m_commerce.model.smallBanner.BannerResponse> getSmallBanner() {
        return load(apiInterface.getSmallBanner());
    }

    public LiveData<BannerResponse> getMainBanner() {
        return load(apiInterface.getMainBanner());
    }

    /**
     * userId is sent as the form field user_id of a POST. The other five calls are plain GETs with
     * no input.
     */
    public LiveData<HomeDataResponse> getHomeData(String userId) {
        return load(apiInterface.getHomeData(userId));
    }

    public LiveData<FooterResponse> getFooterData() {
        return load(apiInterface.getFooterData());
    }
}
