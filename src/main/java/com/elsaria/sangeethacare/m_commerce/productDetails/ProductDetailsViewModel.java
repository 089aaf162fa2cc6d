/*
 * Turns the product page's calls from ProductDetailsInterface into LiveData. Each public method
 * builds its call through endpoint() and hands it to enqueue. enqueue starts the call and returns
 * a new LiveData that the callback fills later.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductDetailsResponse;
import com.elsaria.sangeethacare.m_commerce.model.vasIncludeAmount.VasIncludeAmount;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The product page's calls. Each returns its LiveData at once and sets it once from a successful
 * HTTP answer; a failure is logged and leaves it empty.
 */
public class ProductDetailsViewModel extends ViewModel {

    /**
     * Creates the Retrofit proxy from the shared client on every call rather than keeping one.
     */
    private static ProductDetailsInterface endpoint() {
        return APIClient.getClient().create(ProductDetailsInterface.class);
    }

    /**
     * Every call gets its own LiveData, so observers of an earlier request never see the result of
     * a later one.
     */
    private static <T> MutableLiveData<T> enqueue(Call<T> call) {
        final MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                // A 2xx answer sets the body, or null if it is empty. Any other status, like a
                // failure, leaves the LiveData without a value, so observers are never notified.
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

    public MutableLiveData<ProductDetailsResponse> getProductDetails(Context context, String userId, String productCode) {
        return enqueue(endpoint().getProductDetails(userId, productCode));
    }

    /**
     * vasIds is sent unchanged, so the caller must build the id list in the form the server
     * expects.
     */
    public MutableLiveData<VasIncludeAmount> getValue(Context context, String userId, String productCode, String vasIds) {
        return enqueue(endpoint().getValue(userId, productCode, vasIds));
    }

    public MutableLiveData<CommonResponse> addToCart(Context context, String userId, String productId, String vasIds) {
        return enqueue(endpoint().addToCart(userId, productId, vasIds));
    }

    /**
     * Sends only the pincode and product id; the delivery check carries no user id.
     */
    public MutableLiveData<CommonResponse> checkAvailability(Context context, String pincode, String productId) {
        return enqueue(endpoint().checkAvailability(pincode, productId));
    }
}
