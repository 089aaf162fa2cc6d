/*
 * Declares two Retrofit calls that POST a form-encoded order_id, one to track an order and one to
 * check an order id, each parsed into OrderDetailsResponse.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TrackDetailsInterface {

    @FormUrlEncoded
    @POST("track-order-app")
    Call<OrderDetailsResponse> trackOrder(@Field("order_id") String orderID);

    @FormUrlEncoded
    @POST("check-order-id-app")
    Call<OrderDetailsResponse> checkOrderID(@Field("order_id") String orderID);
}
