/*
 * Wraps three Retrofit requests for order tracking. Each returns a MutableLiveData straight away
 * and fills it later from the asynchronous callback. loadOrderById and trackOrderDetails use
 * TrackDetailsInterface and deliver an OrderDetailsResponse, while submitOrderReview uses
 * OrderDetailsInterface and delivers a CommonResponse. No state is kept between calls: every
 * method builds its own service proxy and its own LiveData, so callers must observe the object
 * they get back. Only loadOrderById posts null on failure.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsInterface;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TrackDetailsRepository {

    /**
     * Reached from TrackOrderActivity through TrackDetailsViewModel.checkOrderID, which treats a
     * null value as a generic error.
     */
    MutableLiveData<OrderDetailsResponse> loadOrderById(String orderID) {

        // A new service proxy is created on every call from the client returned by
        // APIClient.getClient().
        TrackDetailsInterface mApi = APIClient.getClient().create(TrackDetailsInterface.class);
        MutableLiveData<OrderDetailsResponse> data = new MutableLiveData<>();

        mApi.checkOrderID(orderID).enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onFailure(@NotNull Call<OrderDetailsResponse> call, @NotNull Throwable t) {
                // Failures are logged and the LiveData is set to null, so observers still receive a
                // callback.
                Log.e("error", t.toString());
                data.setValue(null);
            }

            @Override
            public void onResponse(@NotNull Call<OrderDetailsResponse> call, @NotNull Response<OrderDetailsResponse> response) {
                // Non-2xx responses set null the same way. A 2xx response with no body sets
                // null. setValue is allowed here because Retrofit on Android delivers callbacks on
                // the main thread.
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    data.setValue(null);
                }
            }
        });
        // Returned before the request finishes, so callers must observe it rather than read
        // getValue() at once.
        return data;
    }

    /**
     * Uses OrderDetailsInterface rather than TrackDetailsInterface, and all four arguments are
     * sent as strings, rating included.
     */
    MutableLiveData<CommonResponse> submitOrderReview(String userID, String orderID, String rating, String reviewDesc) {

        OrderDetailsInterface mApi = APIClient.getClient().create(OrderDetailsInterface.class);
        MutableLiveData<CommonResponse> data = new MutableLiveData<>();

        mApi.submitOrderReview(userID, orderID, rating, reviewDesc).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {

                // Only logs, and data gets no value, so an observer of the returned LiveData hears
                // nothing for a failed request.
                Log.e("error", t.toString());

            }

            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                // A non-2xx response also leaves data unset, while a 2xx response with no body
                // sets null.
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                }
            }
        });

        return data;
    }

    /**
     * Same shape as loadOrderById but calls trackOrder, and it posts nothing on failure or on a
     * non-2xx status.
     */
    MutableLiveData<OrderDetailsResponse> trackOrderDetails(String orderID) {

        TrackDetailsInterface mApi = APIClient.getClient().create(TrackDetailsInterface.class);
        MutableLiveData<OrderDetailsResponse> data = new MutableLiveData<>();

        mApi.trackOrder(orderID).enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onFailure(@NotNull Call<OrderDetailsResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());

            }

            @Override
            public void onResponse(@NotNull Call<OrderDetailsResponse> call, @NotNull Response<OrderDetailsResponse> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                }
            }
        });
        return data;
    }
}
