/*
 * Each method makes a new MutableLiveData, enqueues one Retrofit call on the shared apiInterface
 * and returns the LiveData at once, before any answer exists. The callback fills it later with
 * postValue, which may run off the main thread. Each call therefore delivers one value to whoever
 * observes the returned LiveData.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasFormType
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasPurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the claim screen's data over APIInterface and posts each answer to a LiveData. A failed
 * call or an empty body posts an answer with a false status, so the screen stops waiting.
 */
class ClaimRepository {
    /**
     * Built once per repository from the app's Retrofit client and reused by both methods.
     */
    private val apiInterface: APIInterface =
        SangeethaCareApiClient.getClient().create(APIInterface::class.java)

    /**
     * The returned LiveData is empty until the callback posts, so callers must observe it rather
     * than read its value right away.
     */
    fun getPurchasePhoneDetails(regId: String): LiveData<VasPurchaseResponse> {
        val result = MutableLiveData<VasPurchaseResponse>()
        apiInterface.getPurchasePhoneDetails(regId).enqueue(object : Callback<VasPurchaseResponse> {
            override fun onResponse(call: Call<VasPurchaseResponse>, response: Response<VasPurchaseResponse>) {
                // A non-2xx answer has a null body in Retrofit, so it arrives here as an empty
                // VasPurchaseResponse and not through onFailure.
                result.postValue(response.body() ?: VasPurchaseResponse())
            }

            override fun onFailure(call: Call<VasPurchaseResponse>, t: Throwable) {
                // Keeps the throwable's message, which may be null, so the screen can show why the
                // call failed.
                result.postValue(VasPurchaseResponse().apply { message = t.message })
            }
        })
        return result
    }

    fun getClaimForm(regId: String, phoneId: String, packageId: String): LiveData<VasFormType> {
        val result = MutableLiveData<VasFormType>()
        apiInterface.getVASForm(regId, phoneId, packageId).enqueue(object : Callback<VasFormType> {
            override fun onResponse(call: Call<VasFormType>, response: Response<VasFormType>) {
                result.postValue(response.body() ?: VasFormType())
            }

            override fun onFailure(call: Call<VasFormType>, t: Throwable) {
                // Unlike the purchase call, the error's message is not copied in, so this answer
                // carries no reason.
                result.postValue(VasFormType())
            }
        })
        return result
    }
}
