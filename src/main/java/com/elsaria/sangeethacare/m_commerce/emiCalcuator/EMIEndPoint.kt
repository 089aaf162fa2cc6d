/*
 * Declares one form-encoded POST that sends the merchant credentials, an order id and an amount in
 * paisa, and answers with the EMI plans. Retrofit leaves any null field out of the form.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator

import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.PelneNixEMIResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The Pine Labs EMI calculator call, through the shop back end.
 */
interface EMIEndPoint {

    @FormUrlEncoded
    @POST("pelnenix-emi-calculator-app")
    fun getEmiOption(
        @Field("merchant_id") merchantId: String?,
        @Field("merchant_access_code") merchantAccessCode: String?,
        @Field("order_id") orderId: String?,
        @Field("amount_in_paisa") amount: String?
    ): Call<PelneNixEMIResponse>
}
