package com.elsaria.sangeethacare.m_commerce.payment;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reports a finished Razorpay payment to the back end, for an order or a mobile recharge; the
 * answer carries the shop's order id.
 */
public interface PaymentEndpoint {
    @FormUrlEncoded
    @POST("payment-response-razorpay-app")
    Call<CommonResponse> sendId(@Field("user_id") String userId, @Field("order_id") String orderId,
                                @Field("razorpay_payment_id") String razorpayPaymentId, @Field("status") String status);

    @FormUrlEncoded
    @POST("api-recharge-check-transaction-app-razorpay")
    Call<CommonResponse> sendRechargeId(@Field("user_id") String userId, @Field("transaction_id") String transactionId,
                                        @Field("razorpay_payment_pay_id") String razorpayPaymentId, @Field("status") String status);
}
