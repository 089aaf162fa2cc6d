/*
 * Declares the Retrofit calls for the exchange cashback claim screen: a form-encoded submission of
 * one claim, and a plain GET that fetches the invoice series list. The interactor builds an
 * implementation from the shared API client and enqueues both calls.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppleCashBackEndPoint {
    /**
     * Each argument is sent as the form field named in its annotation, so the Java parameter
     * buyback_refund_amt travels as cus_req_refund_amount. All values are strings, so amounts and
     * dates reach the server exactly as the screen typed or formatted them.
     */
    @FormUrlEncoded
    @POST("api-buyback-submit")
    Call<CashBackResponse> getCashBack(@Field("registration_id") String registration_id,
                                       @Field("invoice_no") String invoice_no,
                                       @Field("invoice_date") String invoice_date,
                                       @Field("buyback_model") String buyback_model,
                                       @Field("buyback_value") String buyback_value,
                                       @Field("cus_req_refund_amount") String buyback_refund_amt,
                                       @Field("payment_type") String payment_type,
                                       @Field("bank_holder_name") String bank_holder_name,
                                       @Field("bank_name") String bank_name,
                                       @Field("bank_account_no") String bank_account_no,
                                       @Field("bank_ifsc_code") String bank_ifsc_code);

    @GET("api-get-document")
    Call<InvoiceSeries> getInvoiceSeriesTypes();
}
