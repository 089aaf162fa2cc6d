/*
 * Declares the Retrofit endpoint that posts a registration id as a form field and returns a
 * DortavelToken, with caching disabled.
 */
package com.elsaria.sangeethacare.dortavel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIInterface{
    @FormUrlEncoded
    @Headers("Cache-Control:no-cache, no-store")
    @POST("api-get-dortavel-token")
    fun getDortavelToken(@Field("registration_id") regId:String) : Call<DortavelToken>
}
