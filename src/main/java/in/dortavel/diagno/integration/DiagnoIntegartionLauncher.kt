/*
 * Runs a product diagnosis for a host app and hands back a quote. onCreate reads the product
 * extras and calls startDiagnosis, which checks for internet and five runtime permissions. It then
 * resolves an IMEI token, asking the user for one when neither the device info nor stored
 * preferences has it, registers the device through the view model and launches the diagnosis test
 * into R.id.container. Results arrive in onActivityResult, keyed by request codes 9987, 13, 9988
 * and 12: 9987 leads to requestQuote, and 13 branches on the configured SDK type. The lateinit
 * integrationViewModel must be assigned in onCreate before any of these callbacks run.
 */
package `in`.dortavel.diagno.integration

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import `in`.dortavel.core.DortavelCallback
import `in`.dortavel.core.DortavelConfig
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.DiagnoseApi
import `in`.dortavel.core.common.api.DiagnoseQuoteResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.request.PartialQuoteRequestData
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.manager.DeviceInfoManager
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.common.model.EncryptedData
import `in`.dortavel.diagno.common.model.SecureRequest
import `in`.dortavel.diagno.integration.databinding.CshDiagnoIntegartionLauncherActivityBinding
import `in`.dortavel.diagno.integration.di.DiagnoIntegrationActivityViewModel
import `in`.dortavel.diagno.integration.di.DiagnoIntegrationBaseActivity
import `in`.dortavel.diagno.modules.home.DiagnoHomeConstant
import `in`.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil
import java.util.HashMap
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import retrofit2.Response

class DiagnoIntegartionLauncher : DiagnoIntegrationBaseActivity<DiagnoIntegrationActivityViewModel, CshDiagnoIntegartionLauncherActivityBinding>() {
    /**
     * Read from the "product_id" extra and may be null. It is passed on with toString(), so a
     * missing id becomes the text "null" in the device info and in the IMEI validation call.
     */
    private var productId: String? = null
    private var productLineId = 0
    private var showCertificate = false
    /**
     * Stays 0 here. Because 0 equals neither udidType (1) nor pidType (2), the "DI" tag falls
     * through to the plain getQuote endpoint in requestQuote.
     */
    private var diagnoseTypeId = 0
    private var isRetest = false
    private var imei: String? = null
    private var testScore: TestScoreModel? = null
    private lateinit var integrationViewModel: DiagnoIntegrationActivityViewModel
    /**
     * The same five permissions that checkPermissions tests. requestPermissions asks for all of
     * them in one request.
     */
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
    /**
     * udidType and pidType are the endpoint selectors that getAPIAsync compares against. Code
     * outside this class can read them but cannot change them.
     */
    var udidType = 1
        private set
    var pidType = 2
        private set

    @SuppressLint("MissingPermission")
    private fun buildEncryptedDeviceInfo(context: Context, token: String?, pidString: String, udid: String?): EncryptedData {
        val deviceInfo: DeviceInfo = DeviceInfo.Builder().build(context, pidString, udid)
        val jsonObject = JSONObject()
        deviceInfo.toJson(jsonObject)
        if (null != token) {
            jsonObject.put("t_imei", token)
        }
        return EncryptedData(context, jsonObject.toString(), SecureRequest.KeyType.OTEX_PUBLIC)
    }

    private fun requestPermissions(requestCode: Int) {
        // The outcome comes back to onRequestPermissionsResult with this same requestCode. Code
        // 129 is the one that restarts the diagnosis.
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override val layoutResId: Int
        get() = R.layout.csh_diagno_integartion_launcher_activity

    override val viewModel: Class<DiagnoIntegrationActivityViewModel>
        get() = DiagnoIntegrationActivityViewModel::class.java

    override fun onCreate(instance: Bundle?, viewModel: DiagnoIntegrationActivityViewModel, binding: CshDiagnoIntegartionLauncherActivityBinding) {
        // product_id, product_line_id and show_certificate are the only extras read. A missing
        // product_line_id defaults to 0, and a missing show_certificate defaults to false.
        productId = intent.getStringExtra("product_id")
        productLineId = intent.getIntExtra("product_line_id", 0)
        showCertificate = intent.getBooleanExtra("show_certificate", false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // This must run before startDiagnosis, because the callbacks read the lateinit integrationViewModel
        // and would throw if it were unassigned.
        this.integrationViewModel = viewModel
        viewModel.activityListener = this
        // Diagnosis starts at once on creation. If connectivity or permissions are missing, it
        // resumes later through onRequestPermissionsResult (code 129) or through the return from
        // the settings screen (code 12).
        startDiagnosis()
    }
    private fun requestQuote(b: Int, key: String, data: String) {
        // With no connection this only shows a toast and returns. No loading indicator appears and
        // the activity neither finishes nor sets a result.
        if (!NetworkUtil.isInternetConnected(this)) {
            Toast.makeText(this, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
            return
        }
        val cityInfo: CityInfo? = AppUtils(PreferenceUtils(this)).getCityInfo()
        val cityPinCode = cityInfo?.cityPinCode
        val appInfoProvider = AppInfoProvider.getInstance(this)
        val c = PartialQuoteRequestData()
        c.key = key
        c.mobileNo = appInfoProvider.userMobile
        c.data = data
        c.deviceId = appInfoProvider.uniqueDeviceId
        // The pincode is attached only when the stored city has a non-empty one. With no city
        // info, cityPinCode is null and the field keeps its default.
        if (!TextUtils.isEmpty(cityPinCode)) {
            c.pincode = cityPinCode
        }
        // Loading is shown before the call and hidden in onComplete, which covers both the success
        // path and the failure path.
        showLoading(true)
        UserModuleService<DiagnoseApi, DiagnoseQuoteResponse>(DiagnoseApi::class.java, this)
            .execute(
                object : BaseAPICallback<DiagnoseApi, DiagnoseQuoteResponse>(integrationViewModel.apiException) {
                    override fun getAPIAsync(api: DiagnoseApi): Deferred<Response<DiagnoseQuoteResponse>> {
                        // The tag type picks the endpoint. For example, "UDID" gives b = 1 and
                        // calls getQuoteByUDID, "PID" gives 2 and calls getQuoteByPID, and "DI"
                        // gives 0 and calls getQuote.
                        return if (b == udidType) {
                            api.getQuoteByUDID(c)
                        } else if (b == pidType) {
                            api.getQuoteByPID(c)
                        } else {
                            api.getQuote(c)
                        }
                    }

                    override fun onSuccess(response: DiagnoseQuoteResponse, rawResponse: okhttp3.Response) {
                        super.onSuccess(response, rawResponse)
                        // With showCertificate set, the quote goes to getProduct and the boolean
                        // result is dropped through EmptyBooleanResult. The activity is not
                        // finished here. Only the else branch sets RESULT_OK and closes.
                        if (showCertificate) {
                            // productId?.toInt() passes null when the product_id extra was absent.
                            integrationViewModel.getProduct(EmptyBooleanResult(), productId?.toInt(), response)
                        } else {
                            finishWithQuote(response)
                        }
                    }

                    override fun onComplete() {
                        showLoading(false)
                    }

                    // Failure is reported to the host's DortavelCallback when one is configured.
                    // The activity always finishes.
                    override fun onFailure(e: APIException) {
                        super.onFailure(e)
                        val dortavelConfig: DortavelConfig? = DortavelManager.getInstance().dortavelConfig
                        if(dortavelConfig != null){
                            val callback: DortavelCallback? = dortavelConfig.dortavelCallback
                            callback?.onError(e)
                        }
                        finish()
                    }
                }
            )
    }
    @SuppressLint("MissingPermission")
    private fun registerDeviceForPd(context: Context, imei: String?, result: OnResult<Boolean>) {
        val appInfoProvider = AppInfoProvider.getInstance(
            context
        )
        val udidMappedWithTemp = appInfoProvider.getUdidMappedWithTemp()
        if (udidMappedWithTemp != null && udidMappedWithTemp.isNotEmpty()) {
            result.onResultAvailable(true)
        } else {
            val deviceInfo = UDIDCore.getInstance().getDeviceInfo(context)
            val keyData: SecureRequest = DeviceInfoManager.getKeyData(context, deviceInfo, imei)
            integrationViewModel.registerDeviceForPd(keyData.getKey(), keyData.getData(), result)
        }
    }

    /**
     * The host receives RESULT_OK with the quote id under KEY_PARTIAL_QUOTE_ID.
     */
    private fun finishWithQuote(quote: DiagnoseQuoteResponse) {
        val intent = Intent()
        intent.putExtra(CommonConstant.KEY_PARTIAL_QUOTE_ID, quote.quoteId)
        setResult(RESULT_OK, intent)
        finish()
    }
    @SuppressLint("MissingPermission")
    private fun resolveImei(b: OnResult<String>) {
        val deviceInfo = UDIDCore.getInstance().getDeviceInfo(applicationContext)
        // When UDIDCore returns no device info, neither branch runs, b is never invoked and the
        // diagnosis does not start.
        if (deviceInfo != null) {
            val udidImei = deviceInfo.imei
            if (udidImei == null || udidImei.isEmpty()) {
                val imeiToken = AppInfoProvider.getInstance(applicationContext).getTempImei()
                if (imeiToken == null || imeiToken.isEmpty()) {
                    // Shows the IMEI entry and validation flow in R.id.container for this product
                    // and product line. The validated token is passed to the callback below.
                    DiagnoManager.getImeiAndValidate(this,
                        R.id.container,
                        object : OnResult<String> {
                            override fun onResultAvailable(token: String) {
                                // Saving the token means a later call finds a stored temporary
                                // IMEI at the check above and skips this prompt.
                                AppInfoProvider.getInstance(
                                    applicationContext
                                ).setTempImei(token)
                                registerDeviceForPd(applicationContext, token, object : OnResult<Boolean> {
                                    override fun onResultAvailable(isTempRegistered: Boolean) {
                                        // If registration reports false, nothing further happens
                                        // and b is never called.
                                        if (isTempRegistered) {
                                            val udid = AppInfoProvider.getInstance(applicationContext).getUdid()
                                            val deviceInfo = buildEncryptedDeviceInfo(
                                                applicationContext, null, productId.toString(), udid
                                            )
                                            integrationViewModel.registerDevice(
                                                deviceInfo.key, deviceInfo.data, b, token
                                            )
                                        }
                                    }
                                })
                            }
                        },
                        productId.toString(),
                        productLineId.toString()
                    )
                    // This return stops the flow from also taking the registration path below,
                    // which would register the device a second time with a null token.
                    return
                }
            }
            // Reached when the device info already carries an IMEI or a temporary IMEI is stored.
            // Registration then runs with a null imei and a null token.
            registerDeviceForPd(applicationContext, null, object : OnResult<Boolean> {
                override fun onResultAvailable(isTempRegistered: Boolean) {
                    if (isTempRegistered) {
                        val udid = AppInfoProvider.getInstance(applicationContext).getUdid()
                        val deviceInfo = buildEncryptedDeviceInfo(applicationContext,
                            null,
                            productId.toString(),
                            udid)
                        integrationViewModel.registerDevice(deviceInfo.key, deviceInfo.data, b, null)
                    }
                }
            })
        }
    }

    override fun hasActionBarLayout(): Boolean {
        return false
    }

    override fun hasActionBar(): Boolean {
        return false
    }

    /**
     * Called from startDiagnosis with the token produced by resolveImei, which becomes testJson.
     */
    private fun launchDiagnoTest(testJson: String) {
        val data = DiagnoHomeInitiateModuleData()
        data.testJson = testJson
        val config = AppInfoProvider.getInstance(
            applicationContext).getConfigByKeyAndClass(
            "home",
            HomeConfigResponse::class.java)
        // The key is null when no "home" config is stored.
        data.key = config?.diagnoseKey
        // Request code 9987 is the one onActivityResult turns into a quote request.
        DiagnoManager.launchDiagnoTest(this, 9987, data, R.id.container)
    }

    /**
     * Returns true only when all five permissions are granted. Otherwise it shows an explanation
     * dialog and returns false, which stops startDiagnosis until the permission result arrives.
     */
    private fun checkPermissions(context: Context, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        val b = AlertDialogFragment.newInstance(
            getString(R.string.csh_home_permission_description),
            getString(R.string.csh_alert_cancel),
            getString(R.string.csh_proceed))
        b.setOnClickListener(object : AlertDialogFragment.OnClickListener {
            // The negative button dismisses the dialog and asks for the permissions. The positive
            // button finishes the activity.
            override fun onNegativeButtonClick() {
                b.dismiss()
                requestPermissions(requestCode)
            }

            override fun onPositiveButtonClick(): Boolean {
                finish()
                return true
            }
        })
        b.show(
            supportFragmentManager,
            AlertDialogFragment::class.java.simpleName)
        return false
    }

    /**
     * Codes 9987, 13 and 9988 count only with the listed result code and non-null data. Any other
     * combination, including a cancelled diagnosis, reaches the finish() at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A matching result whose data has no "extra_data_home" bundle skips the inner block and
        // also reaches finish().
        if (requestCode == 9987 && resultCode == RESULT_OK && data != null) {
            val bundle = data.getBundleExtra("extra_data_home")
            if (bundle != null) {
                val quoteKey = bundle.getString("extra_data_quote_key")
                val quoteData = bundle.getString("extra_data_quote_value")
                val keyDataTag = bundle.getString("extra_data_key_data_tag")
                // A quote is requested only when the key and value are non-empty and a tag is
                // present. The tag must be "DI", "PID" or "UDID" for requestQuoteByType to do
                // anything.
                if (!quoteKey.isNullOrEmpty() && !quoteData.isNullOrEmpty() && keyDataTag != null) {
                    requestQuoteByType(quoteKey,quoteData,keyDataTag)
                }
                // Returns even when the fields are incomplete, so the activity stays open with no
                // quote requested.
                return
            }
        } else if (requestCode == 12) {
            // Back from the app settings screen
            startDiagnosis()
            // The result code is ignored. startDiagnosis checks the permissions again whatever the
            // user did in settings.
            return
        } else if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
            val jsonString = data.getStringExtra(CommonConstant.KEY_QUOTE_DETAIL)
            // The quote detail is JSON text carrying "qid" as a string and "qa" as an integer
            // amount.
            val jsonObject = JSONObject(jsonString)
            val quoteId = jsonObject.getString("qid")
            val quoteAmount = jsonObject.getInt("qa")
            val sdkConfig = AppInfoProvider.getInstance(this).getConfigByKeyAndClass("sdk", LegoSdkConfigResponse::class.java)
            if (sdkConfig != null) {
                val sdkVersion = sdkConfig.legoSdkType
                if (sdkVersion != null) {
                    // legoSdkType is stored as text. For example, "4" gives 4, which falls in 3..5
                    // and opens the quote page.
                    val sdkType = sdkVersion.toInt()
                    when {
                        // Types 2 and below pass the raw quote JSON to the host's onQuote
                        // callback, when one is configured, and then close.
                        sdkType <= 2 -> {
                            val dortavelConfig = DortavelManager.getInstance().dortavelConfig
                            if(dortavelConfig != null){
                                val callback = dortavelConfig.dortavelCallback
                                callback?.onQuote(jsonString)
                            }
                            finish()
                        }
                        sdkType in 3..5 -> {
                            // Here the activity is not finished and stays beneath the quote page.
                            openQuotePage(quoteId)
                        }
                        else -> {
                            // Types 6 and above resolve the IMEI again and show the result screen.
                            // Its token is sent to launchResultWithQuote as tid.
                            resolveImei(object : OnResult<String> {
                                override fun onResultAvailable(tid: String) {
                                    // 9988 with RESULT_CODE_SHOW_QUOTE_SCREEN routes back here to
                                    // open the quote page.
                                    DiagnoManager.launchResultWithQuote(this@DiagnoIntegartionLauncher,
                                        9988,
                                        quoteId,
                                        isRetest,
                                        quoteAmount.toDouble(),
                                        imei,
                                        tid,
                                        testScore)
                                }
                            })
                        }
                    }
                }
            }
            // When the "sdk" config or its type is missing, nothing happens and the activity stays
            // open.
            return
        } else if (requestCode == 9988 && resultCode == DiagnoHomeConstant.RESULT_CODE_SHOW_QUOTE_SCREEN && data != null) {
            val quoteId = data.getStringExtra("extra_quote_id")
            if(quoteId != null)
                // A missing quote id is ignored, and because of the return the activity is not
                // finished either.
                openQuotePage(quoteId)
            return
        }
        // Catch-all for every unhandled request code or unsuccessful result.
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The fragment in R.id.container gets the result first, because the diagnosis flow running
        // there may have made its own permission request.
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array counts as granted, since the loop never clears the flag.
        var isPermissionGranted = true
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false
                break
            }
        }
        if (isPermissionGranted) {
            // Only code 129, the one used by checkInternetAndPermissions, restarts the diagnosis.
            // A grant for any other code goes no further here.
            if (requestCode == 129) {
                startDiagnosis()
            }
        } else {
            // When neither READ_PHONE_STATE nor CAMERA may show a rationale, asking again would
            // not show a prompt, so the user is sent to the app settings instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                )
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    getString(R.string.csh_di_permission_required),
                    getString(R.string.csh_home_allow_from_setting),
                    getString(R.string.csh_home_allow),
                    null,
                    false
                )
                alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    // Choosing the negative button leaves the activity open with no further
                    // action.
                    override fun onNegativeButtonClick() {}
                    override fun onPositiveButtonClick(): Boolean {
                        openAppSettings()
                        return true
                    }
                })
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(alertDialogFragment, "p_d")
                // commitAllowingStateLoss lets the dialog be added even if the activity state has
                // already been saved, where a plain commit would throw.
                transaction.commitAllowingStateLoss()
            } else {
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    getString(R.string.csh_di_permission_required),
                    getString(R.string.csh_permission_to_run_test),
                    getString(R.string.csh_home_allow),
                    getString(R.string.csh_di_cancel),
                    false
                )
                alertDialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onNegativeButtonClick() {
                        finish()
                    }
                    override fun onPositiveButtonClick(): Boolean {
                        // Codes with any bit set above the low 16 are not asked again. For
                        // example, 129 masks to 0 and re-requests, while 0x10081 masks to 0x10000
                        // and does not.
                        if (requestCode and -0x10000 != 0) {
                            return true
                        }
                        requestPermissions(requestCode)
                        return true
                    }
                })
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(alertDialogFragment, "p_d")
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Builds a QUOTE_PAGE action whose data maps the QUOTE_ID mask to quoteId, and runs it against
     * this screen as a BaseActivity.
     */
    private fun openQuotePage(quoteId: String) {
        try {
            val actionResponse = ActionResponse()
            actionResponse.actionType = ActionType.QUOTE_PAGE.`val`
            val dataMap = HashMap<String, String>()
            dataMap[ActionDataMask.QUOTE_ID.mask] = quoteId
            actionResponse.actionData = dataMap
            // A failed cast to BaseActivity also lands in the catch below and is swallowed.
            ActionType.executeAction(actionResponse, activity as BaseActivity)
        } catch (e: Exception) {
            // Failing to open the quote page is ignored
        }
    }

    /**
     * Stops at the first missing requirement. resolveImei, and then launchDiagnoTest, run only
     * when there is internet and every permission is granted.
     */
    private fun startDiagnosis() {
        if (checkInternetAndPermissions()) {
            resolveImei(object : OnResult<String> {
                override fun onResultAvailable(token: String) {
                    launchDiagnoTest(token)
                }
            })
        }
    }

    private fun openAppSettings() {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", packageName, null)
        // Request code 12 brings control back to onActivityResult, which calls startDiagnosis
        // again.
        startActivityForResult(myAppSettings, 12)
    }

    private fun checkInternetAndPermissions(): Boolean {
        return if (!NetworkUtil.isInternetConnected(this)) {
            Toast.makeText(this, R.string.csh_di_errror_no_internet, Toast.LENGTH_SHORT).show()
            false
        } else {
            // Code 129 is the one onRequestPermissionsResult checks to resume the diagnosis.
            checkPermissions(this, 129)
        }
    }

    /**
     * Maps the tag from the diagnosis result to an endpoint selector. A tag other than "DI", "PID"
     * or "UDID" sends no request.
     */
    fun requestQuoteByType(key: String, data: String, type: String) {
        when (type) {
            "DI" -> {
                requestQuote(diagnoseTypeId, key, data)
            }
            "PID" -> {
                requestQuote(pidType, key, data)
            }
            "UDID" -> {
                requestQuote(udidType, key, data)
            }
        }
    }
}
