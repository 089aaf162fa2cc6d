/*
 * Hosts the product detail screen and drives the sell flow that starts from its Get Paid button.
 * The launching intent decides which fragment fills the container and whether the product is the
 * phone in hand. A click picks one of three paths: hand the product to the host app's callback,
 * start an on-device health check, or open the price calculator. A finished health check comes
 * back through onActivityResult and opens the calculator with its partial quote id. The
 * calculator's result carries the final quote. Every path reads the selected variant and the
 * loaded product from the shared view model, so they all need the product response to be loaded
 * first.
 */
package `in`.dortavel.discovery.product.ui.productdetail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.google.gson.GsonBuilder

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.base.DiscoveryBaseActivity
import `in`.dortavel.discovery.databinding.CshPdActivityProductDetailBinding
import `in`.dortavel.discovery.product.data.ProductDetailViewModel
import `in`.dortavel.discovery.product.response.ProductDetailResponse
import `in`.solralio.api.kotlin.util.NetworkUtil

import org.json.JSONObject

/**
 * Product detail screen. Get Paid starts either an on-device diagnosis or the price calculator.
 * When the calculator finishes, the quote goes to DortavelManager and the screen closes.
 */
class ProductDetailActivity :
    DiscoveryBaseActivity<ProductDetailViewModel, CshPdActivityProductDetailBinding>(),
    View.OnClickListener {

    // region Member variables
    private var currentDeviceFlag: Byte = 0
    /**
     * Set from the intent. When it is non-null, a Get Paid click starts the quote flow; otherwise
     * the click calls launchHomeScreen.
     */
    private var productId: String? = null
    /**
     * Passed only to ProductNotFoundFragment when no product id came in the intent.
     */
    private var errorMessage: String? = null
    /**
     * Assigned in onCreate. Any click or result handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailViewModel: ProductDetailViewModel
    lateinit var binding: CshPdActivityProductDetailBinding
    /**
     * Both permissions are requested in one call, so onRequestPermissionsResult needs every entry
     * granted before it starts the diagnosis.
     */
    val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
    /**
     * Marks permission requests made by this activity. Results with any other code belong to the
     * fragment in the container.
     */
    private val permissionRequestCode = 1723
    private val settingsRequestCode = 183

    // endregion Member variables

    override fun getContainerId(): Int = R.id.container

    override val layoutResId: Int
        get() = R.layout.csh_pd_activity_product_detail

    override val viewModel: Class<ProductDetailViewModel>
        get() = ProductDetailViewModel::class.java

    /**
     * The base activity builds the view model and binding and passes them in here. Both must be
     * stored before loadIntentData runs, because it reads binding.container.id.
     */
    override fun onCreate(
        savedInstanceState: Bundle?, viewModel: ProductDetailViewModel,
        binding: CshPdActivityProductDetailBinding
    ) {
        this.binding = binding
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        this.detailViewModel = viewModel
        // The click is handled in onClick, which branches on productId.
        binding.btnGetPaid.setOnClickListener(this)
        loadIntentData()
    }

    /**Reads the intent extras. If a product id is present the
     * product detail fragment is shown, otherwise the
     * product-not-found screen. */
    private fun loadIntentData() {
        productId = intent.getStringExtra(CommonConstant.KEY_ID_PRODUCT)
        errorMessage = intent.getStringExtra(CommonConstant.KEY_ERROR_MESSAGE)
        // A missing extra reads as CommonConstant.FALSE, so the screen then treats the product as
        // another device.
        val isIntentCurrentDevice = intent.getByteExtra(
            CommonConstant.KEY_IS_CURRENT_DEVICE,
            CommonConstant.FALSE
        )
        // isCurrentDevice accepts only the numeric value 1, while checkPermissionsAndProceed
        // compares the flag with CommonConstant.TRUE.
        currentDeviceFlag = isIntentCurrentDevice
        productId?.let {
            // The fragment receives the same current-device flag that this activity keeps.
            mActivityHelper.replaceFragment(
                this, ProductDetailFragment.Factory.newInstance(
                    it, isIntentCurrentDevice
                ), binding.container.id, false
            )
        } ?: run {
            mActivityHelper.replaceFragment(
                this,
                ProductNotFoundFragment.Factory.newInstance(errorMessage),
                binding.container.id, false
            )
        }
    }

    // region Overridden functions
    override fun hasActionBar() = true

    /**
     * Handles two request codes: the calculator result ends the flow, and the diagnosis result
     * starts the calculator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // If the quote detail extra is missing or empty, nothing happens and the screen stays
            // open.
            requestCode == CommonConstant.REQUEST_CODE_CALCULATOR && resultCode == RESULT_OK && data != null ->
                if (!TextUtils.isEmpty(
                        data.getStringExtra(
                            CommonConstant.KEY_QUOTE_DETAIL
                        )
                    )
                ) {
                    // A malformed quote string throws JSONException here, and nothing in this
                    // method catches it.
                    val jsonObject =
                        JSONObject(data.getStringExtra(CommonConstant.KEY_QUOTE_DETAIL))
                    // The current-device flag is written into the quote so the stored copy and the
                    // manager's copy both carry it.
                    jsonObject.put(
                        CommonConstant.KEY_IS_CURRENT_DEVICE, if (isCurrentDevice())
                            CommonConstant.TRUE
                        else
                            CommonConstant.FALSE
                    )
                    // The whole quote JSON, not a bare id, is what setQuoteId receives.
                    AppInfoProvider.getInstance(mPreferenceUtils).setQuoteId(
                        jsonObject.toString())
                    DortavelManager.getInstance().onQuoteFound(this, jsonObject)
                    // Fired before finish, while the view model still holds the product. The
                    // helper swallows any exception.
                    sendCalculatorCompleteEvent()
                    finish()
                }
            // If the product response has not loaded, the result is dropped.
            requestCode == CommonConstant.REQUEST_CODE_DIAGNO && resultCode == RESULT_OK && data != null -> {
                val productDetail =
                    detailViewModel.mProductByIdResponse?.productDetailResponse ?: return
                var productId: String?
                var productName: String?
                detailViewModel.selectedVariant?.let {
                    productId = it.productId
                    productName = it.productName
                } ?: run {
                    productId = productDetail.productId
                    productName = productDetail.productName
                }
                detailViewModel.fireDiagnoseCompleted()
                // The partial quote id from the health check goes to the calculator. An absent
                // extra becomes an empty string.
                startCalculator(productDetail, productId, productName, data.getStringExtra(CommonConstant.KEY_PARTIAL_QUOTE_ID)
                        ?: "")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_get_paid ->
                if (productId != null) proceedToQuote()
                else launchHomeScreen()
        }
    }

    /**Starts the quote flow for the selected variant or product.
     * If no variant is selected yet, asks the user to select one. */
    private fun proceedToQuote() {
        // A null value counts like false, so the user is asked to pick a variant.
        when (detailViewModel.isShowButton.value) {
            true -> {
                run {
                    detailViewModel.mProductByIdResponse?.productDetailResponse?.let {
                        var productId: String?
                        var productName: String?
                        detailViewModel.selectedVariant?.let { product ->
                            productId = product.productId
                            productName = product.productName
                        } ?: run {
                            productId = it.productId
                            productName = it.productName
                        }
                        val currentDeviceId =
                            mPreferenceUtils.getString(CommonConstant.KEY_ID_CURRENT_DEVICE)
                        // This is true unless a stored current-device id exists and equals
                        // productId. For example, stored "42" and productId "42" give false, while
                        // an empty stored id gives true.
                        val isOtherDevice = !(!TextUtils.isEmpty(currentDeviceId) && currentDeviceId == productId)
                        val sdkConfigResponse = AppInfoProvider.getInstance(
                            mPreferenceUtils
                        ).sdkConfig
                        val legoSdkType = sdkConfigResponse?.legoSdkType
                        // A null sdk type, or one below 2, sends the product detail as Gson JSON
                        // to the host callback instead of running the in-app flow.
                        if (legoSdkType != null && legoSdkType >= 2) {
                            proceedWithQuote(it, productId, productName, isOtherDevice)
                        } else {
                            DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(
                                GsonBuilder().create().toJson(it))
                        }
                    }
                }
            }
            else ->
                showSnackbar(
                    mResourceProvider.getString(R.string.csh_pls_select_varient),
                    Style.ALERT, binding.container
                )
        }
    }

    /**
     * The intent's current-device flag is checked first. If it is not set, a product that is
     * another device goes straight to the calculator. Otherwise the user is asked whether it is
     * this device.
     */
    private fun proceedWithQuote(productDetail: ProductDetailResponse, productId: String?, productName: String?, isOtherDevice: Boolean) {
        when {
            isCurrentDevice() -> {
                startDiagnosis(productDetail, productId, productName)
                detailViewModel.fireDiagnoseStartEvent()
            }
            isOtherDevice -> startCalculator(productDetail, productId, productName)
            else -> showConfirmDialog(productDetail, productId, productName)
        }
    }

    /**
     * Handles only this activity's own request code. Every other code is forwarded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, as after a cancelled request, counts as not granted.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // With no loaded product, the result is ignored and no dialog appears.
            val productDetail =
                detailViewModel.mProductByIdResponse?.productDetailResponse ?: return
            var productId: String?
            var productName: String?
            detailViewModel.selectedVariant?.let {
                productId = it.productId
                productName = it.productName
            } ?: run {
                productId = productDetail.productId
                productName = productDetail.productName
            }

            if (granted) {
                startDiagnosis(productDetail, productId, productName)
            } else {
                // A denial reopens the explanation dialog, which can request again. This repeats
                // until the user grants the permissions or takes another way out.
                checkPermissionsAndProceed(productDetail, productId, productName)
            }
        } else {
            // Passes permission results to the fragment currently in the container.
            val frag = supportFragmentManager.findFragmentById(R.id.container)
            frag?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // endregion Overridden functions

    // region Custom functions
    private fun isCurrentDevice() = currentDeviceFlag.toInt() == 1

    /**
     * partialQuoteId defaults to empty for a quote started without a diagnosis.
     */
    private fun startCalculator(productDetail: ProductDetailResponse, productId: String?, productName: String?, partialQuoteId: String? = "") {
        // With no city info, the calculator receives an empty pin code.
        val cityPinCode: String = appUtils.getCityInfo()?.cityPinCode ?: ""
        try {
            // A null variant on the product becomes 0, and null ids and names become empty
            // strings.
            Activities.Calculator.startCalculatorForResult(
                this,
                productDetail.productLineId,
                productDetail.brandId,
                productDetail.brandName ?: "",
                productId ?: "", productName ?: "",
                "", partialQuoteId ?: "", cityPinCode,
                CommonConstant.REQUEST_CODE_CALCULATOR,
                currentDeviceFlag.toInt(), productDetail.productLineName,
                productDetail.variant?.toInt() ?: 0, productDetail.productName
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // If no activity can handle the calculator intent, the product goes to the host
            // callback as JSON.
            DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(GsonBuilder().create().toJson(productDetail))
        }
    }

    /**
     * Yes runs the diagnosis on this device, and No goes to the calculator.
     */
    private fun showConfirmDialog(productDetail: ProductDetailResponse, productId: String?, productName: String?) {
        val alertDialogFragment = AlertDialogFragment.newInstance(
            "",
            mResourceProvider.getString(R.string.csh_pls_are_you_trying_this_device),
            mResourceProvider.getString(R.string.csh_yes),
            mResourceProvider.getString(R.string.csh_no), false
        )
        alertDialogFragment.setOnClickListener(object :
            AlertDialogFragment.OnClickListener {
            override fun onPositiveButtonClick(): Boolean {
                startDiagnosis(productDetail, productId, productName)
                return true
            }

            override fun onNegativeButtonClick() {
                startCalculator(productDetail, productId, productName)
            }
        })
        showDialogFragment(
            alertDialogFragment,
            "alert"
        )
    }

    /**Shows the dialog asking for the permissions required
     * for the diagnosis */
    private fun checkPermissionsAndProceed(productDetail: ProductDetailResponse, productId: String?, productName: String?) {
        // Both values stay null when the city is express but the flag is not CommonConstant.TRUE.
        // In that case no dialog is added and an empty transaction is committed.
        var alertDialogFragment: AlertDialogFragment? = null
        var onClickListener: AlertDialogFragment.OnClickListener? = null
        if (appUtils.getCityInfo()?.isXpress == true) {
            if (currentDeviceFlag == CommonConstant.TRUE) {
                // After a denial, both rationale checks returning false means the system will not
                // prompt again. That is why this dialog points to app settings.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                ) {
                    alertDialogFragment = AlertDialogFragment.newInstance(
                        mResourceProvider.getString(R.string.csh_title_permission_required),
                        mResourceProvider.getString(R.string.csh_alert_message_permission_from_setting),
                        mResourceProvider.getString(R.string.csh_text_allow),
                        null, true
                    )
                    onClickListener = object : AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            openAppSettings()
                            return true
                        }

                        override fun onNegativeButtonClick() {
                            // The negative action here only closes the dialog. The flow does not
                            // go on without the permissions.
                            alertDialogFragment?.dismiss()
                        }
                    }
                } else {
                    alertDialogFragment = AlertDialogFragment.newInstance(
                        mResourceProvider.getString(R.string.csh_title_permission_required),
                        mResourceProvider.getString(R.string.csh_alert_message_allow_permisson),
                        mResourceProvider.getString(R.string.csh_text_allow),
                        null,
                        true
                    )
                    onClickListener = object :
                        AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            // The answer comes back to onRequestPermissionsResult with
                            // permissionRequestCode.
                            ActivityCompat.requestPermissions(
                                this@ProductDetailActivity,
                                permissions,
                                permissionRequestCode
                            )
                            return true
                        }

                        override fun onNegativeButtonClick() {
                            // Do Nothing

                        }
                    }
                }
                alertDialogFragment.setOnClickListener(onClickListener)
                val ft = supportFragmentManager.beginTransaction()
                // commitAllowingStateLoss lets the dialog be added even after state is saved. The
                // cost is that it may not survive a restore.
                ft.add(alertDialogFragment, "p_d")
                ft.commitAllowingStateLoss()
                // Returns so the express branch skips the shared dialog code below.
                return
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
        ) {
            // This flag is set only here, in the non-express path where the user must go to
            // settings.
            detailViewModel.isPermissionInfo.value = true
            alertDialogFragment = AlertDialogFragment.newInstance(
                mResourceProvider.getString(R.string.csh_title_permission_required),
                mResourceProvider.getString(R.string.csh_alert_message_permission_from_setting),
                mResourceProvider.getString(R.string.csh_text_allow),
                null, true
            )
            onClickListener = object : AlertDialogFragment.OnClickListener {
                override fun onPositiveButtonClick(): Boolean {
                    openAppSettings()
                    return true
                }

                override fun onNegativeButtonClick() {
                    // In the non-express path, declining still starts the health check without the
                    // permissions.
                    startHealthCheck(productDetail, productId, productName, null)
                }
            }
        } else {
            alertDialogFragment = AlertDialogFragment.newInstance(
                mResourceProvider.getString(R.string.csh_title_permission_required),
                mResourceProvider.getString(R.string.csh_alert_message_allow_permisson),
                mResourceProvider.getString(R.string.csh_text_allow),
                null,
                true
            )
            onClickListener = object :
                AlertDialogFragment.OnClickListener {
                override fun onPositiveButtonClick(): Boolean {
                    ActivityCompat.requestPermissions(
                        this@ProductDetailActivity,
                        permissions,
                        permissionRequestCode
                    )
                    return true
                }

                override fun onNegativeButtonClick() {
                    startHealthCheck(productDetail, productId, productName, null)
                }
            }
        }
        alertDialogFragment?.setOnClickListener(onClickListener)
        val ft = supportFragmentManager.beginTransaction()
        // The let guards the case where no branch created a dialog.
        alertDialogFragment?.let { ft.add(it, "p_d") }
        ft.commitAllowingStateLoss()
    }

    /**@param productDetail  Api response of ProductDetail
     * Launches the health check SDK with the required
     * parameters using the activities object */
    private fun startHealthCheck(productDetail: ProductDetailResponse, productId: String?, productName: String?, udid: String?) {
        // Offline, only a toast is shown and no health check starts.
        if (NetworkUtil.isInternetConnected(this)) {
            val cityPinCode: String = appUtils.getCityInfo()?.cityPinCode ?: ""
            try {
                // The click event is sent before the launch, so it is recorded even when the
                // launch throws.
                detailViewModel.fireDiagnoseClickEvent()
                // Each caller in this activity passes a null udid.
                Activities.HealthCheckup.startHealthCheckForResult(
                    this@ProductDetailActivity,
                    productDetail.productLineId,
                    productDetail.brandId,
                    productDetail.brandName ?: "",
                    productId ?: "",
                    productName ?: "", udid,
                    cityPinCode,
                    CommonConstant.REQUEST_CODE_DIAGNO, currentDeviceFlag.toInt()
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // If no activity can handle the health check intent, the flow falls back to the
                // host callback with the product JSON.
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(GsonBuilder().create().toJson(productDetail))
            }
        } else {
            Toast.makeText(
                this@ProductDetailActivity,
                mResourceProvider.getString(R.string.csh_please_connect_to_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**Starts the diagnosis on this device without a udid */
    private fun startDiagnosis(productDetail: ProductDetailResponse, productId: String?, productName: String?) {
        // No permission check runs here. Permissions are asked for only after a denial arrives in
        // onRequestPermissionsResult.
        startHealthCheck(productDetail, productId, productName, null)
    }

    /**
     * The product id is parsed with toInt. For example, "105" gives 105 and an empty id gives 0. A
     * non-numeric id throws NumberFormatException, and the catch below absorbs it so no event is
     * sent.
     */
    private fun sendCalculatorCompleteEvent() {
        try {
            val productDetail =
                detailViewModel.mProductByIdResponse?.productDetailResponse
            AnalyticsEventHelper.fireCalculatorCompleteEvent(
                this,
                productDetail?.productLineName,
                productDetail?.brandName,
                productDetail?.productName,
                if (TextUtils.isEmpty(productDetail?.productId)) 0 else productDetail?.productId?.toInt(),
                if (TextUtils.isEmpty(productDetail?.productId)) 0 else productDetail?.productId?.toInt(),
                productDetail?.productName.toString(),
                0
            )
        } catch (ignored: Exception) {

        }
    }

    /**
     * Opens this app's details page in system settings, where the user can grant the denied
     * permissions.
     */
    private fun openAppSettings() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a URI with the "package" scheme and this app's package name, which the
            // settings action uses to pick the app.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, settingsRequestCode)
        } catch (e: Exception) {
            // If settings cannot be opened, the error is only printed and the user stays on this
            // screen.
            e.printStackTrace()
        }
    }
    // endregion Custom functions
}
