/*
 * Entry point that lets a host activity start diagnostic tests, re-evaluations, retries, quote
 * results, reports, payment and IMEI entry. Every launch method except openPayment and
 * getImeiAndValidate wraps its arguments in an OnResult<Boolean> callback and hands it to
 * initDefault. initDefault sets up the dependency component, context holders and preference store,
 * then reports success either at once or after a device id task. The callback opens its screen
 * only on true. InitResultCallback sits between initDefault and each callback and adopts the
 * caller as event listener if none is set. The object also keeps the last caller and request code,
 * plus the listener used by passEvent and handleError.
 */
package `in`.dortavel.diagno.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.listener.DiagnoEventListener
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportInitiateModel
import `in`.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData
import `in`.dortavel.diagno.modules.payment.activity.PaymentActivity
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.solralio.api.kotlin.exception.APIException

import java.lang.ref.WeakReference

import diagno.sdk.core.analytics.event.DiagnoEvent
import diagnostics.sdk.core.common.AppApplication
import diagnostics.sdk.core.common.ui.ImeiDialogFragment
import diagnostics.sdk.core.common.imei.AppState
import diagnostics.sdk.core.common.imei.DeviceIdCallback
import diagnostics.sdk.core.common.util.AppConfigStore
import diagnostics.sdk.core.common.util.DeviceIdTask
import diagnostics.sdk.core.common.util.DeviceIdentity
import rsda.rsda.rsda.rsdd.rsdb.AppContextHolder
import diagnostics.sdk.core.di.component.AppModule2
import diagnostics.sdk.core.di.component.DaggerAppComponent
import diagno.sdk.core.error.DiagnoException
import diagno.sdk.core.launch.diagno.test.DiagnoLauncher
import rsda.rsda.rsda.rsdi.PreferenceStore

@Keep
object DiagnoManager {

    /**
     * Last request code given to launchTestAfterInit or openReport; null until either runs.
     */
    private var currentRequestCode: Int? = null
    /**
     * Held weakly so this singleton does not keep the caller alive; get() returns null once the
     * activity is collected.
     */
    private var callingActivity: WeakReference<Activity>? = null
    /**
     * Set by InitResultCallback from a caller that implements DiagnoEventListener; while null,
     * passEvent and handleError do nothing.
     */
    internal var eventListener: DiagnoEventListener? = null

    /**
     * When non-null, initDefault reports success at once and skips all the setup below.
     */
    private var diagnoInitManager: AppState? = null

    /**
     * Prepares shared SDK state, then reports true to callback through an InitResultCallback built
     * for caller; every caller in this object passes its application context here.
     */
    private fun initDefault(
        context: Context,
        callback: OnResult<Boolean>,
        caller: Activity
    ) {
        if (diagnoInitManager != null) {
            callback.onResultAvailable(true)
            return
        }
        val deviceIdCallback = InitResultCallback(caller, callback)
        AppState.component = DaggerAppComponent.builder()
            .appModule(AppModule2()).application(context).build()
        // Both holders receive the same context; AppApplication keeps it behind a weak reference.
        AppApplication.contextRef = WeakReference(context)
        AppContextHolder.context = context
        // The preference store is assigned before the country code is read on the next line.
        AppConfigStore.instance.prefs = PreferenceStore(context)
        val countryCode = AppConfigStore.instance.prefs?.getString("key_country_code")
        DeviceIdentity.saveImei(context)
        // With a saved country code the callback runs synchronously, before initDefault returns;
        // otherwise the result arrives whenever DeviceIdTask reports through DeviceIdCallback,
        // which wraps the same InitResultCallback.
        when {
            countryCode != null -> deviceIdCallback.onResultAvailable(true)
            else -> {
                val deviceIdTask = DeviceIdTask(context, DeviceIdCallback(deviceIdCallback))
                deviceIdTask.execute()
            }
        }
    }

    /**
     * Called from LaunchTestCallback after a true init result: records the caller, fires a
     * diagnoseStarted event, then starts the test with data.testJson as payload.
     */
    internal fun launchTestAfterInit(
        data: DiagnoHomeInitiateModuleData,
        activity: Activity, requestCode: Int, topContainer: Int
    ) {
        // Stores the config from data.key before the product values below are read from the same
        // store.
        AppConfigStore.instance.saveConfig(data.key)
        callingActivity = WeakReference(activity)
        currentRequestCode = requestCode;
        try {
            // If the activity has already been collected, no event is fired and nothing launches.
            callingActivity?.get()?.let { context ->
                val productName = AppConfigStore.instance.getProductLineName()
                val brandNam = AppConfigStore.instance.getBrandName()
                val modelName = AppConfigStore.instance.getModelName()
                val productId = AppConfigStore.instance.getProductId()
                val productNam = AppConfigStore.instance.getModelName()

                val event = DiagnoEvent("diagnoseStarted")
                // Only non-null values become entries, so with a null brand name the map simply
                // has no brandName key.
                val params = HashMap<String, String>()
                productName?.let { params["productLine"] = it }
                brandNam?.let { params["brandName"] = it }
                modelName?.let { params["modelName"] = it }
                productId?.let { params["productId"] = it }
                productNam?.let { params["productName"] = it }
                event.params = params
                // The event goes out before the launch, so a listener sees diagnoseStarted even if
                // the launch then throws.
                passEvent(event)
                // Fresh test: empty quote id, no reactivation, empty transaction id and a 0.0
                // amount.
                DiagnoLauncher.instance.launch(
                    context, requestCode, "", "action_launch_test", false,
                    "", 0.0, data.testJson, null, null, null
                )
            }

        } catch (e: DiagnoException) {
            // Only DiagnoException is caught here; other exceptions propagate to
            // LaunchTestCallback, which catches them.
            e.printStackTrace()
        }
    }

    /**
     * Shows the IMEI dialog without running initDefault; the entered string reaches onResult
     * through ImeiCallback.
     */
    fun getImeiAndValidate(
        fragmentActivity: FragmentActivity,
        topContainer: Int,
        onResult: OnResult<String>,
        productId: String,
        productLineId: String
    ) {
        val imeiDialogFragment = ImeiDialogFragment(
            ImeiCallback(onResult),
            productId,
            productLineId
        )
        // Adds the dialog into topContainer tagged with its simple class name; commit schedules
        // the transaction rather than running it immediately.
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(
                topContainer,
                imeiDialogFragment,
                ImeiDialogFragment::class.java.simpleName
            )
            .commit()
    }


    /**
     * Forwards the event name and params to the listener, if one has been set.
     */
    fun passEvent(event: DiagnoEvent) {
        eventListener?.onEvent(event.name, event.params);
    }

    fun handleError(apiException: APIException) {
        eventListener?.onHandleError(apiException);
    }

    /*
    * Call this function in order to launch Diagno diagnostic test
    * */
    fun launchDiagnoTest(
        activity: Activity, requestCode: Int,
        model: DiagnoHomeInitiateModuleData,
        topContainer: Int
    ) {
        // The test starts only if init reports true; the launch itself happens inside
        // LaunchTestCallback.
        val initiateAction = LaunchTestCallback(model, activity, requestCode, topContainer)
        initDefault(activity.applicationContext, initiateAction, activity)
    }

    /**
     * Relaunches an existing transaction: after init, ReEvaluateCallback passes transactionId and
     * json to the launcher.
     */
    fun launchReEvaluate(
        activity: Activity, requestCode: Int,
        transactionId: String,
        json: String,
    ) {
        val callback =
            ReEvaluateCallback(activity, requestCode, transactionId, json)
        initDefault(activity.applicationContext, callback, activity)
    }

    /**
     * After init, QuoteCallback turns a null oldTransactionId into an empty string, while a null
     * quoteAmount is passed on as is.
     */
    fun launchResultWithQuote(
        activity: Activity, requestCode: Int,
        quoteId: String,
        isReactivate: Boolean,
        quoteAmount: Double?,
        oldTransactionId: String?,
        json: String?,
        testScoreModel: TestScoreModel?
    ) {
        val quoteCallback =
            QuoteCallback(
                activity,
                requestCode,
                quoteId,
                isReactivate,
                quoteAmount,
                oldTransactionId,
                json,
                testScoreModel
            )
        initDefault(activity.applicationContext, quoteCallback, activity)
    }

    /**
     * Starts PaymentActivity directly, with no init step, passing the request code, gateway URL
     * and transaction id as extras.
     */
    fun openPayment(
        activity: Activity, requestCode: Int,
        gateWayUrl: String, transactionId: String
    ) {

        val weakRef = WeakReference(activity)
        val intent = Intent(weakRef.get()?.baseContext, PaymentActivity::class.java).apply {
            putExtra("request_code_key", requestCode)
            putExtra("gateway-url", gateWayUrl)
            putExtra("key_transaction_id", transactionId)
        }
        // Started only while the activity is still reachable through weakRef; the result returns
        // to that activity under requestCode.
        weakRef.get()?.startActivityForResult(intent, requestCode)
    }

    /**
     * Records caller and request code before init; ReportCallback then saves model.key and opens
     * the report, receiving share as isGetPdf.
     */
    fun openReport(
        activity: Activity, requestCode: Int,
        model: DiagnoReportInitiateModel, share: Boolean, container: Int = 0,
    ) {
        callingActivity = WeakReference(activity)
        currentRequestCode = requestCode;
        val callback =
            ReportCallback(model, activity, requestCode, share)
        initDefault(activity.applicationContext, callback, activity)

    }

    /**
     * pddTransactionId lands in RetryCallback's block field and retryTestKey in retryKey, matching
     * their positions in the launcher call.
     */
    fun retryPdd(
        activity: Activity, requestCode: Int, transactionId: String,
        pddTransactionId: String, json: String, retryTestKey: Array<String>?
    ) {
        val callback = RetryCallback(
            activity, requestCode, transactionId, json, retryTestKey, pddTransactionId
        )
        initDefault(activity.applicationContext, callback, activity)
    }


}
