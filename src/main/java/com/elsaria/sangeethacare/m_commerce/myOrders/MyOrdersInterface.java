/*
 * Declares the two form-encoded POST endpoints the orders screen uses: a paged order list and an
 * order cancellation with a reason.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.myOrders.MyOrdersResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyOrdersInterface {


    /**
     * offset counts the orders already loaded and request_limit is the page size; MyOrdersActivity
     * always sends 4.
     */
    @POST("my-order-page")
    @FormUrlEncoded
    Call<MyOrdersResponse> myOrders(@Field("user_id") String user_id,
                                    @Field("offset") int offSet,
                                    @Field("request_limit") int requestLimit);


    @FormUrlEncoded
    @POST("cancel-order-app")
    Call<CommonResponse> cancelOrder(@Field("user_id") String user_id,
                                     @Field("order_id") String order_id,
                                     @Field("reason") String reason);
}
