/*
 * Callback that hands a chosen store search result to whatever class implements it.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchItemModel;

public interface BookingStoreItemClick {

    void getBookingStore(SearchItemModel searchItemModel);
}
