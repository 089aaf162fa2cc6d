/*
 * Callback that reports a click on an item by its product code.
 */
package com.elsaria.sangeethacare.m_commerce.utils;

public interface WishListInterface {

    void onClick(String productCode);

}
