package com.elsaria.sangeethacare.m_commerce.cart;

/**
 * The cart screen's actions that its rows and its checkout button call through data binding.
 */
public interface CartInterface {
    void checkOut();

    void moveToProductDetails(String productCode);

    void saveForLater(String cartId);
}
