/*
 * Gives the screens the three order-tracking requests by forwarding each call to a new
 * TrackDetailsRepository and handing back its LiveData as read-only.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;

/**
 * Nothing is cached here, so each call starts a new request, including a call made after a
 * configuration change.
 */
public class TrackDetailsViewModel extends ViewModel {

    LiveData<OrderDetailsResponse> checkOrderID(String orderID) {
        return new TrackDetailsRepository().loadOrderById(orderID);
    }

    public LiveData<CommonResponse> orderReview(String userID, String orderID, String rating, String reviewDesc) {
        return new TrackDetailsRepository().submitOrderReview(userID, orderID, rating, reviewDesc);
    }

    LiveData<OrderDetailsResponse> trackDetails(String orderID) {
        return new TrackDetailsRepository().trackOrderDetails(orderID);
    }
}
