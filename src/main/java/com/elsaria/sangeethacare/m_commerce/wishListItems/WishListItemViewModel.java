/*
 * Hands each wishlist request to a new WishListItemsRepository and returns its LiveData. The
 * ViewModel keeps no result, so every call starts a new network request, including the calls made
 * after a configuration change.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;

public class WishListItemViewModel extends ViewModel {
    public LiveData<WishListItems> getWishListItems(String user_id) {
        WishListItemsRepository wishListItemsRepository = new WishListItemsRepository();
        return wishListItemsRepository.getWishListItems(user_id);
    }
    public LiveData<CommonResponse> deleteWishList(String user_id,String product_code)
    {
        WishListItemsRepository wishListItemsRepository = new WishListItemsRepository();
        return wishListItemsRepository.deleteWishList(user_id,product_code);
    }
    /**
     * Package-private, unlike the other two methods. The activity uses it to move a wishlist entry
     * into the cart.
     */
    LiveData<CommonResponse> addWishList(String userId, String product_code)
    {
        WishListItemsRepository wishListItemsRepository = new WishListItemsRepository();
        return wishListItemsRepository.addWishList(userId,product_code);
    }
}
