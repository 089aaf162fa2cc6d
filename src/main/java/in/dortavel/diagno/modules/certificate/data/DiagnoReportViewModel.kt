/*
 * Drives the report and certificate screen: it loads report config, fetches certificate details,
 * downloads the certificate, requests a payment link, shares the report, registers the device for
 * a new run and sends analytics events. Each network method builds a request for an API interface,
 * returns the call from getAPIAsync and hands the outcome to an OnResult callback. Several of them
 * switch activityListener's loading indicator on before the call and off in onComplete.
 * getCrtDetails fills shared fields (reportResponse, payStatus, diagnoseScore, reportId,
 * payAmount) that callEvent reads later, so events sent before it succeeds carry null report
 * fields.
 */
package `in`.dortavel.diagno.modules.certificate.data

import android.util.Log

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.module.login.api.RegisterRequest
import `in`.dortavel.core.util.udid.DeviceRegisterApi
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.model.EncryptedData
import `in`.dortavel.diagno.common.model.SecureRequest
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.config.api.DiagnoConfigApi
import `in`.dortavel.diagno.config.model.DiagnoConfigMainReportResponse
import `in`.dortavel.diagno.dagger.DiagnoBaseViewModel
import `in`.dortavel.diagno.modules.certificate.api.ReportCrtModuleApi
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetPaymentRequest
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetPaymentResponse
import `in`.dortavel.diagno.modules.certificate.model.DiagnoReportShareRequest
import `in`.dortavel.diagno.modules.certificate.model.DiagnoReportShareResponse
import `in`.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse
import `in`.solralio.api.kotlin.response.RawResponse

import java.util.Date

import org.json.JSONObject

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import okhttp3.Response

import diagnose.sdk.core.analytics.events.ReportEvents
import diagno.sdk.core.analytics.event.DiagnoEvent
import sdk.diagnostics.core.network.request.LicenseApiRequest
import diagnostics.sdk.core.common.util.AppConfigStore
import diagnostics.sdk.core.data.api.ApiCallback
import diagnostics.sdk.core.data.api.TypedApiRequest
import rsda.rsda.rsda.rsdd.rsdb.AppContextHolder
import rsda.rsda.rsda.rsdd.rsdb.ReportConfigCallback
import rsda.rsda.rsda.rsdd.rsdb.ConfigCallback
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse
import device.check.app.modules.certificate.ContactEntry

class DiagnoReportViewModel @Inject constructor() : DiagnoBaseViewModel() {

    /**
     * Cleared in getPaymentUrl's onComplete; nothing in this class sets it to true.
     */
    var isPaymentUrlRequested: Boolean = false
    var isPaymentUnderVerification: Boolean = false
    /**
     * Read only by callEvent, which adds it to the unlockVerifiedReport params when it is
     * non-null.
     */
    var reportDate: Date? = null

    var addNoList = ArrayList<ContactEntry>()
    /**
     * Set by getPaymentUrl on success before its callback gets true, so callers read the payment
     * data from here rather than from the callback.
     */
    var paymentResponse: DiagnoGetPaymentResponse? = null
    /**
     * payStatus, payAmount and diagnoseScore are copied from the certificate detail response in
     * getCrtDetails.
     */
    var payStatus: String? = null
    var payAmount:Double? = null
    /**
     * Holds the last config loaded by getReportConfig; it stays null after a failed load.
     */
    var reportConfig: DiagnoConfigMainReportResponse? = null
    var reportResponse: GetCrtDetailResponse? = null
    /**
     * Takes the passed test count from the detail response, not a computed score.
     */
    var diagnoseScore: Int? = null
    /**
     * Set from the argument of getCrtDetails, and only after that call succeeds.
     */
    var reportId: String? = null
    var transactionId: String? = null
    var containerId: Int? = null
    /**
     * Passed into the reportView and reportShared events; this class never assigns it.
     */
    var reportValidity: Int? = null

    /**
     * Shows loading, then wraps the listener in ReportConfigCallback and runs it through a
     * TypedApiRequest on DiagnoConfigApi. A success stores the config in reportConfig, saves it to
     * AppConfigStore under "Report" and reports true; an error is logged and reports false.
     * Loading is hidden in onComplete.
     */
    fun getReportConfig(callback: OnResult<Boolean>) {
        activityListener?.showLoading(true)
        val appContext = AppContextHolder.INSTANCE
        val listener = object : ConfigCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The payload arrives untyped; any other type throws ClassCastException here,
                // before anything is stored.
                val configResponse = data as DiagnoConfigMainReportResponse
                reportConfig = configResponse

                // The lock covers only reading the store instance; saveAppConfig runs after the
                // synchronized block returns.
                synchronized(AppConfigStore.holder) {
                    AppConfigStore.instance
                }.saveAppConfig(configResponse, "Report")

                callback.onResultAvailable(true)
            }

            override fun onError(error: APIException) {
                Log.d("dortavel.diagno", error.toString())
                callback.onResultAvailable(false)
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        }
        val request = TypedApiRequest<DiagnoConfigApi, APIResponse>(DiagnoConfigApi::class.java, mResourceProvider.context)
        val diagnoReportConfigCallback = ReportConfigCallback(appContext, listener, mResourceProvider.context)
        // The generic types are erased at runtime, so this cast is not checked and the warning is
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        request.execute(diagnoReportConfigCallback as APICallback<DiagnoConfigApi, APIResponse>)
    }

    // A re-evaluation is a new run: the device is registered as on the exchange home and the
    // service answers the list of tests to run.
    fun registerDevice(productId: String?, callback: OnResult<String>) {
        val context = mResourceProvider.context
        // The device description is built as JSON and then encrypted with the OTEX_PUBLIC key
        // type; only the encrypted data and its key go into RegisterRequest. A null productId is
        // passed on as an empty string.
        val device = JSONObject()
        DeviceInfo.Builder().build(context, productId ?: "", AppInfoProvider.getInstance(context).getUdid()).toJson(device)
        val keyData = EncryptedData(context, device.toString(), SecureRequest.KeyType.OTEX_PUBLIC)
        UserModuleService<DeviceRegisterApi, RawResponse>(DeviceRegisterApi::class.java, context)
            .execute(object : BaseAPICallback<DeviceRegisterApi, RawResponse>(null) {
                override fun getAPIAsync(api: DeviceRegisterApi): Deferred<retrofit2.Response<RawResponse>> {
                    return api.automateRegister(RegisterRequest(keyData.getData(), keyData.getKey()))
                }

                // super.onSuccess runs first; the callback fires only when the body has jsonData,
                // so a null body yields no result.
                override fun onSuccess(response: RawResponse, raw: Response) {
                    super.onSuccess(response, raw)
                    response.jsonData?.let { callback.onResultAvailable(it) }
                }

                // Failure shows an error but never calls the callback, so the caller gets no
                // result in that case.
                override fun onFail(e: APIException) {
                    activityListener?.showError(e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Unlike the other calls, this one does not show loading at the start; it only hides loading
     * on error.
     */
    fun getCrtDetails(callback: OnResult<GetCrtDetailResponse>, reportId: String) {
        Log.d("DORTAVEL_API", "validateReport")
        val request = LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
        request.execute(object : ApiCallback(activityListener) {

            override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).getCrtDetails(reportId)
            }

            override fun onSuccess(response: IResponse, response1: Response) {
                val reportResponseU = response as GetCrtDetailResponse
                // An exception while copying fields is only logged, and the callback still
                // receives the response.
                try {
                    reportResponse = reportResponseU
                    payStatus = reportResponseU.paymentStatus
                    diagnoseScore = reportResponseU.passedTestCount
                    // The qualifier is needed because the reportId parameter shadows the property.
                    this@DiagnoReportViewModel.reportId = reportId
                    payAmount = reportResponseU.amount
                } catch (e: Exception) {
                    Log.d("DORTAVEL_API", e.toString())
                }
                callback.onResultAvailable(reportResponseU)
            }

            override fun onError(apiException: APIException) {
                activityListener?.showError(getErrorMsg(apiException))
                activityListener?.showLoading(false)
            }

            override fun onComplete() {}
        })
    }

    /**
     * On success the callback receives the raw jsonData when it is present; on failure it receives
     * an empty string before the error is shown.
     */
    fun downloadCertificate(id: String, callback: OnResult<String>) {
        activityListener?.showLoading(true)
        val request = LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
        request.execute(object : ApiCallback(activityListener) {
            override fun onSuccess(response: IResponse, response1: Response) {
                (response as RawResponse).jsonData?.let { result ->
                    callback.onResultAvailable(result)
                }
            }

            override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).downloadCertificate(id)
            }

            override fun onError(apiException: APIException) {
                callback.onResultAvailable("")
                activityListener?.showError(getErrorMsg(apiException))
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }

    /**
     * The callback reports only true or false, and the payment details are left in
     * paymentResponse.
     */
    fun getPaymentUrl(callback: OnResult<Boolean>, request: DiagnoGetPaymentRequest) {
        activityListener?.showLoading(true)
        val apiRequest = LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
        Log.d("DiagnoReportViewModel:", apiRequest.toString())
        apiRequest.execute(object : ApiCallback(activityListener) {
            override fun onSuccess(response: IResponse, response1: Response) {
                val responseModel = response as DiagnoGetPaymentResponse
                Log.d("DiagnoReportViewModel:", responseModel.toString())
                paymentResponse = responseModel
                callback.onResultAvailable(true)
            }

            override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).getPaymentUrl(request)
            }

            override fun onError(apiException: APIException) {
                callback.onResultAvailable(false)
                activityListener?.showError(getErrorMsg(apiException))
            }

            // Loading is hidden and isPaymentUrlRequested is reset here, not in onSuccess or
            // onError.
            override fun onComplete() {
                activityListener?.showLoading(false)
                isPaymentUrlRequested = false
            }
        })
    }

    /**
     * Maps a key to an analytics event and passes it to DiagnoManager; any key other than the
     * three listed builds no event, and nothing is sent.
     */
    fun callEvent(key: String) {
        var event: DiagnoEvent? = null
        // Both values come from the last detail response; if getCrtDetails has not succeeded,
        // id.toString() gives the text "null".
        val id = reportResponse?.productId
        val productName = reportResponse?.productName
        when (key) {
            "reportView" -> {
                // reportView and reportShared build the same event from the same arguments, so the
                // two keys send identical events.
                event = ReportEvents.buildReportView(ReportEvents.INSTANCE, null, null, null, id.toString(), productName,
                    diagnoseScore, null, null, reportId, null, reportValidity, 0)
            }
            "unlockVerifiedReport" -> {
                // Each synchronized block only fetches a reference; store2 and store3 are the same
                // object as store. The product id and name below are read through holder.instance
                // without the lock.
                val store = synchronized(AppConfigStore.holder) { AppConfigStore.instance }
                val productLine = store.getProductLineName()
                val store2 = synchronized(AppConfigStore.holder) { store }
                val brandName = store2.getBrandName()
                val store3 = synchronized(AppConfigStore.holder) { store }
                val modelName = store3.getModelName()
                val productId = AppConfigStore.holder.instance.getProductId()?.toString()
                // This local productName is the model name from the store; it shadows the one
                // taken from reportResponse.
                val productName= AppConfigStore.holder.instance.getModelName()

                event = DiagnoEvent("unlockVerifiedReport")
                val params = hashMapOf<String, Any>()
                // Only non-null values are put into params, so missing fields are left out of the
                // event rather than sent as null.
                productLine?.let { params["productLine"] = it }
                brandName?.let { params["brandName"] = it }
                modelName?.let { params["modelName"] = it }
                productId?.let { params["productId"] = it }
                productName?.let { params["productName"] = it }
                diagnoseScore?.let { params["diagnoseScore"] = it }
                reportDate?.let { params["reportDate"] = it }
                event.params = params
            }
            "reportShared" -> {
                event = ReportEvents.buildReportView(ReportEvents.INSTANCE, null, null, null, id.toString(), productName,
                    diagnoseScore, null, null, reportId, null, reportValidity, 0)
            }
        }

        event?.let {
            DiagnoManager.passEvent(it)
        }
    }

    fun shareReport(callback: OnResult<Boolean>, req: DiagnoReportShareRequest) {
        activityListener?.showLoading(true)
        val request = LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
        request.execute(object : ApiCallback(activityListener) {
            override fun onSuccess(response: IResponse, response1: Response) {
                // The response is cast but its content is not used; success alone makes the
                // callback get true.
                val responseModel = response as DiagnoReportShareResponse
                callback.onResultAvailable(true)
            }

            override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).shareReport(req)
            }

            // Failure reports false to the caller first, then shows the mapped error message.
            override fun onError(apiException: APIException) {
                callback.onResultAvailable(false)
                activityListener?.showError(getErrorMsg(apiException))
            }

            override fun onComplete() {
                activityListener?.showLoading(false)
            }
        })
    }
}
