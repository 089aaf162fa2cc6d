/*
 * Runs the wishlist network calls asynchronously with Retrofit and hands each result back through
 * a new MutableLiveData. Each method returns its LiveData at once, still empty, and the callback
 * sets the response body later, or null when the request fails. Retrofit on Android delivers these
 * callbacks on the main thread, which setValue requires.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WishListItemsRepository {
    MutableLiveData<WishListItems> getWishListItems(String user_id){
        final MutableLiveData<WishListItems> wishListItemsDataLiveData = new MutableLiveData<>();
        // A service proxy is built from the shared client on every call.
        WishListItemInterface wishListItemInterface = APIClient.getClient().create(WishListItemInterface.class);
        wishListItemInterface.getWishListItems(user_id).enqueue(new Callback<WishListItems>()
        {
            @Override
            public void onFailure(@NotNull Call<WishListItems> call, @NotNull Throwable t)
            {
                // Network failures are logged and null is posted, so observers are called and the
                // screen can show an error.
                Log.e("error", t.toString());
                wishListItemsDataLiveData.setValue(null);

            }

            @Override
            public void onResponse(@NotNull Call<WishListItems> call, @NotNull Response<WishListItems> response)
            {
                // Only 2xx responses are posted. Other status codes leave the LiveData empty.
                if (response.isSuccessful()){
                    wishListItemsDataLiveData.setValue(response.body());
                }

            }
        });

        return wishListItemsDataLiveData;
    }

     /**
      * Same handling as getWishListItems: a failure posts null, a 2xx reply posts its body, and
      * any other status posts nothing.
      */
     MutableLiveData<CommonResponse> deleteWishList(String user_id,String product_code){
        WishListItemInterface wishListItemInterface = APIClient.getClient().create(WishListItemInterface.class);
         final MutableLiveData<CommonResponse> wishListItemsDataLiveData = new MutableLiveData<>();
        wishListItemInterface.deleteWishList(user_id,product_code).enqueue(new Callback<CommonResponse>()
        {
            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t)
            {
                Log.e("error", t.toString());
                wishListItemsDataLiveData.setValue(null);

            }

            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response)
            {
                if (response.isSuccessful()){
                    wishListItemsDataLiveData.setValue(response.body());
                }

            }
        });

        return wishListItemsDataLiveData;
    }

    /**
     * Unlike the other two methods, a non-2xx reply here also posts null, so the activity's null
     * branch covers both kinds of failure.
     */
    MutableLiveData<CommonResponse> addWishList(String userId, String wishListId) {
        WishListItemInterface wishListItemInterface =APIClient.getClient().create(
                WishListItemInterface.class);
        final MutableLiveData<CommonResponse> addToCartResponseLiveData = new MutableLiveData<>();
        wishListItemInterface.addWishList(userId,wishListId).enqueue(new Callback<CommonResponse>()
        {
            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t)
            {
                Log.e("error", t.toString());
                addToCartResponseLiveData.setValue(null);

            }

            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response)
            {
                if (response.isSuccessful())
                {
                    addToCartResponseLiveData.setValue(response.body());
                }
                else
                {
                    addToCartResponseLiveData.setValue(null);
                }

            }
        });

        return addToCartResponseLiveData;
    }

}
