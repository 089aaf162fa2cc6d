/*
 * Declares the Retrofit endpoints for the VAS screens. Each one POSTs its arguments as
 * form-encoded fields and returns a Call. Purchase details need only the registration id, while a
 * VAS form also needs the phone and package ids.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote

import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasFormType
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasPurchaseResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIInterface {

    @FormUrlEncoded
    @POST("api-vas-purchase-details")
    fun getPurchasePhoneDetails(
        @Field("registration_id") regId: String
    ): Call<VasPurchaseResponse>

    @FormUrlEncoded
    @POST("api-vas-form")
    fun getVASForm(
        @Field("registration_id") regId: String,
        @Field("phone_id") phoneId: String,
        @Field("package_id") packageId: String
    ): Call<VasFormType>

}
