package com.elsaria.sangeethacare.m_commerce.saveForLaterItem;

/**
 * The actions of a saved-for-later row: open the product, move it back to the cart, remove it.
 */
public interface EventInterface {
    void moveToProductDetails(String productCode);

    void addToCart(String cartId);

    void removeItem(String cartId);
}
