/*
 * Callback through which an order row hands an order id to cancel.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

public interface CancelOrderInterface {
    void cancelOrder(String orderId);
}
