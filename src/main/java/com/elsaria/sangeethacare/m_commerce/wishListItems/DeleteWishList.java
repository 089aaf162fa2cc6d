/*
 * Callbacks wishlist rows use to delete, open details or add to cart.
 */
package com.elsaria.sangeethacare.m_commerce.wishListItems;

public interface DeleteWishList {
    void onDelete(String product_code);
    void getProductDetails(String product_code);
    void onAddToCart(String wishListId);
}
