/*
 * QuoteActivity shows a quote for one quote id in a QuoteFragment and drives the sell flow that
 * starts once the user accepts it. onCreate checks login first. A logged-in user goes straight to
 * handleIntent, which takes the id from a deep link, the KEY_DATA bundle or the KEY_QUOTE_ID
 * extra. Otherwise LoginActivity runs first and onActivityResult resumes the same path. The
 * get-paid button opens PickupTypeActivity. Store pickup hands the stored quote to DortavelManager
 * and finishes. Door pickup passes through an agreement dialog and an optional upload screen, then
 * reaches SchedulePickupActivity, carrying state in the quoteResponse field.
 */
package `in`.dortavel.order_creation.quote.ui

import android.content.Intent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.PickupType
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant.Companion.EMPTY
import `in`.dortavel.core.util.CommonConstant.Companion.FALSE
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_BILL_IMAGE_ID
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_DEVICE_IMAGE_ID
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_ID_IMAGE_ID
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_IS_BILL_REQUIRED
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_IS_CURRENT_DEVICE
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_IS_DEVICE_IMAGE_REQUIRED
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_IS_ID_REQUIRED
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_IS_LOGIN_FROM_QUOTE
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_PICKUP_TYPE
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_QUOTE_DETAIL
import `in`.dortavel.core.util.CommonConstant.Companion.KEY_QUOTE_ID
import `in`.dortavel.core.util.CommonConstant.Companion.REQUEST_CODE_CALCULATOR
import `in`.dortavel.core.util.CommonConstant.Companion.REQUEST_CODE_USER_LOGIN
import `in`.dortavel.core.util.CommonConstant.Companion.SERVICE_TYPE_SELL
import `in`.dortavel.core.util.CommonConstant.Companion.TRUE
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshQuoteActivityBinding
import `in`.dortavel.order_creation.pickup_schedule.data.SchedulePickupScreenData
import `in`.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity
import `in`.dortavel.order_creation.pickup_type.PickupTypeActivity
import `in`.dortavel.order_creation.quote.api.ProductDetail
import `in`.dortavel.order_creation.quote.api.QuoteResponse
import `in`.dortavel.order_creation.quote.data.OnRemoveExtraAmountListener
import `in`.dortavel.order_creation.quote.data.QuoteViewModel
import org.json.JSONObject

class QuoteActivity : OrderBaseActivity<QuoteViewModel, CshQuoteActivityBinding>(),
    View.OnClickListener, OnRemoveExtraAmountListener, QuitDialogFragment.BackPressListener {
    /**
     * Captured from the view model when door pickup starts; sellNowClick, the upload result and
     * schedulePickup all read it, so each step relies on proceedForDoorStepPickup having set it
     * first.
     */
    private var quoteResponse: QuoteResponse? = null
    lateinit var binding: CshQuoteActivityBinding
    /**
     * Set once the user accepts the smooth experience dialog; later door-pickup attempts in this
     * activity instance skip the dialog and go straight to sellNowClick.
     */
    var alreadyAgree: Boolean = false
    /**
     * Bundle taken from the launching intent's KEY_DATA extra; it is kept across recreation by
     * onSaveInstanceState and onRestoreInstanceState.
     */
    private var bundle: Bundle? = null
    /**
     * Must stay distinct from the companion request codes (1234, 134) because onActivityResult
     * tells results apart only by request code.
     */
    private val REQUEST_PICK_UP_TYPE_ACTIVITY = 99
    val KEY_DATA: String = "data"
    /**
     * Byte flag read from KEY_IS_CURRENT_DEVICE in onCreate, defaulting to FALSE; it is passed on
     * to the schedule-pickup data and the health check.
     */
    var currentDevice: Byte = 0
    private var isShownBreakup: Boolean = false

    override fun getViewModelClass() = QuoteViewModel::class.java

    override fun setLayoutId() = R.layout.csh_quote_activity

    override fun getContainerId(): Int = R.id.container

    /**
     * Order of precedence: an ACTION_VIEW link with a non-empty qid wins, then a KEY_DATA bundle,
     * then a plain KEY_QUOTE_ID extra. Example: a non-deep-link intent with only KEY_QUOTE_ID "q1"
     * loads fragment q1.
     */
    private fun handleIntent(intent: Intent) {
        // Deep link: the quote id is taken from the "qid" query parameter
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.let {
                val appLinkingUrl = appUtils.toURL(it)

                // A parse failure only prints the stack trace, and the method then falls through
                // to the extras below.
                try {
                    val urlQuerySanitizer = UrlQuerySanitizer()
                    // Without this, the sanitizer drops parameters that were not registered, and
                    // getValue("qid") would return null.
                    urlQuerySanitizer.allowUnregisteredParamaters = true
                    urlQuerySanitizer.parseUrl(appLinkingUrl)

                    val id = urlQuerySanitizer.getValue("qid")
                    if (!id.isNullOrEmpty()) {
                        initQuoteFragment(id)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Overwrites the field on every non-deep-link call, so a later onSaveInstanceState stores
        // this bundle.
        bundle = intent.getBundleExtra(KEY_DATA)
        val quoteId = if (bundle != null) {
            // A bundle without a quote id returns silently: no fragment and no error dialog.
            bundle?.getString(KEY_QUOTE_ID) ?: return
        } else {
            // When there is neither a bundle nor an id extra, the error dialog is shown and the
            // method returns its Unit result.
            intent.getStringExtra(KEY_QUOTE_ID) ?: return showSomethingWentWrongDialog()
        }

        initQuoteFragment(quoteId)
    }

    /**
     * The OK button dismisses the dialog and sends the user home through launchHomeScreen.
     */
    private fun showSomethingWentWrongDialog() = AlertDialog.Builder(this).apply {
        setMessage(getString(R.string.csh_default_error_msg))
        setPositiveButton(
            getString(R.string.csh_ok)
        ) { dialog, _ ->
            dialog.dismiss()
            launchHomeScreen()
        }
    }.create().show()

    /**
     * An empty id is ignored; otherwise the fragment in the container is replaced with one built
     * for this id.
     */
    private fun initQuoteFragment(quoteId: String) {
        if (!quoteId.isNullOrEmpty()) {
            mActivityHelper.replaceFragment(
                this,
                QuoteFragment.newInstance(quoteId),
                binding.container.id,
                false
            )
        }
    }

    /**
     * Each required flag is true only when the response field equals TRUE. The result comes back
     * under REQUEST_CODE_UPLOAD_IMAGE, and onActivityResult then continues to schedulePickup.
     */
    private fun launchInvoiceCaptureScreen(quoteResponse: QuoteResponse?) {
        if (quoteResponse?.productDetail == null) {
            return
        }

        val intent = intentTo(Activities.UploadBill)

        with(intent) {
            putExtra(KEY_IS_ID_REQUIRED, quoteResponse.showIDUpload == TRUE)
            putExtra(KEY_IS_BILL_REQUIRED, quoteResponse.showInvoiceUpload == TRUE)
            putExtra(KEY_IS_DEVICE_IMAGE_REQUIRED, quoteResponse.showImageScreen == TRUE)
            putExtra(KEY_DEVICE_IMAGE_UPLOAD_MESSAGE, quoteResponse.deviceUploadMessage)
        }

        startActivityForResult(intent, REQUEST_CODE_UPLOAD_IMAGE)
    }

    /**
     * Does nothing without a loaded response or when quoteAmount is zero or negative, so a quote
     * of 0 cannot move on to door pickup.
     */
    private fun proceedForDoorStepPickup() {
        if (binding.viewModel?.mQuoteResponse == null) {
            return
        }
        if (binding.viewModel?.mQuoteResponse!!.quoteAmount <= 0) {
            return
        }

        // sellNowClick reads the field, not the view model, so it must be assigned before either
        // branch below.
        quoteResponse = binding.viewModel?.mQuoteResponse
        if (alreadyAgree) {
            sellNowClick()
            return
        }

        // onAgree stores the entered imei and alternate mobile on quoteResponse before
        // sellNowClick, so schedulePickup later copies them into the screen data.
        val dialogFragment = SmoothExperienceDialogFragment.newInstance(
            quoteResponse?.isImeiRequired == true,
            binding.viewModel?.mQuoteResponse?.quoteId,
            quoteResponse?.imei
        ).apply {
            listener = object : SmoothExperienceDialogFragment.SmoothExperienceDialogListener {
                override fun onAgree(imei: String?, mobile: String?) {
                    alreadyAgree = true
                    quoteResponse?.imei = imei
                    quoteResponse?.alteternateMobile = mobile
                    sellNowClick()
                    dismiss()
                }
            }
        }

        mActivityHelper.showAlertDialog(
            this,
            dialogFragment,
            "tnc_dialog"
        )
    }

    /**
     * Merges product, coupon, imei, image and option-selection data into SchedulePickupScreenData.
     * Nothing happens when productDetail is null. The result returns under
     * REQUEST_CODE_SELECT_ADDRESS.
     */
    private fun schedulePickup(
        vendorId: Int,
        quoteResponse: QuoteResponse?,
        offeredPrice: Int,
        serviceRequestType: Int
    ) {
        if (quoteResponse?.productDetail == null) {
            return
        }

        val productDetail = quoteResponse.productDetail
        val intent = Intent(this, SchedulePickupActivity::class.java)

        val data = SchedulePickupScreenData().apply {
            if (productDetail != null) {
                productLineId = productDetail.productLineId
            }
            couponCode = quoteResponse.couponDetail?.couponCode
            couponAmount = quoteResponse.couponAmount
            // A null or empty id maps to 0; otherwise toInt is used, which throws
            // NumberFormatException for non-numeric text.
            productId = if (productDetail?.id.isNullOrEmpty()) 0 else productDetail?.id?.toInt()
            voucherName = binding.viewModel?.opmSelectionData?.voucherName
            modelName = productDetail?.productName
            variantNumber =
                if (productDetail?.id.isNullOrEmpty()) 0 else productDetail?.id?.toInt()
            // Both the quote amount and the updated amount take the offered price passed in, not
            // the response's quoteAmount.
            quoteAmount = offeredPrice
            brandName = productDetail?.brandName
            updatedQuoteAmount = offeredPrice
            productLineName = productDetail?.productLineName
            productName = productDetail?.productName

            imei = quoteResponse.imei
            alternateMobile = quoteResponse.alteternateMobile
            quoteAmount = offeredPrice
            queryId = quoteResponse.queryId
            quoteId = quoteResponse.quoteId
            // The label is required because inside apply a bare currentDevice would resolve to the
            // data object's own property.
            currentDevice = this@QuoteActivity.currentDevice
            // The explicit this. is needed because the parameters have the same names as the
            // target properties.
            this.serviceRequestType = serviceRequestType
            this.vendorId = vendorId

            opmSelectionData = binding.viewModel?.opmSelectionData

            idImage = quoteResponse.idProofImage
            invoiceImage = quoteResponse.invoiceImage
            deviceImages = quoteResponse.deviceImageList
        }
        intent.putExtra(CommonConstant.KEY_DATA, data)

        startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS)
    }

    /**
     * Passes the offered price through unchanged as the quote amount for a pickup request.
     */
    private fun selectPaymentOption(
        quoteResponse: QuoteResponse?,
        offeredPrice: Int,
        serviceRequestType: Int
    ) {
        val editedQuoteAmount = offeredPrice

        schedulePickup(
            EMPTY, quoteResponse,
            editedQuoteAmount, serviceRequestType
        )
    }

    /**
     * If either the image or the invoice upload is required, the capture screen runs first and its
     * result resumes at selectPaymentOption. Otherwise the flow goes there directly.
     */
    private fun sellNowClick() {
        with(quoteResponse) {
            if (this == null) {
                return
            }
            if (showImageScreen == TRUE || showInvoiceUpload == TRUE) {
                launchInvoiceCaptureScreen(quoteResponse)
                return
            }

            // The non-null assertion throws if the view model has no offered price yet.
            val offeredPrice = binding.viewModel?.offeredPrice!!
            selectPaymentOption(
                quoteResponse,
                offeredPrice,
                SERVICE_TYPE_SELL
            )
        }
    }

    /**
     * Binds the view model with this activity as lifecycle owner and routes all four buttons to
     * onClick. currentDevice is read before any quote is loaded.
     */
    override fun onCreate(bundle: Bundle?, viewModel: QuoteViewModel, binding: CshQuoteActivityBinding) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = binding

        with(binding) {
            viewBtnGetPaid.btnGetPaid.setOnClickListener(this@QuoteActivity)
            viewBtnGetPaid.tvBreakup.setOnClickListener(this@QuoteActivity)
            btnReEvaluate.setOnClickListener(this@QuoteActivity)
            btnSellAnotherDevice.setOnClickListener(this@QuoteActivity)
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.csh_your_device)
        }

        currentDevice =
            intent.getByteExtra(KEY_IS_CURRENT_DEVICE, FALSE)

        // A logged-out user is sent to LoginActivity flagged as coming from a quote. The original
        // intent is handled only after a RESULT_OK login; any other result goes home.
        if (AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            handleIntent(intent)
        } else {
            Intent(this, LoginActivity::class.java).apply {
                putExtra(KEY_IS_LOGIN_FROM_QUOTE, true)

            }.also {
                startActivityForResult(it, REQUEST_CODE_USER_LOGIN)
            }
        }
    }

    /**
     * Called from the quit dialog; it hides the keyboard and then closes the activity.
     */
    override fun handleBackPress() {
        UIHelper.hideSoftKeyboard(getActivity())
        finish()
    }

    /**
     * super is not called, so back never closes the screen directly; the activity closes only
     * through the quit dialog's handleBackPress.
     */
    override fun onBackPressed() {
        QuitDialogFragment.newInstance(this).let {
            mActivityHelper.showAlertDialog(
                this,
                it,
                "quit"
            )
        }
    }

    override fun onClick(v: View?) {
        // Taps are ignored while loading is true; the assertion requires loading to hold a value.
        if (binding.viewModel?.loading?.value!!) {
            return
        }
        when (v?.id) {
            R.id.btn_get_paid -> {
                val intent = Intent(this, PickupTypeActivity::class.java)
                startActivityForResult(intent, REQUEST_PICK_UP_TYPE_ACTIVITY)
            }

            // Passing this as the listener routes the dialog's remove actions to
            // onRemoveSpecialOffer and onRemovePromoCode.
            R.id.tv_breakup -> {
                PriceBreakupDialogFragment.newInstance(
                    binding.viewModel?.mQuoteResponse?.quoteAmount!!,
                    binding.viewModel?.offerApplied?.value!!,
                    binding.viewModel?.finalAmount,
                    binding.viewModel?.promocodeApplied?.value!!,
                    binding.viewModel?.mCouponPrice,
                    this
                ).let {
                    mActivityHelper.showAlertDialog(
                        this,
                        it,
                        "special_offers"
                    )
                }
            }

            R.id.btn_re_evaluate -> {
                navigateToCalculator()
            }

            // Reports the stored quote id as zero or expired, clears it and closes. A null id
            // makes the assertion throw, the exception is swallowed, and the screen stays open.
            R.id.btn_sell_another_device -> {
                val quoteId = AppInfoProvider.getInstance(this).quoteId
                try {
                    DortavelManager.getInstance().onZeroOrExpiredQuote(quoteId!!)
                    AppInfoProvider.getInstance(this).quoteId = null
                    finish()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Does nothing without product details. The pincode falls back to "" when there is no city
     * info, and masterId and productName must be non-null. The result returns under
     * REQUEST_CODE_CALCULATOR.
     */
    fun navigateToCalculator() {
        val productResponse: ProductDetail? = binding.viewModel?.mQuoteResponse?.productDetail
        val cityInfo = appUtils.cityInfo
        val cityPincode: String? = if (cityInfo != null) cityInfo.cityPinCode else ""
        productResponse?.apply {
            Activities.HealthCheckup.startHealthCheckForResult(
                this@QuoteActivity,
                masterProductLineId,
                masterBrandId,
                brandName ?: "",
                masterId!!,
                productName!!,
                "",
                cityPincode!!,
                REQUEST_CODE_CALCULATOR, currentDevice
            )
        }
    }


    /**
     * A successful login does not return, so its request code also reaches the chain below, where
     * it matches no branch and is forwarded to the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_USER_LOGIN) {
            if (resultCode == RESULT_OK) {
                handleIntent(intent)
            } else {
                launchHomeScreen()
                return
            }
        }

        // Stores the uploaded image ids on quoteResponse and continues to pickup scheduling; if
        // quoteResponse is null, the result is dropped.
        if (requestCode == REQUEST_CODE_UPLOAD_IMAGE) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    val invoiceImageUrl = it.getStringExtra(KEY_BILL_IMAGE_ID)
                    val idProofImageUrl = it.getStringExtra(KEY_ID_IMAGE_ID)
                    val deviceImages = it.getStringArrayExtra(KEY_DEVICE_IMAGE_ID)
                    quoteResponse?.apply {
                        invoiceImage = invoiceImageUrl
                        deviceImageList = deviceImages
                        idProofImage = idProofImageUrl

                        val offeredPrice = binding.viewModel?.offeredPrice!!
                        selectPaymentOption(
                            this,
                            offeredPrice,
                            SERVICE_TYPE_SELL
                        )
                    }
                }
            }

        } else if (requestCode == REQUEST_CODE_CALCULATOR && resultCode == RESULT_OK && data != null) {
            // The whole quote JSON is stored as AppInfoProvider.quoteId, which the store-pickup
            // branch later parses back with JSONObject. Only its KEY_QUOTE_ID field goes into the
            // intent.
            JSONObject(data.getStringExtra(KEY_QUOTE_DETAIL)).let {
                AppInfoProvider.getInstance(mPreferenceUtils).quoteId = it.toString()
                intent.putExtra(KEY_QUOTE_ID, it.optString(KEY_QUOTE_ID))
                // The new id is loaded directly, ahead of any deep-link qid or KEY_DATA bundle.
                initQuoteFragment(it.optString(KEY_QUOTE_ID))
            }

        } else if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == RESULT_OK && data != null) {
            // An empty id ignores the result. Otherwise handleIntent reloads the quote, but a
            // deep-link qid or KEY_DATA bundle on the intent still takes precedence over this
            // extra.
            val quoteId = data.getStringExtra(KEY_QUOTE_ID)
            if (quoteId.isNullOrEmpty()) {
                return
            }

            intent.putExtra(KEY_QUOTE_ID, quoteId)
            handleIntent(intent)
        } else if (requestCode == REQUEST_PICK_UP_TYPE_ACTIVITY) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing extra counts as door pickup.
                val pickupType =
                    data.getIntExtra(KEY_PICKUP_TYPE, PickupType.DOOR_PICKUP.ordinal)
                if (pickupType == PickupType.STORE_PICKUP.ordinal) {
                    // Any failure here, such as an absent or non-JSON stored quoteId, shows the
                    // error dialog.
                    try {
                        val quoteId = AppInfoProvider.getInstance(this).quoteId
                        DortavelManager.getInstance()
                            .onPickUpTypeSelected(pickupType, JSONObject(quoteId))
                        finish()
                    } catch (e: Exception) {
                        showSomethingWentWrongDialog()
                    }
                } else if (pickupType == PickupType.DOOR_PICKUP.ordinal) {
                    proceedForDoorStepPickup()
                }
            }

        } else {
            // Any result not matched above goes to the fragment currently in the container.
            supportFragmentManager.findFragmentById(R.id.container)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Request codes for the upload screen and the schedule-pickup screen; both are matched in
     * onActivityResult.
     */
    companion object {
        const val REQUEST_CODE_UPLOAD_IMAGE = 1234
        const val REQUEST_CODE_SELECT_ADDRESS = 134
    }

    /**
     * This callback takes no action here.
     */
    override fun onClose() {

    }

    /**
     * Removal is delegated to the view model, which holds the applied offer.
     */
    override fun onRemoveSpecialOffer() {
        binding.viewModel?.removeAppliedOffer()
    }

    /**
     * Removal is delegated to the view model, which holds the applied coupon.
     */
    override fun onRemovePromoCode() {
        binding.viewModel?.removeAppliedCoupon()
    }

    /**
     * Brings back the saved KEY_DATA bundle; when the key is absent, the field keeps its current
     * value.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let { bundle ->
            bundle.getBundle(KEY_DATA)?.let {
                this.bundle = it
            }
        }
    }

    /**
     * Saves the current bundle, which may be null, under KEY_DATA so onRestoreInstanceState can
     * recover it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(KEY_DATA, bundle)
    }
}
