package com.elsaria.sangeethacare.m_commerce.myOrders;

/**
 * The listener a RatingsAdapter is given for its rating rows.
 */
public interface RatingClick {
}
