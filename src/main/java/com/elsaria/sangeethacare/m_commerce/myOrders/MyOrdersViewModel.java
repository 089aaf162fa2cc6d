/*
 * A ViewModel that turns each Retrofit call into a MutableLiveData through one shared helper. The
 * call runs asynchronously, and the body of a successful answer is set on the LiveData. Each
 * public method builds its service from APIClient again on every call.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.myOrders.MyOrdersResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The my-orders calls: a page of orders and cancelling one with a reason. Each LiveData is set
 * once from a successful HTTP answer.
 */
public class MyOrdersViewModel extends ViewModel {

    /**
     * The LiveData is returned at once, before any answer arrives. A network failure only logs,
     * and a non-2xx status does nothing, so in both cases observers never receive a value.
     * setValue works here because Retrofit on Android runs these callbacks on the main thread.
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

    /**
     * offset and requestLimit pass straight through to the service for paging.
     */
    public MutableLiveData<MyOrdersResponse> myOrders(String userId, int offset, int requestLimit) {
        return enqueue(APIClient.getClient().create(MyOrdersInterface.class).myOrders(userId, offset, requestLimit));
    }

    public MutableLiveData<CommonResponse> cancelOrder(String userId, String orderId, String reason) {
        return enqueue(APIClient.getClient().create(MyOrdersInterface.class).cancelOrder(userId, orderId, reason));
    }
}
