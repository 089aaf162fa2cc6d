/*
 * Runs a device health check and turns its result into a price quote. On creation it reads the
 * launch intent through HealthCheckParser and either starts the OTExManager diagnosis at once or
 * first resolves the device: it checks permissions, fetches a UDID, picks the best product and
 * loads its details. The diagnosis calls back into this activity through ScreenCallback and
 * OnExchangeCallback: registrationRequest loads the test list and showReport swaps in the summary.
 * A quote request then picks an endpoint from the stored data and opens the calculator for a
 * result, which is passed back to this activity's caller. mKey, mData and mHealthCheckData carry
 * state across these steps, and showLoading is shared by the network calls.
 */
package `in`.dortavel.calculator.health_check

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.databinding.CshInstantActivityHealthCheckupBinding
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.module.app_config.data.HomeCardProduct
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.DortavelProgressDialog
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.core.util.udid.Product
import `in`.dortavel.core.util.widget.UDIDHelper
import `in`.dortavel.instantdiagnose.ExchangeManager
import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.OTExManager
import `in`.dortavel.instantdiagnose.api.response.DiagnoseListResponse
import `in`.dortavel.instantdiagnose.callback.OnExchangeCallback
import `in`.dortavel.diagnose.callback.OnPermissionRequest
import `in`.dortavel.instantdiagnose.callback.ScreenCallback
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import java.util.ArrayList

/**
 * Hosts the diagnosis flow: it resolves the device, runs the tests through OTExManager, shows the
 * summary and then asks for a quote that opens the calculator.
 */
class HealthCheckUpActivity : AppCompatActivity(), OnExchangeCallback, ScreenCallback {

    lateinit var binding: CshInstantActivityHealthCheckupBinding
    /**
     * Tag under which registrationRequest looks up the ExchangeManager fragment; it is that
     * class's fully qualified name.
     */
    private val EXCHANGE_TAG: String = ExchangeManager::class.java.name
    private var container: ViewGroup? = null
    /**
     * Passed to DiagnoseSummaryFragment in showReport; nothing in this class reassigns it, so it
     * stays true.
     */
    private var isWithQuote = true
    /**
     * mKey and mData hold the finished run's key and data; they are set by showReport or
     * requestQuote(key, data), cleared by requestDiagnose and sent in the quote request.
     */
    private var mKey: String? = null
    private var mData: String? = null
    /**
     * The three TYPE_QUOTE_* values are compared in requestForQuote's getAPIAsync to choose the
     * quote endpoint; any value other than UDID or PID falls through to the device-info call.
     */
    var TYPE_QUOTE_BY_DEVICE_INFO = 0
    var TYPE_QUOTE_BY_UDID = 1
    var TYPE_QUOTE_BY_PID = 2
    /**
     * Built from the intent in onCreate and then read with !! in several places, so those paths
     * expect onCreate to have run first.
     */
    private var mHealthCheckData: HealthCheckParser? = null
    private var mProgressDialog: DortavelProgressDialog? = null
    /**
     * Set only when the product details list services; it then decides whether the diagnosis
     * starts.
     */
    private var isBuybackAvailable = false

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to requestUDID's request.
         */
        private const val PERMISSION_REQUEST_CODE = 12
        /**
         * Tag used by addDeviceInfo to find or add the device info fragment.
         */
        private const val TAG_FRAGMENT = "top_fragment"
        private val permissionList = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.csh_instant_activity_health_checkup, null, false
        ) as CshInstantActivityHealthCheckupBinding;
        setContentView(binding.root)
        // Gives the window a translucent pixel format.
        window.setFormat(PixelFormat.TRANSLUCENT)
        setSupportActionBar(binding.toolbar)
        var actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.signup_back)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        container = findViewById(R.id.main_diagnose_container)
        mHealthCheckData = HealthCheckParser(intent, this)
        // With complete intent data the diagnosis starts directly; otherwise the device is first
        // identified through requestUDID, which then leads to requestDiagnose.
        if (mHealthCheckData!!.hasAllData()) {
            requestDiagnose()
        }else{
            requestUDID()
        }
    }

    /**
     * Adds the device info fragment into the diagnosis container. An existing fragment that is
     * already added is left alone; one found by tag but not added is added again instead of a new
     * one.
     */
    private fun addDeviceInfo(productName: String?, productImageName: String?, baseUrl: String?) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            var fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT)
            if (fragment == null) {
                fragment = DeviceInfoFragment.newInstance(productName, productImageName, baseUrl)
            } else if (fragment.isAdded) {
                return
            }
            // With no container the fragment is added with container id 0.
            transaction.add(if (container != null) container!!.id else 0, fragment, TAG_FRAGMENT)
            // commitAllowingStateLoss lets the commit run even after the state has been saved, and
            // errors are only printed.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only when all three permissions are granted is the UDID fetched. Otherwise, on API 23 and
     * up, the whole permissionList is requested and onRequestPermissionsResult calls back here;
     * below API 23 nothing happens.
     */
    private fun requestUDID() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val helper = UDIDHelper()
            helper.fetchUDID(this, object : UDIDHelper.UDIDHelperListener {
                override fun onError(e: APIException) {
                    if (e.error != null) {
                        UIHelper.showSnackBar(
                            this@HealthCheckUpActivity,
                            e.error!!.message,
                            Style.ALERT
                        )
                    }
                    // The loading dialog is hidden whether or not the error has a message.
                    showLoading(false)
                }

                override fun onFetch(response: DeviceRegisterResponse) {
                    // For example, products with scores 0.4, 0.9 and 0.7 sort to 0.9, 0.7, 0.4 and
                    // the 0.9 product is taken.
                    if (response?.products != null && response.products!!.size > 0) {
                        // Pick the product with the highest score (the best match)
                        val product =
                            response.products?.sortedWith(compareByDescending { it.score })?.get(0)
                        // The UDID is stored before the product lookup so that a later
                        // requestQuote chooses the UDID endpoint.
                        mHealthCheckData?.udid = response.uniqueDeviceId
                        getProductDetails(product!!)
                        showLoading(false)
                    }
                }
            }, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissionList, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Loads the chosen product's details and decides whether the diagnosis starts. With no
     * services list the details are stored and diagnosis starts at once; with a list, it starts
     * only if the list contains the value 2, otherwise nothing further happens.
     */
    private fun getProductDetails(product: Product) {
        val mProductDiscoveryCall = ProductDiscoveryService<HomeModuleApi, HomeCardProduct>(HomeModuleApi::class.java, this)
        mProductDiscoveryCall.execute(object : BaseAPICallback<HomeModuleApi, HomeCardProduct>(null) {
            override fun onSuccess(response: HomeCardProduct, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                val productDetailResponse = response.homeCardDetailResponse!!
                if (productDetailResponse.services != null) {
                    isBuybackAvailable = productDetailResponse.services!!.contains(2)
                }else{
                    mHealthCheckData!!.setProductData(productDetailResponse)
                    requestDiagnose()
                }
                // When services is null this flag keeps its previous value, so the diagnosis can
                // start here a second time after the branch above if it was already true.
                if(isBuybackAvailable){
                    mHealthCheckData!!.setProductData(productDetailResponse)
                    requestDiagnose()
                }
            }

            override fun getAPIAsync(homeModuleApi: HomeModuleApi): Deferred<Response<HomeCardProduct>> {
                // Queries the product by the chosen product's id and the pincode from the intent
                // data.
                return homeModuleApi.getProduct(product.id.toString(), mHealthCheckData?.pincode)
            }

            override fun onFailure(error: APIException) {
                super.onFailure(error)
            }

            override fun onComplete() {}
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Request codes other than PERMISSION_REQUEST_CODE are ignored.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Every result from permissionList must be granted; requestUDID then checks all
                // three again. A denial of any of them closes the screen.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    requestUDID()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The back key never closes the screen directly; it always goes through the confirmation
        // dialog in quite().
        quite()
    }

    /**
     * Copies the parser's pincode, device id, product id and UDID into an ExchangeSetup and
     * registers the diagnosis in the container. The device id goes in as the transaction id, and a
     * null parser gives a setup with all four values null.
     */
    private fun launchDiagnose(healthCheckUpData: HealthCheckParser?) {
        val exchangeSetup = ExchangeSetup()
        exchangeSetup.setPinCode(if (healthCheckUpData != null) healthCheckUpData.pincode else null)
        exchangeSetup.setTransactionId(if (healthCheckUpData != null) healthCheckUpData.deviceId else null)
        exchangeSetup.setProductId(if (healthCheckUpData != null) healthCheckUpData.productId else null)
        exchangeSetup.setUdid(if (healthCheckUpData != null) healthCheckUpData.udid else null)
        OTExManager.getInstance().register(supportFragmentManager, container, exchangeSetup, null)
    }

    override fun requestDiagnose() {
        // Clears the previous run's key and data so that a quote cannot use results from an
        // earlier diagnosis.
        mKey = null
        mData = null
        launchDiagnose(mHealthCheckData)
    }

    /**
     * Called when a run finishes. It keeps key and data for the quote, removes the diagnosis
     * fragments and replaces the container's content with the result summary, so the container
     * must exist at this point.
     */
    override fun showReport(key: String, data: String, resultSummary: ArrayList<ResultSummary>,
                            keyDataTag: String, isReactivate: Boolean, testScoreModel: TestScoreModel?) {
        mKey = key
        mData = data
        OTExManager.getInstance().unregister(supportFragmentManager)
        val beginTransaction = supportFragmentManager.beginTransaction()
        val diagnoseSummaryFragment = DiagnoseSummaryFragment.getInstance(resultSummary, isWithQuote)
        beginTransaction.replace(container!!.id, diagnoseSummaryFragment)
        beginTransaction.commitAllowingStateLoss()
    }

    override fun requestFinish() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful calculator result that carries data is passed on; the same intent
        // becomes this activity's result and the screen closes. Other results leave the screen
        // open.
        if (requestCode == CommonConstant.REQUEST_CODE_CALCULATOR && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onExchangeError(error: ExchangeError) {
        Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        // The error is shown and the diagnosis is removed, but the activity stays open.
        OTExManager.getInstance().unregister(supportFragmentManager)
    }

    // The health check reports only the finished run (showReport); single tests and events need
    // nothing here.
    override fun onEventTrigger(key: String, objectArrayMap: ArrayMap<String, Any>) {}

    override fun onTestComplete(key: String, result: ResultSummary, sessionId: String?) {}

    fun requestPermission(permission: String?, callback: OnPermissionRequest?) {
        TODO("not implemented")
    }

    override fun setPageTitle(title: String) {
        // On each call the bar shows the csh_otex_title string.
        supportActionBar?.title =
            resources.getString(R.string.csh_otex_title)
    }

    /**
     * Shows the confirmation dialog. onPositiveButtonClick only returns true, and the exit logic
     * sits in onNegativeButtonClick.
     */
    private fun quite() {
        val dialogFragment = AlertDialogFragment.newInstance(
            "Are you sure?",
            "Cancel",
            "Yes"
        )
        dialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
            override fun onPositiveButtonClick(): Boolean {
                return true
            }

            override fun onNegativeButtonClick() {
                // OTExManager gets the back press first; the activity closes only when OTExManager
                // does not consume it.
                if (!OTExManager.getInstance().onBackPressed(supportFragmentManager)) {
                    UIHelper.hideSoftKeyboard(this@HealthCheckUpActivity)
                    finish()
                }
            }
        })
        // The dialog is shown with an empty tag.
        dialogFragment.show(supportFragmentManager, "")
    }

    fun onNetworkRequestComplete(): Boolean {
        TODO("not implemented")
    }

    fun onNetworkRequestStart(): Boolean {
        TODO("not implemented")
    }

    /**
     * Shows loading, fetches the diagnosis test list and hands it to the ExchangeManager fragment.
     */
    override fun registrationRequest(key: String, data: String) {
        showLoading(true)
        val appUtils = AppUtils(PreferenceUtils(this))
        var cityInfo = appUtils.getCityInfo()
        val mDiagnoseApi = UserModuleService<DiagnoseApi, RawResponse>(
            DiagnoseApi::class.java, this
        )
        mDiagnoseApi.execute(object : BaseAPICallback<DiagnoseApi, RawResponse>(null) {
            override fun onSuccess(response: RawResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                // An empty body ends here with no registration; onComplete still hides the loading
                // dialog.
                if (TextUtils.isEmpty(response.jsonData)) {
                    return
                }
                // The cast expects the ExchangeManager fragment to be present under EXCHANGE_TAG.
                val fragment = supportFragmentManager.findFragmentByTag(EXCHANGE_TAG) as ExchangeManager
                // Parsing or registration errors are printed and do not reach the caller.
                try {
                    fragment.onRegister(DiagnoseListResponse(response.jsonData!!))
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

            override fun getAPIAsync(diagnoseApi: DiagnoseApi): Deferred<Response<RawResponse>> {
                return diagnoseApi.getTestsAsync("")
            }

            override fun onFailure(error: APIException) {
                super.onFailure(error)
            }

            override fun onComplete() {
                showLoading(false)
            }
        })
    }

    /**
     * Sends the stored key and data with the intent's device id and, when set, the saved city's
     * pincode. On success it opens the calculator for a result with the returned quote id.
     */
    private fun requestForQuote(calculatorBy: Int) {
        val appUtils = AppUtils(PreferenceUtils(this))
        var cityInfo = appUtils.getCityInfo()
        val pincode = cityInfo?.cityPinCode
        val quoteRequest = PartialQuoteRequestData()
        quoteRequest.key = mKey
        quoteRequest.data = mData
        quoteRequest.deviceId = mHealthCheckData!!.deviceId
        // An empty or missing city pincode leaves the request's pincode unset.
        if (!TextUtils.isEmpty(pincode)) {
            quoteRequest.pincode = pincode
        }
        showLoading(true)
        val mDiagnoseApi = UserModuleService<DiagnoseApi, DiagnoseQuoteResponse>(
            DiagnoseApi::class.java, this
        )
        mDiagnoseApi.execute(object : BaseAPICallback<DiagnoseApi, DiagnoseQuoteResponse>(null) {
            override fun onSuccess(response: DiagnoseQuoteResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                showLoading(false)
                // A missing or blank quote id becomes an empty string before it is handed to the
                // calculator.
                val quoteId = if (TextUtils.isEmpty(response.quoteId)) "" else response.quoteId
                // The calculator result comes back in onActivityResult under
                // REQUEST_CODE_CALCULATOR. The numeric product id is 0 when productId is empty and
                // is parsed otherwise, so "123" gives 123.
                Activities.Calculator.startCalculatorForResult(
                    this@HealthCheckUpActivity,
                    mHealthCheckData!!.productLineId,
                    mHealthCheckData!!.brandId,
                    mHealthCheckData!!.brandName!!,
                    mHealthCheckData!!.productId!!,
                    mHealthCheckData!!.productName!!,
                    "",
                    quoteId!!,
                    mHealthCheckData!!.pincode!!,
                    CommonConstant.REQUEST_CODE_CALCULATOR,
                    CommonConstant.TRUE.toInt(),
                    mHealthCheckData?.productLineName,
                    if (TextUtils.isEmpty(mHealthCheckData?.productId)) 0 else mHealthCheckData?.productId
                        ?.toInt(),
                    mHealthCheckData?.productName
                )
            }

            override fun getAPIAsync(diagnoseApi: DiagnoseApi): Deferred<Response<DiagnoseQuoteResponse>> {
                if (calculatorBy == TYPE_QUOTE_BY_UDID) {
                    return diagnoseApi.getQuoteByUDID(quoteRequest)
                } else if (calculatorBy == TYPE_QUOTE_BY_PID) {
                    return diagnoseApi.getQuoteByPID(quoteRequest)
                }
                return diagnoseApi.getQuote(quoteRequest)
            }

            override fun onFailure(error: APIException) {
                super.onFailure(error)
            }

            override fun onComplete() {
                showLoading(false)
            }
        })
    }

    /**
     * Picks the endpoint in priority order: UDID, then product id, then device info. For example,
     * with udid "abc" and productId "5" the UDID endpoint is used; with an empty udid and
     * productId "5" the PID endpoint is used. Without parsed data nothing is sent.
     */
    override fun requestQuote() {
        if (mHealthCheckData != null) {
            if (!mHealthCheckData!!.udid.isNullOrEmpty()) {
                requestForQuote(TYPE_QUOTE_BY_UDID)
            }else if(!mHealthCheckData!!.productId.isNullOrEmpty()){
                requestForQuote(TYPE_QUOTE_BY_PID)
            }else {
                requestForQuote(TYPE_QUOTE_BY_DEVICE_INFO)
            }
        }
    }

    /**
     * Stores the run's key and data first, because requestForQuote reads them when it builds the
     * request.
     */
    override fun requestQuote(key: String, data: String) {
        mKey = key
        mData = data
        requestQuote()
    }

    /**
     * Keeps at most one non-cancelable loading dialog. Showing again while one is up does nothing,
     * hiding with none up does nothing, and every call is ignored once the activity is finishing.
     */
    fun showLoading(isShow: Boolean) {
        if (isFinishing) {
            return
        }
        if (!isShow) {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
                // The field is cleared so that the next show creates a new dialog.
                mProgressDialog = null
            }
            return
        }
        if (mProgressDialog == null) {
            mProgressDialog = DortavelProgressDialog()
            mProgressDialog!!.isCancelable = false
            mProgressDialog!!.show(supportFragmentManager, "loading_dialog")
        }
    }
}
