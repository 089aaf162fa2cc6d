package com.elsaria.sangeethacare.onlineDelivery.model.orderDetails;

/**
 * Gson model of one line of an online-delivery order (key order_deials). No screen reads its fields, so it maps none; Gson skips the keys.
 */
public class OrderDeialsItem {
}
