/*
 * Declares the three data requests the booking screen can ask the presenter to start.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

public interface AppointmentPresenter {

    void getMake();

    void getModel(String make_id);

    void getSearchString(String searchData);
}
