/*
 * Thin layer between the saved-items activity and SaveForLaterRepository; each method builds a new
 * repository and returns its LiveData, so nothing is cached and every call makes a new network
 * request.
 */
package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;

public class SaveForLaterViewModel extends ViewModel {

    public LiveData<SaveForLaterItems> getList(String userId) {
        return new SaveForLaterRepository().fetchSavedItems(userId);
    }

    /**
     * Package-private, so only classes in this package can call delete and add-to-cart.
     */
    LiveData<CommonResponse> deleteCart(String userId, String cartId) {
        return new SaveForLaterRepository().deleteSavedCart(userId, cartId);
    }

    LiveData<CommonResponse> addToCart(String userId, String cartId) {
        return new SaveForLaterRepository().addCartFromSaved(userId, cartId);
    }
}
