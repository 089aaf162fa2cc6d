package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasFormType;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The call of the phone screens: which claim form a phone's pack opens.
 */
public interface AddPhoneEndPoint {

    @FormUrlEncoded
    @POST("api-vas-form")
    Call<VasFormType> getVASForm(@Field("registration_id") String regId,
                                 @Field("phone_id") String phoneId,
                                 @Field("package_id") String packageId);

    /** The store's invoice series (document codes) a purchase can be looked up under. */
    @GET("api-get-document")
    Call<com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries> getInvoiceSeries();

    /** Adds the phone of a store invoice to the customer's phones. */
    @FormUrlEncoded
    @POST("api-add-phone")
    Call<com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.AddPhoneResponse> addPhone(
            @Field("registration_id") String regId, @Field("document") String document,
            @Field("invoice_no") String invoiceNo);
}
