/*
 * Drives a mobile-number OTP login and sign-up for a screen, holding its input, error and timer
 * state in LiveData and reporting results through listener callbacks. A validated number is sent
 * for an OTP by SMS or by call. A successful request stores the returned request id in
 * verificationData and hands it to the listener, while a not-registered conflict asks the listener
 * to start sign-up instead. Sign-up posts the entered name, email and optional referral, and on
 * success builds verificationData from the returned transaction id. Verifying the OTP yields an
 * access token, which is saved and used to fetch the user's details for the listener, and a
 * countdown keeps isClickable false after each OTP request or sign-up.
 */
package `in`.dortavel.core.module.login.data

import android.content.BroadcastReceiver
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.R
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.CasApiService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.module.login.api.LoginModuleApi
import `in`.dortavel.core.module.login.api.LoginUserDetailResponse
import `in`.dortavel.core.module.login.api.UserSignUpResponse
import `in`.dortavel.core.module.login.otp.api.OtpResponse
import `in`.dortavel.core.module.login.otp.api.OtpVerificationResponse
import `in`.dortavel.core.module.login.otp.data.OtpVerificationData
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.exception.ApiErrorCode

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class LoginViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Source of the number for every OTP request and for authenticateOtp, and read by the
     * mobileNumber getter.
     */
    val mobileNum: MutableLiveData<String?> = MutableLiveData<String?>()
    val otpEntered: MutableLiveData<String?> = MutableLiveData<String?>()
    val errorNumber = MutableLiveData<String?>()
    val errorOtp = MutableLiveData<String?>()
    val loginHeading = MutableLiveData<String>()
    /**
     * Set false by startTimer and back to true by stopTimer, so it stays false while the countdown
     * runs.
     */
    var isClickable: MutableLiveData<Boolean>? =
        MutableLiveData<Boolean>()
    val txtName = MutableLiveData<String?>()
    val txtEmail = MutableLiveData<String?>()
    val txtReferral = MutableLiveData<String?>()
    val errorName = MutableLiveData<String?>()
    val errorEmail = MutableLiveData<String?>()
    var activityHelper: ActivityHelper? = null
    var activityListener: ActivityListener? = null
    /**
     * Every API outcome is reported through this listener: loader, errors, verification, sign-up
     * and login completion. Each use is null-safe, so with no listener the calls still run but
     * their results are dropped.
     */
    var loginProcessListener: LoginProcessListener? = null
    private var timerTask: CountDownTimer? = null
    /**
     * Seconds left on the countdown: startTimer sets it to SEEK_BAR_MAX_LIMIT, each tick takes one
     * off and onFinish resets it to 0.
     */
    private var seekBarProgress = 0
    /**
     * Assigned only by handleSignInMobileResponse or onSignUpSuccess, so verifyOtp must not run
     * before one of them has, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var verificationData: OtpVerificationData
    private val SEEK_BAR_MAX_LIMIT = 30
    /**
     * Total countdown length in milliseconds, ticking every SEEK_BAR_UPDATE_INTERVAL ms.
     */
    private val SEEK_BAR_COMPLETION_TIME = 30000
    private val SEEK_BAR_UPDATE_INTERVAL = 1000
    /**
     * Must be assigned from outside before requestSignUp; executeSignUp fills in the form fields
     * and sends it.
     */
    var signUpData: UserSignUpData? = null
    private var isVerifyInProgress = false
    /**
     * Shows the countdown text such as 00:30, replaced by the on-call prompt when the timer
     * finishes.
     */
    var otpOnCallText: MutableLiveData<String?>? = MutableLiveData<String?>()
    private var smsRetrieverReceiver: BroadcastReceiver? = null

    /**
     * Copies the form values into signUpData, sends the sign-up request and, on an OK status,
     * continues to verification and restarts the countdown.
     */
    private fun executeSignUp(updateData: Int) {
        loginProcessListener?.let { callback ->
            loginProcessListener?.showLoader(true)
        }
        // The loader has already been requested above, so this early return happens after
        // showLoader(true).
        if (signUpData == null)
            return
        signUpData?.name = txtName.value
        signUpData?.mobileNo = mobileNumber
        signUpData?.emailId = txtEmail.value
        // The current time in milliseconds serves as the request id, so each attempt gets a new
        // one.
        signUpData?.requestID = System.currentTimeMillis()
        // requestSignUp is the only caller shown and passes 0.
        signUpData?.overrideDataFlag = updateData
        // The referral code is set only when the field is non-empty, so an earlier code on
        // signUpData stays if the field is blank.
        if (!TextUtils.isEmpty(txtReferral.value)) {
            signUpData?.referralCode = txtReferral.value
        }
        val userModuleService =
            UserModuleService<LoginModuleApi, UserSignUpResponse>(LoginModuleApi::class.java, mResourceProvider.mContext)
        userModuleService.execute(object :
            BaseAPICallback<LoginModuleApi, UserSignUpResponse>(apiException) {

            override fun handleConflict(reason: String?, e: APIException) {
                if (e.hasError() && loginProcessListener != null) {
                    loginProcessListener?.showError(
                        e.error?.message
                    )
                }
            }

            override fun onComplete() {
                if (loginProcessListener != null) {
                    loginProcessListener?.showLoader(false)
                }
            }

            override fun onFail(e: APIException) {
                if (e.hasError() && loginProcessListener != null) {
                    loginProcessListener?.showError(
                        e.error?.message
                    )
                }
            }

            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<UserSignUpResponse>> {
                // Reads signUpData at request time, which is after the null check in
                // executeSignUp.
                return api.signUp(signUpData!!.getSignUpDataList())
            }

            override fun onSuccess(response: UserSignUpResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                if (null != signUpData) {
                    val userCredentials = UserCredentials(
                        signUpData?.name, "", signUpData?.signInType ?: 0, signUpData?.mobileNo
                    )
                }
                // Only an OK status proceeds, so a success callback with another status changes
                // nothing beyond super.onSuccess.
                if (response.status == BaseResponse.RESPONSE_OK) {
                    onSignUpSuccess(response)
                    startTimer()
                }
            }
        })
    }

    /**
     * Despite the parameter name, the value is treated as whole seconds: 7 becomes 00:07 and 30
     * becomes 00:30.
     */
    private fun getTimeString(timeInMillis: Int): String {
        val seconds = timeInMillis.toLong()
        return String.format(Locale.US, "00:%s", if (seconds < 10) "0$seconds" else "$seconds")
    }

    private fun handleSignInMobileResponse(mobileNumber: String?, otpResponse: OtpResponse?) {
        // Without a listener, response or request id, nothing is stored and verification does not
        // start.
        if (null == loginProcessListener || null == otpResponse || null == otpResponse.requestId) {
            return
        }
        verificationData = OtpVerificationData(
            mobileNumber,
            CommonConstant.SIGN_IN_TYPE_MOBILE,
            otpResponse.requestId
        )
        // verificationData now carries the request id that authenticateOtp later sends.
        loginProcessListener?.performVerification(verificationData)
    }

    /**
     * Cancels any running countdown before creating a new one, so repeated requests never run two
     * timers at once.
     */
    private fun initializeTimerTask() {
        if (timerTask != null) {
            if (timerTask != null) {
                timerTask!!.cancel()
            }
            timerTask = null
        }
        timerTask = object : CountDownTimer(
            SEEK_BAR_COMPLETION_TIME.toLong(),
            SEEK_BAR_UPDATE_INTERVAL.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                if (null != otpOnCallText) {
                    // Pre-decrement shows the new remaining value: with 30 set by startTimer, the
                    // first tick shows 00:29.
                    otpOnCallText?.setValue(getTimeString(--seekBarProgress))
                }
            }

            override fun onFinish() {
                seekBarProgress = 0
                // showOtpOnCall always returns true, so the on-call text is what shows after the
                // countdown ends.
                if (showOtpOnCall()) {
                    if (null != otpOnCallText) {
                        otpOnCallText?.setValue(mResourceProvider.getString(R.string.csh_fcd_text_otp_on_call));
                    }
                } else {
                    if (null != otpOnCallText) {
                        otpOnCallText?.setValue(getTimeString(seekBarProgress));
                    }
                }
                // Cancels the timer and sets isClickable back to true.
                stopTimer()
            }
        }
        timerTask?.start()
    }

    /**
     * Builds verification state for the sign-up path, using the transaction id from the response
     * and the token from signUpData.
     */
    private fun onSignUpSuccess(upResponse: UserSignUpResponse?) {
        if (null == loginProcessListener) {
            return
        }
        verificationData = OtpVerificationData(
            signUpData?.mobileNo,
            signUpData?.signInType ?: 0,
            upResponse?.transactionId,
            signUpData?.token
        )
        verificationData.emailId = signUpData?.emailId
        // Needs signUpData and its isNewUser to be non-null; the new-user type later decides
        // whether the sign-up analytics event fires.
        verificationData.userType = if ((signUpData?.isNewUser!!)) CommonConstant.USER_TYPE_NEW else CommonConstant.USER_TYPE_EXISTING
        loginProcessListener?.performVerification(verificationData)
    }

    /**
     * Second step after a successful OTP check: saves the access token, then fetches the user's
     * details to fill the credentials for the listener.
     */
    private fun onVerifyOtp(otpVerificationResponse: OtpVerificationResponse) {
        // Without a token the loader is hidden here, because the OTP request's own onComplete does
        // nothing.
        if (otpVerificationResponse.accessToken == null) {
            loginProcessListener?.showLoader(false)
            return
        }
        val credentials = UserCredentials()
        credentials.auth = otpVerificationResponse.accessToken
        credentials.signInType = verificationData.signInType
        credentials.mobileNum = mobileNum.value
        // The token is saved before the details call is made.
        AppInfoProvider.getInstance(mPreferenceUtils)
            .saveUserAuth(otpVerificationResponse.accessToken)
        val service =
            UserModuleService<LoginModuleApi, LoginUserDetailResponse>(LoginModuleApi::class.java, mResourceProvider.mContext)
        service.execute(object :
            BaseAPICallback<LoginModuleApi, LoginUserDetailResponse>(apiException) {
            override fun onComplete() {
                if (loginProcessListener != null) {
                    loginProcessListener?.showLoader(false)
                }
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                loginProcessListener?.showError(e.error?.message)
            }

            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<LoginUserDetailResponse>> {
                // The details are fetched with the sign-in type and token held in
                // verificationData.
                return api.getLoginUserDetails(
                    verificationData.signInType,
                    verificationData.token
                )
            }

            override fun onSuccess(
                response: LoginUserDetailResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                credentials.name = response.userName
                credentials.imageUrl = response.image
                credentials.mobileNum = response.mobileNumber
                credentials.alternateMobileNumber = response.alternateMobileNumber
                credentials.email = response.email
                credentials.encryptedMobileNo = response.encryptedMobileNumber
                credentials.referralId = response.rfId
                credentials.userId = response.userId
                // Only the sign-up path sets userType, so the event fires only for users flagged
                // as new.
                if (null != verificationData.userType && verificationData.userType == CommonConstant.USER_TYPE_NEW) {
                    AnalyticsEventHelper.fireSignUpEvent(mResourceProvider.mContext, credentials)
                }
                // Hands over the credentials and the raw detail response; the loader is hidden by
                // onComplete.
                loginProcessListener?.onCompleteLogin(credentials, response)
            }
        })
    }

    /**
     * Shows the loader, then requests an OTP of the given type. Success starts verification, and
     * an unregistered number is redirected to sign-up.
     */
    private fun requestForOtp(mobileNumber: String?, type: String?, showResendMessage: Boolean) {
        loginProcessListener?.let {
            loginProcessListener?.showLoader(true)
        }
        val apiService =
            CasApiService<LoginModuleApi, OtpResponse>(LoginModuleApi::class.java, mResourceProvider.mContext)
        apiService.execute(object : BaseAPICallback<LoginModuleApi, OtpResponse>(apiException) {

            override fun handleConflict(reason: String?, e: APIException) {
                // Either not-registered code turns the conflict into a sign-up flagged as a new
                // user, with the current number as both token and mobile number.
                if ((e.error?.code == ApiErrorCode.SubStatus.USER_NOT_REGISTERED) || (e.error
                        ?.code == ApiErrorCode.SubStatus.MOBILE_NOT_REGISTERED)
                ) {
                    val data = UserSignUpData(CommonConstant.SIGN_IN_TYPE_MOBILE)
                    data.deviceUniqueId =
                        AppInfoProvider.getInstance(mPreferenceUtils).uniqueDeviceId
                    data.token = this@LoginViewModel.mobileNumber
                    data.mobileNo = this@LoginViewModel.mobileNumber
                    data.isNewUser = true

                    loginProcessListener?.performSignUp(data)
                } else if (e.hasError()) {
                    if (loginProcessListener != null) {
                        loginProcessListener?.showError(e.error?.message)
                    }
                }
            }

            override fun onComplete() {
                if (loginProcessListener != null) {
                    loginProcessListener?.showLoader(false)
                }
            }

            // A conflict is answered by handleConflict above.
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                if (e.code != ApiErrorCode.CONFLICT && e.hasError() && loginProcessListener != null) {
                    loginProcessListener?.showError(
                        e.error?.message
                    )
                }
            }

            override fun onSuccess(response: OtpResponse, rawResponse: okhttp3.Response) {
                // The countdown starts before verification data is built, whether or not the
                // response has a request id.
                startTimer()
                super.onSuccess(response, rawResponse)
                handleSignInMobileResponse(mobileNumber, response)
                // Only resend passes true, so only a resend shows the confirmation snackbar.
                if (showResendMessage) {
                    if (activityListener != null) {
                        activityListener?.showSnackbar(
                            mResourceProvider.getString(R.string.csh_resend_otp_msg),
                            Style.CONFIRM
                        )
                    }
                }
            }

            // type is the SMS or IVR constant chosen by the caller.
            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<OtpResponse>> {
                return api.getOtp(
                    mobileNumber,
                    APIConstant.SERVICE_NAME,
                    APIConstant.SERVICE_VERSION,
                    "android:true",
                    type
                )
            }
        })
    }

    private fun stopTimer() {
        if (null != timerTask) {
            timerTask!!.cancel()
        }
        if (null != isClickable) {
            isClickable!!.setValue(true)
        }
    }

    /**
     * Shows an invalid-number snackbar when the validator rejects the number. When it throws
     * APIException, the blank-number message is shown instead.
     */
    private fun validateMobileNumber(mobileNumber: String): Boolean {
        try {
            if (!Validation.companion.isValidMobileNumber(mobileNumber)) {
                activityListener?.showSnackbar(
                    mResourceProvider.getString(R.string.csh_err_msg_valid_mobile_no),
                    Style.ALERT
                )
                return false
            }
        } catch (e: APIException) {
            e.printStackTrace()
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_err_msg_blank_mobile_num),
                Style.ALERT
            )
            return false
        }
        return true
    }

    /**
     * Only checks that some OTP text was entered; whether it is numeric is checked in verifyOtp.
     */
    private fun validateOtp(): Boolean {
        var valid = true
        if (TextUtils.isEmpty(otpEntered.value)) {
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_enter_otp),
                Style.ALERT
            )
            valid = false
        }
        return valid
    }

    /**
     * Checks name, then mobile number, then email, stopping at the first failure so only one
     * snackbar shows.
     */
    private fun validateSignUpData(): Boolean {
        if (TextUtils.isEmpty(txtName.value)) {
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_err_msg_blank_name),
                Style.ALERT
            )
            return false
        }
        try {
            if (!Validation.companion.isValidMobileNumber(mobileNum.value)) {
                activityListener?.showSnackbar(
                    mResourceProvider.getString(R.string.csh_err_msg_valid_mobile_no),
                    Style.ALERT
                )
                return false
            }
        } catch (e: APIException) {
            e.printStackTrace()
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_err_msg_blank_mobile_num),
                Style.ALERT
            )
            return false
        }
        // A blank email and a badly formed one both get the same message.
        if (TextUtils.isEmpty(txtEmail.value) || !Validation.companion.isValidEmail(txtEmail.value)) {
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_err_msg_blank_email),
                Style.ALERT
            )
            return false
        }
        return true
    }

    /**
     * Null and empty numbers get their own message before format validation, then an SMS OTP is
     * requested without the resend message.
     */
    fun clickContinue() {
        if (mobileNum.value == null || mobileNum.value!!.isEmpty()) {
            activityListener?.showSnackbar(
                mResourceProvider.getString(R.string.csh_no_number_text),
                Style.ALERT
            )
        } else if (validateMobileNumber(mobileNum.value!!)) {
            requestForOtp(mobileNum.value, APIConstant.LOGIN_SMS_TYPE, false)
        }
    }

    /**
     * Requests the OTP by call (IVR type) for the current number when it is present and valid.
     */
    fun otpOnCall() {
        if (mobileNum.value == null) {
        } else if (validateMobileNumber(mobileNum.value.toString())) {
            requestForOtp(mobileNum.value.toString(), APIConstant.LOGIN_IVR_TYPE, false)
        }
    }

    /**
     * Sends sign-up only after the form passes validation.
     */
    fun requestSignUp() {
        if (validateSignUpData()) {
            executeSignUp(0)
        }
    }

    /**
     * Same as clickContinue but passes true, so a successful request also shows the resend
     * confirmation.
     */
    fun resend() {
        if (mobileNum.value == null) {
        } else if (validateMobileNumber(mobileNum.value.toString())) {
            requestForOtp(mobileNum.value.toString(), APIConstant.LOGIN_SMS_TYPE, true)
        }
    }

    /**
     * Stores the given number in mobileNum first, so later verification and details calls use the
     * same number.
     */
    fun signInMobile(mobileNumber: String) {
        mobileNum.value = mobileNumber
        if (validateMobileNumber(mobileNumber)) {
            requestForOtp(mobileNumber, APIConstant.LOGIN_SMS_TYPE, false)
        }
    }

    /**
     * Resets the countdown to 30, shows 00:30, sets isClickable false and starts a fresh timer.
     */
    fun startTimer() {
        seekBarProgress = SEEK_BAR_MAX_LIMIT
        if (null != otpOnCallText) {
            otpOnCallText?.setValue(getTimeString(seekBarProgress))
        }
        if (null != isClickable) {
            isClickable!!.setValue(false)
        }
        initializeTimerTask()
    }

    /**
     * Public entry: checks that an OTP was entered, then verifies it.
     */
    fun verifyOtp() {
        if (validateOtp()) {
            verifyOtp(otpEntered.value.toString())
        }
    }

    /**
     * Parses the OTP and sends it with the stored request id and device id; a valid response
     * continues in onVerifyOtp.
     */
    private fun verifyOtp(otp: String) {
        if (TextUtils.isEmpty(otp)) {
            return
        }
        try {
            // Non-numeric input returns silently before the loader is shown. Leading zeros are
            // lost: 012345 is stored as 12345.
            verificationData.otp = otp.toInt()
        } catch (ex: NumberFormatException) {
            return
        }
        loginProcessListener?.let {
            loginProcessListener?.showLoader(true)
        }
        // The device id is read when the request is built, so the current stored value is sent.
        verificationData.deviceId = AppInfoProvider.getInstance(mPreferenceUtils).uniqueDeviceId
        val apiService =
            CasApiService<LoginModuleApi, OtpVerificationResponse>(LoginModuleApi::class.java, mResourceProvider.mContext)
        apiService.execute(object :
            BaseAPICallback<LoginModuleApi, OtpVerificationResponse>(apiException) {
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                if (loginProcessListener != null) {
                    loginProcessListener?.showLoader(false)
                }
                loginProcessListener?.showError(e.error?.message)
            }

            override fun getAPIAsync(api: LoginModuleApi): Deferred<Response<OtpVerificationResponse>> {
                // The number is read from mobileNum at request time, not from verificationData.
                return api.authenticateOtp(
                    mobileNum.value,
                    APIConstant.SERVICE_NAME,
                    APIConstant.SERVICE_VERSION,
                    verificationData.requestId,
                    verificationData.otp,
                    verificationData.deviceId
                )
            }

            override fun onSuccess(
                response: OtpVerificationResponse,
                rawResponse: okhttp3.Response
            ) {
                super.onSuccess(response, rawResponse)
                onVerifyOtp(response)
            }

            // Left empty because the loader is hidden by onFailure, or later by onVerifyOtp or by
            // the details call's onComplete.
            override fun onComplete() {
            }
        })
    }

    /**
     * Read-only view of mobileNum's current value, used when building the sign-up data.
     */
    val mobileNumber: String?
        get() = mobileNum.value

    fun showOtpOnCall(): Boolean {
        return true
    }
}
