/*
 * Holds shared diagnose state for the fragments built on it and drives two exchanges with a host
 * callback: device registration and result posting. onAttach finds the callback, from the activity
 * first and then the parent fragment. onCreate reads the exchange setup from the arguments. Each
 * exchange builds a JSON payload, wraps it in a SecureRequest and hands its key and data to the
 * callback. The READ_PHONE_STATE permission flow returns to registration once the permission is
 * granted.
 */
package `in`.dortavel.instantdiagnose.ui.fragment

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldh.KeyDataType
import alda.alda.alda.aldj.NetworkParameters
import alda.alda.alda.aldl.LocalizedResources

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.SetupError
import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.api.SecureRequest
import `in`.dortavel.instantdiagnose.callback.OnExchangeCallback
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel

import org.json.JSONObject
import `in`.dortavel.core.util.lifecycleActivity

open class BaseManager : androidx.fragment.app.Fragment() {

    /**
     * onRequestPermissionsResult handles only results that carry this code.
     */
    private val PERMISSION_REQUEST_CODE = 28
    /**
     * onCreate uses this key to read the ExchangeSetup parcelable from the fragment arguments.
     */
    val ARG_EXCHANGE_INFO = "arg_exchange_info"
    val BUNDLE_REGISTRATION_RESPONSE = "bundle_device_registration"
    val SEMI_TEST_CONTEXT_LIST = "semi_test_context_list"
    val BUNDLE_RESULT_MAP = "bundle_result_map"
    val BUNDLE_CURRENT_TEST_INDEX = "bundle_current_test_index"
    val BUNDLE_DEVICE_INFO = "bundle_device_info"

    var isManualQuestionMandatory = false
    /**
     * Set in onAttach and cleared in onDetach; every call on it uses ?., so callbacks made while
     * detached are dropped.
     */
    var mListener: OnExchangeCallback? = null
    /**
     * When true, postResultAsync shows the report instead of requesting a quote.
     */
    var quoteWithReport = false
    var mCurrentTestIndex: Int = 0
    var mDeviceInfo: DeviceInfo? = null
    var mExchangeSetup: ExchangeSetup? = null
    var mResultSummary: java.util.ArrayList<ResultSummary> = java.util.ArrayList()
    /**
     * Stays null if no activity was present in onCreate; the permission dialog's button labels are
     * then null.
     */
    var mResourceProvider: LocalizedResources? = null

    val mManualContextList: HashMap<String?, ArrayList<ManualContext>> = HashMap()
    val mTestContextList: ArrayList<DiagnoseContext> = ArrayList()
    var mSemiTestContextList: ArrayList<DiagnoseContext> = ArrayList()
    var backgroundTestContextList: ArrayList<DiagnoseContext> = ArrayList()
    val mResultMap: HashMap<String?, DiagnoseResult?> = HashMap()

    @SuppressLint("MissingPermission")
    fun initDeviceInfo(exchangeSetup: ExchangeSetup?) {
        // The device info is built only once, so later calls with a different setup reuse the
        // first result; missing setup ids become empty strings.
        if (mDeviceInfo == null) {
            mDeviceInfo = DeviceInfo.Builder().build(
                this.lifecycleActivity, exchangeSetup?.getProductId() ?: "",
                exchangeSetup?.getUdid() ?: ""
            )
        }
    }

    fun sortDiagnoseList(diagnoseList: List<DiagnoseContext>) {
        // Sorts in place, so the list passed in must be mutable. Lower priority values come first.
        java.util.Collections.sort(diagnoseList, PriorityComparator)
    }

    object PriorityComparator : Comparator<DiagnoseContext> {
        override fun compare(p1: DiagnoseContext?, p2: DiagnoseContext?): Int {
            // Compares by subtraction: priorities 1 and 5 give -4, so the context with priority 1
            // sorts first. Null elements throw through the !! operators.
            return p1!!.priority - p2!!.priority
        }
    }

    fun isInstantApp(): Boolean {
        if (this.lifecycleActivity == null) return false

        // PackageManager.isInstantApp exists only from API 26, so older devices always report
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            this.lifecycleActivity?.packageManager?.isInstantApp!!
        } else false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that implements the callback wins over a parent fragment. If neither
        // implements it, attaching throws, so this fragment cannot run without a callback.
        mListener = if (this.lifecycleActivity != null && this.lifecycleActivity
            is OnExchangeCallback
        ) {
            this.lifecycleActivity as OnExchangeCallback
        } else if (parentFragment is OnExchangeCallback) {
            parentFragment as OnExchangeCallback
        } else {
            throw RuntimeException("$context must implement ExchangeManager.OnExchangeCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mExchangeSetup = arguments!!.getParcelable(ARG_EXCHANGE_INFO)
        }
        this.lifecycleActivity?.let {
            mResourceProvider = LocalizedResources(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {

        super.onDetach()
        mListener = null
    }


    /**
     * Each permission is checked separately. A granted READ_PHONE_STATE restarts registration with
     * the stored setup. A denied one reports an error when below API 23 or when no rationale
     * should be shown (for example after "don't ask again"). Otherwise a dialog explains the
     * request first. Other permissions are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if(requestCode == PERMISSION_REQUEST_CODE){
            for (i in permissions.indices) {
                val permission = permissions[i]
                when(permission){
                    Manifest.permission.READ_PHONE_STATE -> if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                            || !shouldShowRequestPermissionRationale(permission) ) {
                            permissionNotGranted()
                        } else {
                            showPermissionAlert()
                        }
                    } else {
                        requestRegisterAsync(mExchangeSetup)
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun requestImeiPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 nothing is requested and no result callback follows.
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_CODE)
        }
    }

    fun permissionNotGranted() {
        mListener?.onExchangeError(SetupError(ExchangeError.Kind.PERMISSION_NOT_GRANTED))
    }

    fun showPermissionAlert() {
        // OK asks for the permission again, and Cancel reports PERMISSION_NOT_GRANTED to the
        // callback.
        AlertDialog.Builder(lifecycleActivity)
            .setMessage(R.string.csh_diagno_otex_permission_message)
            .setPositiveButton(mResourceProvider?.getString(R.string.csh_diagno_ok)) {
                    _, _ -> requestImeiPermission() }
            .setNegativeButton(mResourceProvider?.getString(R.string.csh_diagno_cancel_text)) {
                    _, _ -> permissionNotGranted()}
            .show()
    }

    fun replaceFragment(
        activity: androidx.fragment.app.FragmentActivity,
        fragment: androidx.fragment.app.Fragment,
        viewId: Int,
        isAddedToBackStack: Boolean = false
    ) {
        // Uses the fragment's simple class name as its tag.
        replace(activity, fragment, viewId, isAddedToBackStack, fragment.javaClass.simpleName)
    }

    fun replace(
        activity: androidx.fragment.app.FragmentActivity, fragment: androidx.fragment.app.Fragment,
        viewId: Int,
        isAddedToBackStack: Boolean = false,
        name: String
    ) {
        val fragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        // The fragment replaces whatever is in the viewId container and is tagged with name. The
        // back stack entry, however, is named after the class, not after name.
        fragmentTransaction.replace(viewId, fragment, name)
        if (isAddedToBackStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        }
        fragmentTransaction.commit()
    }

    fun requestRegisterAsync(setUp: ExchangeSetup?) {
        // Device info must exist before it is written into the JSON below.
        initDeviceInfo(setUp)
        val json = JSONObject()
        // A failure while filling the JSON is only printed, and the partly filled JSON is still
        // sent by the next block.
        try {
            setUp?.toJson(json)
            // IMEI inclusion defaults to true when there is no setup, while postResultAsync
            // defaults to false.
            mDeviceInfo?.toJson(json, setUp?.isImeiWithUdidRequired()?:true, context)
        }catch(e: Exception){
            e.printStackTrace()
        }
        try {
            val request = SecureRequest(this.lifecycleActivity, json.toString())
            mListener?.registrationRequest(request.key, request.data)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the payload {dr: results, ts: current millis, di: setup and device info, ep: network
     * parameters}. It then shows a report or requests a quote, and any exception drops the whole
     * request after printing it.
     */
    fun postResultAsync(setUp: ExchangeSetup?, resultMap: HashMap<String?, DiagnoseResult?>, previousResult: HashMap<String, String>?, testScoreModel: TestScoreModel? = null) {
        var setup = setUp
        try {
            val deviceInfo = JSONObject()
            setup?.toJson(deviceInfo)
            mDeviceInfo?.toJson(deviceInfo, setup?.isImeiWithUdidRequired()?:false, context)
            val resultItems = JSONObject()
            // Each value is the result's code. Putting a null value in org.json removes the key,
            // so a null result leaves room for a previous value. Example: current {a→code 1,
            // b→null} and previous {b:"2", c:"3"} give dr {a:1, b:"2", c:"3"}.
            resultMap.keys.forEach {
                resultItems.put(it, resultMap[it]?.code())
            }
            previousResult?.forEach {
                // Added after the current results only for keys they lack, so a current value
                // wins over a previous one with the same key.
                if (!resultItems.has(it.key)) resultItems.put(it.key, it.value)
            }
            val jsonObject = JSONObject()
            val networkParameters = JSONObject()
            // Without a context, "ep" is sent as an empty object.
            context?.let {
                NetworkParameters(it, mDeviceInfo).putInto(networkParameters)
            }
            jsonObject.put("dr", resultItems)
            jsonObject.put("ts", System.currentTimeMillis())
            jsonObject.put("di", deviceInfo)
            jsonObject.put("ep", networkParameters)
            // Stays empty when there is no device info.
            var keyDataTag = ""
            this.mDeviceInfo?.let { di ->
                // Prefer UDID, then PID, otherwise fall back to DI
                keyDataTag = when {
                    di.udid.isNullOrEmpty().not() -> KeyDataType.UDID
                    di.pid.isNullOrEmpty().not() -> KeyDataType.PID
                    else -> KeyDataType.DI
                }.tag()
            }

            val request = SecureRequest(lifecycleActivity, jsonObject.toString())
            mListener?.run {
                // Instant apps always get the report. Installed apps get it only when
                // quoteWithReport is set.
                if (isInstantApp() || quoteWithReport) {
                    showReport(
                        request.key, request.data, mResultSummary, keyDataTag,
                        mExchangeSetup?.isReactive()?:false, testScoreModel
                    )
                } else {
                    requestQuote(request.key, request.data)
                }
            }
        }catch(e: Exception){
            e.printStackTrace()
        }
    }
}
