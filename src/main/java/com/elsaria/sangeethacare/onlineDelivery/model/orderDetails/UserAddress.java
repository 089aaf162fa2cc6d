package com.elsaria.sangeethacare.onlineDelivery.model.orderDetails;

/**
 * Gson model of the delivery address of an online-delivery order (key user_address). No screen reads its fields, so it maps none; Gson skips the keys.
 */
public class UserAddress {
}
