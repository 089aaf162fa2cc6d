/*
 * Callback that hands a tapped payment list item to its listener.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

public interface PaymentListClick {
    void getId(PaymentPackages item);
}
