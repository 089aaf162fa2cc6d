/*
 * Declares the form-encoded POST calls the checkout screens make; each returns a Retrofit Call
 * that the caller enqueues. The flow runs from listing the options to starting a payment with the
 * chosen option, or to requesting and then checking a cash-on-delivery OTP. A transaction inquiry
 * endpoint then reports a payment's state. Four methods share one path and one set of fields and
 * differ only in the type the response body is read into.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.codOtp.CodOtp;
import com.elsaria.sangeethacare.m_commerce.model.paymentOption.PaymentOption;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPaytm.PaymentProcessForm;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix.PaymentProcessPelneNix;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessRazorpay.PaymentProcessRazorpay;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney.PaymentProcessZest;
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.pineTransactionResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The checkout calls: the enabled options, starting a payment with one gateway (each answers in
 * its gateway's shape), the cash-on-delivery OTP and its check, and the Pine Labs transaction
 * inquiry (test and live).
 */
public interface PaymentOptionInterface {
    /**
     * Takes only the user id, so the server alone decides which options come back.
     */
    @FormUrlEncoded
    @POST("payment-options-app")
    Call<PaymentOption> paymentOption(@Field("user_id") String user_id);

    /**
     * Sends the option key with the checkout choices (delivery mode, store pickup flag, chosen
     * store, voucher) and reads the answer as a PaymentProcessForm. The four payment-process
     * methods post identical fields, so the caller must pick the one whose return type matches the
     * payment_option it passes; otherwise the body is read into the wrong shape.
     */
    @FormUrlEncoded
    @POST("payment-process-app")
    Call<PaymentProcessForm> formProcess(@Field("user_id") String user_id, @Field("payment_option") String payment_option,
                                         @Field("deliverable_mode") String deliverable_mode,
                                         @Field("store_pickup_status") String store_pickup_status,
                                         @Field("selected_store_id") String selected_store_id,
                                         @Field("voucher_code") String voucher_code);

    /**
     * Same request as formProcess; the body is read as PaymentProcessRazorpay.
     */
    @FormUrlEncoded
    @POST("payment-process-app")
    Call<PaymentProcessRazorpay> razorpayProcess(@Field("user_id") String user_id, @Field("payment_option") String payment_option,
                                                 @Field("deliverable_mode") String deliverable_mode,
                                                 @Field("store_pickup_status") String store_pickup_status,
                                                 @Field("selected_store_id") String selected_store_id,
                                                 @Field("voucher_code") String voucher_code);

    /**
     * Same request as formProcess; the body is read as PaymentProcessPelneNix.
     */
    @FormUrlEncoded
    @POST("payment-process-app")
    Call<PaymentProcessPelneNix> pelneNixProcess(@Field("user_id") String user_id, @Field("payment_option") String payment_option,
                                                 @Field("deliverable_mode") String deliverable_mode,
                                                 @Field("store_pickup_status") String store_pickup_status,
                                                 @Field("selected_store_id") String selected_store_id,
                                                 @Field("voucher_code") String voucher_code);

    /**
     * Same request as formProcess; the body is read as PaymentProcessZest.
     */
    @FormUrlEncoded
    @POST("payment-process-app")
    Call<PaymentProcessZest> zestMoneyProcess(@Field("user_id") String user_id, @Field("payment_option") String payment_option,
                                              @Field("deliverable_mode") String deliverable_mode,
                                              @Field("store_pickup_status") String store_pickup_status,
                                              @Field("selected_store_id") String selected_store_id,
                                              @Field("voucher_code") String voucher_code);

    /**
     * Asks for a cash-on-delivery OTP for the given option. The checkout fields are not sent here;
     * they go with verifyOtp.
     */
    @FormUrlEncoded
    @POST("cod-send-otp-app")
    Call<CodOtp> getOtp(@Field("user_id") String user_id, @Field("payment_option") String payment_option);

    /**
     * Sends the OTP with the same checkout fields the process calls carry, but without
     * payment_option, which only the OTP request sends.
     */
    @FormUrlEncoded
    @POST("cod-verify-otp-app")
    Call<CommonResponse> verifyOtp(@Field("user_id") String user_id, @Field("otp") String otp,
                                   @Field("deliverable_mode") String deliverable_mode,
                                   @Field("store_pickup_status") String store_pickup_status,
                                   @Field("selected_store_id") String selected_store_id,
                                   @Field("voucher_code") String voucher_code);

    /**
     * Queries one transaction by the merchant's unique transaction id and amount, with the
     * merchant's identifying fields sent as form fields. The test and live methods take the same
     * fields in the same order.
     */
    @FormUrlEncoded
    @POST("pelnenix-inquiry-test")
    Call<pineTransactionResponse> pineTestAPI(@Field("ppc_MerchantID") String merchantId,
                                              @Field("ppc_DIA_SECRET") String verificationKey,
                                              @Field("ppc_DIA_SECRET_TYPE") String secretType,
                                              @Field("ppc_MerchantAccessCode") String merchantAccessCode,
                                              @Field("ppc_TransactionType") String transactionType,
                                              @Field("ppc_UniqueMerchantTxnID") String merchantTxnID,
                                              @Field("ppc_Amount") String amount);

    /**
     * Live counterpart of pineTestAPI, with identical fields and return type, so the choice
     * between the two methods picks the environment.
     */
    @FormUrlEncoded
    @POST("pelnenix-inquiry-live")
    Call<pineTransactionResponse> pineLiveAPI(@Field("ppc_MerchantID") String merchantId,
                                              @Field("ppc_DIA_SECRET") String verificationKey,
                                              @Field("ppc_DIA_SECRET_TYPE") String secretType,
                                              @Field("ppc_MerchantAccessCode") String merchantAccessCode,
                                              @Field("ppc_TransactionType") String transactionType,
                                              @Field("ppc_UniqueMerchantTxnID") String merchantTxnID,
                                              @Field("ppc_Amount") String amount);
}
