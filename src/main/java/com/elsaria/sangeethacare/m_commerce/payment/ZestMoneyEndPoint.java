/*
 * Declares a Retrofit call that form-encodes a user id, the order id (sent as
 * unique_transaction_id) and the gateway's transaction id, status, response code and message into
 * a POST to payment-response-zestmoney-app. The reply is parsed as CommonResponse, and the caller
 * chooses to execute or enqueue the returned Call.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ZestMoneyEndPoint {

    @FormUrlEncoded
    @POST("payment-response-zestmoney-app")
    Call<CommonResponse> zestMoneyResponse(@Field("user_id") String userId,
                                           @Field("unique_transaction_id") String order_id,
                                           @Field("pg_transaction_id") String transaction_id,
                                           @Field("pg_txn_status") String transaction_status,
                                           @Field("pg_response_code") String response_code,
                                           @Field("pg_response_msg") String response_msg);

}
