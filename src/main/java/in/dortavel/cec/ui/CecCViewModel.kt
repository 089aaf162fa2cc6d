package `in`.dortavel.cec.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.cec.R
import `in`.dortavel.cec.api.CecApi
import `in`.dortavel.cec.api.CecDetailResponse
import `in`.dortavel.cec.api.CecDetaillData
import `in`.dortavel.cec.api.CecVerifyRequest
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Shared by the exchange-code screens: the scanned or typed code (qrCode), the OTP typed for it
 * (otpEntered), and the check of the pair, whose quote goes to otpListener.
 */
class CecCViewModel : BaseViewModel() {

    val qrCode: MutableLiveData<String> = MutableLiveData()
    val otpEntered: MutableLiveData<String> = MutableLiveData()
    private val _errorQr: MutableLiveData<String> = MutableLiveData()
    val errorQr: LiveData<String>
        get() = _errorQr

    var activityListener: ActivityListener? = null
    var otpListener: OtpListener? = null

    /** An exchange code is needed; the field shows the error while there is none. */
    fun validateQR(): Boolean {
        if (qrCode.value.isNullOrBlank()) {
            _errorQr.value = mResourceProvider.getString(R.string.csh_enter_exchange_code)
            return false
        }
        _errorQr.value = null
        return true
    }

    /** The OTP is the 6 digits that the customer's phone shows. */
    fun validateOtp(): Boolean {
        val otp = otpEntered.value
        if (otp == null || otp.length != 6 || !otp.all { it.isDigit() }) {
            activityListener?.showSnackbar(mResourceProvider.getString(R.string.csh_enter_valid_otp), Style.ALERT)
            return false
        }
        return true
    }

    /** Checks the code and its OTP with the server; the quote they name goes to otpListener. */
    fun verifyOtp() {
        activityListener?.showLoading(true)
        UserModuleService<CecApi, CecDetailResponse>(CecApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<CecApi, CecDetailResponse>(apiException) {
                override fun getAPIAsync(api: CecApi): Deferred<Response<CecDetailResponse>> {
                    return api.verifyOtp(CecVerifyRequest(qrCode.value?.trim(), otpEntered.value))
                }

                override fun onSuccess(response: CecDetailResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    response.cecData?.let { otpListener?.openQuotePage(it) }
                }

                // A refused code or OTP: the server's reason is shown; the host activity handles the
                // rest of the failure (session, network) through apiException.
                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    if (e.hasError()) {
                        activityListener?.showSnackbar(e.error?.message, Style.ALERT)
                    }
                }

                override fun onComplete() {
                    activityListener?.showLoading(false)
                }
            })
    }

    interface OtpListener {
        fun openQuotePage(cecData: CecDetaillData)
    }
}
