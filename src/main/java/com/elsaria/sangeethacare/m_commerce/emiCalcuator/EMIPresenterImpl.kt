/*
 * Shows progress, sends the EMI request, and when it ends hides progress and passes the result to
 * the view. Both callback paths hide progress, so each showProgress is matched by one
 * hideProgress.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator

import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.PelneNixEMIResponse
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the EMI plans and hands the answer to the view; a failed call reaches the view as null.
 */
class EMIPresenterImpl(private val view: EMIView) : EMIPresenter {

    override fun getEmiOption(merchantId: String?, merchantAccessCode: String?, orderId: String?, amount: String?) {
        view.showProgress()
        APIClient.getClient().create(EMIEndPoint::class.java)
            .getEmiOption(merchantId, merchantAccessCode, orderId, amount)
            .enqueue(object : Callback<PelneNixEMIResponse> {
                override fun onResponse(call: Call<PelneNixEMIResponse>, response: Response<PelneNixEMIResponse>) {
                    view.hideProgress()
                    // Any HTTP answer reaches this path, and a non-2xx answer has a null body. The
                    // view therefore gets null here as well as from onFailure.
                    view.setEMIValues(response.body())
                }

                override fun onFailure(call: Call<PelneNixEMIResponse>, t: Throwable) {
                    view.hideProgress()
                    view.setEMIValues(null)
                }
            })
    }
}
