/*
 * Declares Retrofit form-encoded POST calls that report payment outcomes to the backend. Each
 * method returns an unexecuted Call that parses into CommonResponse.
 */
package com.elsaria.sangeethacare.m_commerce.payment.payU

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface payUEndpoint {

    /**
     * Sends the order id and status as form fields. Retrofit omits a field whose value is null.
     */
    @FormUrlEncoded
    @POST("payment-response-payu-app")
    fun sendId(@Field("order_id") orderId: String?, @Field("status") status: String?): Call<CommonResponse>

    /**
     * Reports a recharge transaction using the user, transaction and payment ids plus status.
     */
    @FormUrlEncoded
    @POST("api-recharge-check-transaction-app-razorpay")
    fun sendRechargeId(
        @Field("user_id") userId: String?,
        @Field("transaction_id") transaction_id: String?,
        @Field("razorpay_payment_pay_id") razorpay_payment_pay_id: String?,
        @Field("status") status: String?,
    ): Call<CommonResponse>


}
