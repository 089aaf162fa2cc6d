/*
 * Backs a screen that runs a device diagnosis and manages the report certificate for it: it issues
 * server calls and keeps some results in public fields for the caller to read later. Each call
 * method builds a LicenseApiRequest for one API interface and passes an ApiCallback whose
 * getAPIAsync picks the endpoint and whose onSuccess casts the response to the expected type.
 * Results go back through the OnResult listener that the caller passes in, errors are shown
 * through activityListener, and some methods also switch its loading indicator. callEvent reads
 * quoteValue and the AppConfigStore singleton to send an analytics event, and requestGlobalConfig
 * saves fetched configuration into that same store.
 */
package `in`.dortavel.diagno.modules.home.data

import android.util.Log
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import `in`.dortavel.diagno.config.api.DiagnoConfigApi
import `in`.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse
import `in`.dortavel.diagno.dagger.DiagnoBaseViewModel
import `in`.dortavel.diagno.module.main.data.CallDiagnoseRequest
import `in`.dortavel.diagno.module.main.data.CallDiagnoseResponse
import `in`.dortavel.diagno.modules.certificate.api.ReportCrtModuleApi
import `in`.dortavel.diagno.modules.certificate.model.CompareCertificateResponse
import `in`.dortavel.diagno.modules.certificate.model.GenerateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.GenerateCertificateResponse
import `in`.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse
import `in`.dortavel.diagno.modules.certificate.model.ReactivateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.RetryPddRequest
import `in`.dortavel.diagno.modules.home.api.DiagnoHomeModuleApi
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.udid_core.model.DeviceInfo
import `in`.solralio.api.kotlin.exception.APIException
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import okhttp3.Response
import `in`.solralio.api.kotlin.response.IResponse
import diagnostics.sdk.core.data.api.ApiCallback
import sdk.diagnostics.core.network.request.LicenseApiRequest
import diagnostics.sdk.core.common.util.AppConfigStore
import diagnostics.sdk.core.data.api.TypedApiRequest
import rsda.rsda.rsda.rsdd.rsdb.AppContextHolder
import rsda.rsda.rsda.rsdd.rsdb.ConfigCallback
import rsda.rsda.rsda.rsdd.rsdb.GlobalConfigCallback
import diagno.sdk.core.analytics.event.DiagnoEvent
import sdk.core.common.error.ConfigException
import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.response.APIResponse

/**
 * Created through constructor injection with no arguments; activityListener and mResourceProvider
 * come from DiagnoBaseViewModel and are used by every network method below.
 */
class DiagnoHomeViewModel @Inject constructor() : DiagnoBaseViewModel() {
    var actionTYpe: String? = null
    /**
     * Set only by getCrtDetails when it succeeds; it keeps its previous value when the call fails.
     */
    var getCrtDetailResponse: GetCrtDetailResponse? = null
    /**
     * Set together with transactionId by generateCertificate when it succeeds.
     */
    var generateCrtResponse: GenerateCertificateResponse? = null
    var compareCertificateResponse: CompareCertificateResponse? = null
    var isQuoteReactivated: Boolean = false
    var containerId: Int? = null
    var transactionId: String? = null
    var retryTestId: Array<String>? = null
    var testScoreModel: TestScoreModel? = null
    var pddTransactionId: String? = null

    /**
     * Starts empty and is never filled in this class; callers append to it directly.
     */
    var testResult=ArrayList<ResultSummary>()
    var deviceInf: DeviceInfo? = null
    /**
     * Kept as text and parsed by callEvent; a value that is not a number, such as "abc", ends up
     * as a maxAmount of 0.0.
     */
    var quoteValue:String="0.0"
    var quoteId:String?=null
    var json:String?=null

   /**
    * Builds an analytics event only for the key "diagnoseComplete"; any other key yields no event,
    * and nothing is sent.
    */
   fun callEvent(eventKey:String){
        var cachedQuote=0.0
       // A NumberFormatException is swallowed so that the quote keeps its default of 0.0; for
       // example "1299.5" gives 1299.5.
       try {
           cachedQuote = quoteValue?.toDouble()?:0.0
       }catch (nu:NumberFormatException) {}
        val item = when (eventKey) {
            "diagnoseComplete" -> {
                DiagnoEvent(eventKey).apply {
                    // Each store value is put only when it is non-null, so the map can lack
                    // productLine, brandName or modelName. cachedQuote is a Double, so its cast to
                    // Number always succeeds and maxAmount is always present.
                    params = hashMapOf<String, Any>().apply {
                        AppConfigStore.instance.productLineName?.let { put("productLine", it) }
                        AppConfigStore.instance.brandName?.let { put("brandName", it) }
                        AppConfigStore.instance.modelName?.let { put("modelName", it) }
                        AppConfigStore.instance.productId
                            ?.let { put("productId", it) }
                        AppConfigStore.instance.productId?.let {
                            put(
                                "productName",
                                it
                            )
                        }
                        (cachedQuote as? Number)?.let { put("maxAmount", it.toDouble()) }
                    }
                }
            }
                 else -> {
                null
            }
        }
      // Only a built event reaches DiagnoManager; a null item from the else branch is dropped
      // here.
      item?.let {
          DiagnoManager.passEvent(it)
      }

    }

    /**
     * Does not switch the loading indicator. On error the listener is never called, so the caller
     * only hears about success.
     */
    fun callDiagnose(
       data: CallDiagnoseRequest,
       listener: OnResult<CallDiagnoseResponse?>
   ) {
       var diagnoseResponse:CallDiagnoseResponse?=null
       LicenseApiRequest(DiagnoHomeModuleApi::class.java, mResourceProvider.context)
           .execute(object : ApiCallback(activityListener) {
               // Runs inside the request: the untyped api instance is cast to the module interface
               // and the deferred call result is returned for ApiCallback to await.
               override fun getAPIAsync(api: Any?): Deferred<*> {
                   return (api as DiagnoHomeModuleApi).callDiagnose(data)
               }

               // The generic response is cast to the expected model; a response of another type
               // would throw ClassCastException here.
               override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as CallDiagnoseResponse
                   diagnoseResponse=result
                   listener.onResultAvailable(result)
               }

               override fun onError(error: APIException) {
                   activityListener?.showError(getErrorMsg(error))
               }

               override fun onComplete() {

               }

           })
   }

  /**
   * Shows loading before the request; onComplete hides it again.
   */
  fun reactivateReport(
       data: ReactivateCertificateRequest,
       listener: OnResult<Boolean>
   ) {
      activityListener?.showLoading(true)
       LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
           .execute(object : ApiCallback(activityListener) {
               override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).reactivateCertificate(data)
               }

               override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as DiagnoBaseResponse
                    // The listener is called only when statement is non-null, so a response
                    // without it leaves the caller waiting with no result.
                    result.statement?.let { listener.onResultAvailable(it) }
               }

               // Errors are only displayed; the listener gets no false result on this path.
               override fun onError(error: APIException) {
                       activityListener?.showError(getErrorMsg(error))
               }

               override fun onComplete() {
                   activityListener?.showLoading(false)
               }

           })

  }

    /**
     * Same loading pattern as reactivateReport: shown here and hidden in onComplete. The listener
     * is called only on success.
     */
    fun compareReport(data: ReactivateCertificateRequest, listener: OnResult<CompareCertificateResponse?>){
        activityListener?.showLoading(true)

        LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
            .execute(object : ApiCallback(activityListener) {
                override fun getAPIAsync(api: Any?): Deferred<*> {
                    return (api as ReportCrtModuleApi).compareCertificate(data)
                }

                override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as CompareCertificateResponse
                    listener.onResultAvailable(result)
                }

                override fun onError(error: APIException) {
                    activityListener?.showError(getErrorMsg(error))
                }

                override fun onComplete() {
                    activityListener?.showLoading(false)
                }
            })
    }

    /**
     * Unlike the methods above, this reports failure to the listener with false as well as showing
     * the message.
     */
    fun generateCertificate(listener: OnResult<Boolean>, data: GenerateCertificateRequest) {
        LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
            .execute(object : ApiCallback(activityListener) {
                override fun onComplete() {

                }

                override fun onError(error: APIException) {
                    // Shows the raw message from the error body instead of getErrorMsg, which can
                    // be null when the body has no error object.
                    activityListener?.showError(error.error?.message)
                    listener.onResultAvailable(false)
                }

                // Stores the whole response and copies reportTxnId into transactionId before
                // telling the listener, so the caller can read both fields once it sees true.
                override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as GenerateCertificateResponse

                    generateCrtResponse = result
                    transactionId = result.reportTxnId
                    listener.onResultAvailable(true)

                }

                override fun getAPIAsync(api: Any?): Deferred<*> {
                    return (api as ReportCrtModuleApi).generateCertificate(data)
                }


            })


    }


    /**
     * The id is passed through as given, even when null. Success fills getCrtDetailResponse before
     * the listener receives true.
     */
    fun getCrtDetails(report_txn_id: String?, listener: OnResult<Boolean>) {
        LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
            .execute(object : ApiCallback(activityListener) {
                override fun onComplete() {

                }

                override fun onError(error: APIException) {
                    // The listener receives false before the error is shown.
                    listener.onResultAvailable(false)

                    activityListener?.showError(getErrorMsg(error))
                }

                override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as GetCrtDetailResponse

                    getCrtDetailResponse = result
                    listener.onResultAvailable(true)

                }

                override fun getAPIAsync(api: Any?): Deferred<*> {
                    return (api as ReportCrtModuleApi).getCrtDetails(report_txn_id)
                }
            })
    }

    /**
     * Loading is switched on here and switched off only in onError below, because onComplete does
     * nothing.
     */
    fun retryPdd(
       data: RetryPddRequest,
       listener: OnResult<Boolean>
   ) {
      activityListener?.showLoading(true)
       LicenseApiRequest(ReportCrtModuleApi::class.java, mResourceProvider.context)
           .execute(object : ApiCallback(activityListener) {
               override fun getAPIAsync(api: Any?): Deferred<*> {
                return (api as ReportCrtModuleApi).retryPdd(data)
               }

               override fun onSuccess(response: IResponse, response1: Response) {
                    val result = response as DiagnoBaseResponse
                   // As in reactivateReport, a null statement means the listener is not called.
                   result.statement?.let { listener.onResultAvailable(it) }
               }

               // Shows the error and then hides the loading indicator; the listener is not told
               // about the failure.
               override fun onError(error: APIException) {
                       activityListener?.showError(getErrorMsg(error))
                   activityListener?.showLoading(false)
               }

               override fun onComplete() {
               }

           })

  }


    /**
     * Takes the OnResult type from the instantdiagnose package, not the common one the other
     * methods use.
     */
    fun requestGlobalConfig(listener: `in`.dortavel.instantdiagnose.callback.OnResult<Boolean>) {
        activityListener?.showLoading(true)
        // The shared holder instance is captured before the context check below and is handed to
        // GlobalConfigCallback.
        val instance = AppContextHolder.INSTANCE
        val callback: ConfigCallback<DiagnoConfigMainGlobalResponse> = object : ConfigCallback<DiagnoConfigMainGlobalResponse> {
            // Hides the loading indicator that was shown at the start of this method.
            override fun onComplete() {
                activityListener?.showLoading(false)
            }

            override fun onSuccess(result: DiagnoConfigMainGlobalResponse) {
                val store = AppConfigStore.instance
                // Saves the fetched configuration in the shared AppConfigStore under the name
                // "Global"; callEvent reads product fields from this same store.
                store.saveAppConfig(result, "Global")

                // The country code may be null when resource is absent, and it is written to
                // preferences as it is.
                val countryCode = result.resource?.countryCode
                val preferences = store.preferences
                preferences?.putString("key_country_code", countryCode)

                listener.onResultAvailable(true)
            }

            // A failure is only logged and reported to the listener as false; no error is shown to
            // the user.
            override fun onError(e: APIException) {
                Log.d("DiagnoHomeActivity", "" + e)
                listener.onResultAvailable(false)
            }
        }
        // With no context held, this throws ConfigException, so no request is made and the
        // listener is never called.
        val context = AppContextHolder.context
        if (context == null) {
            throw ConfigException("Diagno config Manager not Initialize")
        }

        // GlobalConfigCallback wraps the typed callback and is cast unchecked to APICallback so
        // that TypedApiRequest accepts it; the warning is suppressed for that cast.
        @Suppress("UNCHECKED_CAST")
        TypedApiRequest<DiagnoConfigApi, APIResponse>(DiagnoConfigApi::class.java, context)
            .execute(
                GlobalConfigCallback(
                    instance,
                    callback,
                    context
                ) as APICallback<DiagnoConfigApi, APIResponse>)
    }

}
