/*
 * Shows the quote screen. Once the user is logged in, it finds a quote id in one of three places,
 * in this order: the deep-link "qid" query parameter, the "data" bundle extra, or a plain extra.
 * It then puts a QuoteFragment for that id in the container. Button clicks read the view model's
 * current mQuoteResponse and lead either back into recalculation (health check or calculator) or
 * forward into selling: pickup type choice, the terms dialog, bill upload, pickup scheduling or
 * the payment list. Each step is started for a result, and onActivityResult picks the next step by
 * request code or hands the quote, serialised with Gson, to the callback in DortavelManager's
 * config. The quoteResponse field is captured by showTncDialog and drives proceedToNext and the
 * upload-bill result.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.PickupType
import `in`.dortavel.core.data.SchedulePickupScreenData
import `in`.dortavel.core.data.StoreDetail
import `in`.dortavel.core.module.app_config.data.config.QuoteConfigResponse
import `in`.dortavel.core.module.app_config.data.config.QuotePickupType
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.base.QuoteDetailBaseActivity
import `in`.dortavel.quote_detail.databinding.CshQuoteActivityBinding
import `in`.dortavel.quote_detail.quote.api.ProductDetail
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.dortavel.quote_detail.quote.data.QuoteNavigator
import `in`.dortavel.quote_detail.quote.data.QuoteViewModel
import `in`.solralio.api.kotlin.exception.APIException
import org.json.JSONObject

/**
 * Implements QuoteNavigator and QuitDialogFragment.QuitDialogListener so the hosted fragment and
 * the quit dialog can call back into the screen, and View.OnClickListener for its own buttons.
 */
class QuoteActivity : QuoteDetailBaseActivity<QuoteViewModel, CshQuoteActivityBinding>(),
    View.OnClickListener, QuoteNavigator, QuitDialogFragment.QuitDialogListener {

    /**
     * Assigned in onCreate from the binding the base class hands over; any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CshQuoteActivityBinding
    /**
     * The "data" bundle extra last read by handleIntent, or restored from saved state;
     * onSaveInstanceState writes it back under bundleKey so it survives recreation.
     */
    private var dataBundle: Bundle? = null
    /**
     * onActivityResult matches request codes by equality in a fixed order, so this value must
     * differ from every code checked before it, or that earlier branch would take its results.
     */
    private val pickupTypeRequestCode: Int = 99
    /**
     * Set to true by the terms dialog's proceed callback; while it is true, showTncDialog skips
     * the dialog and goes straight to proceedToNext.
     */
    private var tncAccepted = false
    private val bundleKey: String = "data"
    /**
     * Captured from the view model by showTncDialog; proceedToNext and the upload-bill result act
     * only when it is non-null, and the terms dialog writes the entered IMEI and alternate mobile
     * into it.
     */
    private var quoteResponse: QuoteResponse? = null
    override val layoutResId: Int
        get() = R.layout.csh_quote_activity


    override val viewModel: Class<QuoteViewModel>
        get() = QuoteViewModel::class.java

    /**
     * Byte read from KEY_IS_CURRENT_DEVICE, defaulting to CommonConstant.FALSE. A value equal to
     * CommonConstant.TRUE sends recalculation through the health check instead of the calculator,
     * and the value is passed on to both screens and to pickup scheduling.
     */
    private var currentDevice: Byte = 0
    /**
     * Same instance that onCreate binds to binding.viewModel; kept so getApiException and the
     * diagnosis result can reach the view model.
     */
    private var quoteViewModel: QuoteViewModel? = null

    override fun getContainerId(): Int = R.id.container

    /**
     * Navigator callbacks forward to the bound view model; while no view model is bound, the safe
     * call makes them do nothing.
     */
    override fun onNext() {
        binding.viewModel?.removeAppliedCoupon()
    }

    override fun onBack() {
        binding.viewModel?.removeAppliedOffer()
    }

    /**
     * Hides the keyboard first so it does not stay open over the home screen.
     */
    override fun onExitToHome() {
        UIHelper.hideSoftKeyboard(activity)
        launchHomeScreen()
    }

    override fun onFinish() {

    }

    fun setTncAccepted(accepted: Boolean) {
        tncAccepted = accepted
    }

    /**
     * Wires the binding and click listeners, then loads the quote only for a logged-in user: at
     * once if a login exists, otherwise after LoginManager reports success.
     */
    override fun onCreate(bundle: Bundle?, viewModel: QuoteViewModel, binding: CshQuoteActivityBinding) {

        this.quoteViewModel = viewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = binding
        binding.viewBtnGetPaid.btnGetPaid.setOnClickListener(this)
        val sdkConfig = AppInfoProvider.getInstance(this).sdkConfig
        // The re-test button is hidden for a legoSdkType above 5 and shown with a listener
        // otherwise. For example, type 6 hides it, while type 5 or a missing config shows it.
        if (sdkConfig?.legoSdkType!= null &&  sdkConfig?.legoSdkType!! > 5) {
            binding.viewBtnGetPaid.btnReTestAgain.visibility = View.INVISIBLE

        } else {
            binding.viewBtnGetPaid.btnReTestAgain.visibility = View.VISIBLE
            binding.viewBtnGetPaid.btnReTestAgain.setOnClickListener(this)
        }

        binding.viewBtnGetPaid.tvBreakup.setOnClickListener(this)
        binding.btnReEvaluate.setOnClickListener(this)
        binding.btnSellAnotherDevice.setOnClickListener(this)
        // Read before handleIntent runs, so any recalculation or pickup started from the loaded
        // quote carries the right device flag.
        currentDevice = intent.getByteExtra(
            CommonConstant.KEY_IS_CURRENT_DEVICE,
            CommonConstant.FALSE
        )

        if (AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin) {
            handleIntent(intent)
        } else {


            val loginManager = LoginManager()
            // Login is started with REQUEST_CODE_USER_LOGIN. On success the listener loads the
            // quote; on failure it shows the API error message, or the fallback text, and loads
            // nothing.
            loginManager.login(
                activity,
                null,
                CommonConstant.REQUEST_CODE_USER_LOGIN,
                object : LoginManager.LoginRequestListener {
                    override fun onComplete() {

                    }

                    override fun onFail(e: APIException) {
                        val message = e.error?.message?: "Error in fetching user detail"
                        showSnackbar(message, Style.ALERT)
                    }

                    override fun onSuccess() {
                        handleIntent(intent)
                    }
                },
                AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider?: LoginManager.LoginType.Default)
        }
    }

    /**
     * Returns null until onCreate has stored the view model.
     */
    fun getApiException(): MutableLiveData<APIException>? {
        return this.quoteViewModel?.apiException
    }

    /**
     * Works only from the view model's current quote and does nothing when it has no product
     * detail. For the current device it opens the health check under REQUEST_CODE_DIAGNO, whose
     * result then opens the calculator with a partial quote id. For any other device it opens the
     * calculator directly under REQUEST_CODE_CALCULATOR, with an empty partial id.
     */
    fun startRecalculation() {
        val quoteResponse = binding.viewModel?.mQuoteResponse
        val productDetail = quoteResponse?.productDetail
        val appInfoProvider = appUtils.getCityInfo()
        // With no city info saved, the pin code is sent as an empty string.
        val cityPinCode = if (appInfoProvider != null) appInfoProvider.cityPinCode else ""

        if (productDetail != null) {
            if (currentDevice == CommonConstant.TRUE) {
                Activities.HealthCheckup.startHealthCheckForResult(
                    this,
                    productDetail.masterProductLineId,
                    productDetail.masterBrandId,
                    productDetail.brandName ?: "",
                    productDetail.masterId ?: "",
                    productDetail.productName ?: "",
                    "",
                    cityPinCode ?: "",
                    CommonConstant.REQUEST_CODE_DIAGNO,
                    currentDevice.toInt()
                )
            } else {
                Activities.Calculator.startCalculatorForResult(
                    this,
                    productDetail.masterProductLineId,
                    productDetail.masterBrandId,
                    productDetail.brandName ?: "",
                    productDetail.masterId ?: "",
                    productDetail.productName ?: "",
                    "",
                    "",
                    cityPinCode ?: "",
                    CommonConstant.REQUEST_CODE_CALCULATOR,
                    currentDevice.toInt(),
                    productDetail.productLineName,
                    productDetail.id?.toInt(),
                    productDetail.productName
                )
            }
        }
    }

    //region OnActiviyResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch is a chain of equality checks on requestCode: login, then upload bill,
        // calculator, diagnosis, schedule pickup, pickup type, payment and store list. Results
        // that match none of these, or that match with a non-OK code, fall through to the
        // container fragment.
        super.onActivityResult(requestCode, resultCode, data)
        // A failed or cancelled login goes home and stops. A successful one reloads from the
        // intent and does not return, so the same request code still passes through the checks
        // below.
        if (requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN) {
            if (resultCode == RESULT_OK) {
                handleIntent(intent)
            } else {
                launchHomeScreen()
                return
            }
        }
        // The returned image ids are copied onto the captured quote, and pickup is scheduled at
        // the view model's offered price. If showTncDialog never captured a quote, the result is
        // dropped.
        if (requestCode == REQUEST_UPLOAD_BILL) {

            if (resultCode == RESULT_OK && data != null) {
                val billImageId = data.getStringExtra(CommonConstant.KEY_BILL_IMAGE_ID)
                val idImageId = data.getStringExtra(CommonConstant.KEY_ID_IMAGE_ID)
                val deviceImageIdList =
                    data.getStringArrayExtra(CommonConstant.KEY_DEVICE_IMAGE_ID)
                quoteResponse?.let {
                    quoteResponse?.invoiceImage = billImageId
                    quoteResponse?.deviceImageList = deviceImageIdList
                    quoteResponse?.idProofImage = idImageId
                    // The non-null assertion throws if no view model is bound.
                    val offeredPrice = binding.viewModel!!.getOfferedPrice()
                    schedulePickup(quoteResponse, offeredPrice, CommonConstant.SERVICE_TYPE_SELL)

                }

            }

        } else {

            // The calculator returns the new quote as JSON under KEY_QUOTE_DETAIL, and a missing
            // or empty string stops here. The current-device flag is added (TRUE when
            // currentDevice is 1, otherwise FALSE), and the whole JSON is stored through
            // setQuoteId.
            if (requestCode == CommonConstant.REQUEST_CODE_CALCULATOR && resultCode == RESULT_OK && data != null) {
                val quoteData = data.getStringExtra(CommonConstant.KEY_QUOTE_DETAIL)
                if (quoteData == null || quoteData.isEmpty()) {
                    return
                }
                val quoteObject = JSONObject(quoteData)
                quoteObject.put(
                    CommonConstant.KEY_IS_CURRENT_DEVICE,
                    if (currentDevice == 1.toByte()) CommonConstant.TRUE else CommonConstant.FALSE
                )
                val providerManager = AppInfoProvider.getInstance(mPreferenceUtils)
                providerManager.setQuoteId(quoteObject.toString())
                // The quote id goes back on the activity intent, and the new quote is loaded
                // directly, ahead of any deep-link qid or "data" bundle that handleIntent reads.
                intent.putExtra(CommonConstant.KEY_QUOTE_ID, quoteObject.optString("qid"))
                // optString gives "" when "qid" is absent, and showQuoteFragment ignores an empty
                // id, so the screen then keeps its current fragment.
                showQuoteFragment(quoteObject.optString("qid"))
                return
            } else {

                // After the diagnosis finishes, a completion event fires and the calculator opens
                // for the same product, using the partial quote id from the result or "" if there
                // is none. This branch returns whether or not a product was present.
                if (requestCode == CommonConstant.REQUEST_CODE_DIAGNO && resultCode == RESULT_OK && data != null) {
                    quoteViewModel?.fireDiagnoseCompleted()
                    val productDetail = binding.viewModel?.mQuoteResponse?.productDetail
                    productDetail?.let {
                        startCalculator(productDetail, data.getStringExtra(CommonConstant.KEY_PARTIAL_QUOTE_ID) ?: "")
                    }

                    return
                } else {

                    // A non-empty quote id from pickup scheduling is put on the activity intent,
                    // and control falls through to handleIntent at the end; an empty id returns
                    // without reloading.
                    if (requestCode == REQUEST_CODE_SCHEDULE_PICKUP && resultCode == RESULT_OK && data != null) {

                        val quoteId = data.getStringExtra(CommonConstant.KEY_QUOTE_ID)
                        if (quoteId == null || quoteId.isEmpty()) {
                            return
                        }
                        intent.putExtra(CommonConstant.KEY_QUOTE_ID, quoteId)
                    } else {
                        // The chosen pickup type arrives as a PickupType ordinal and defaults to
                        // DOOR_PICKUP when the extra is missing. Store pickup goes to
                        // startStorePickup. Door pickup goes to the payment list when
                        // endJourneyAtPayment is true, and otherwise to the terms dialog. Any
                        // other result just returns.
                        if (requestCode == pickupTypeRequestCode) {
                            if (resultCode == RESULT_OK && data != null) {
                                val pickUpType = data.getIntExtra(
                                    CommonConstant.KEY_PICKUP_TYPE,
                                    PickupType.DOOR_PICKUP.ordinal
                                )
                                if (pickUpType == PickupType.STORE_PICKUP.ordinal) {
                                    startStorePickup()
                                    return
                                } else if (pickUpType == PickupType.DOOR_PICKUP.ordinal) {

                                    if (AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.endJourneyAtPayment ==true )
                                        startPaymentList(binding.viewModel?.mQuoteResponse)
                                    else {
                                        showTncDialog()
                                    }
                                    return
                                }
                            }
                            return
                        }
                        // On a selected payment, the current quote is serialised and handed to
                        // onPaymentSelected with the account id and payment mode; errors during
                        // this are printed and swallowed. A non-OK result returns without doing
                        // anything.
                        if (requestCode == REQUEST_CODE_PAYMENT) {
                            if (resultCode == RESULT_OK && data != null) {

                                val accountId = data.getStringExtra(CommonConstant.ACCOUNT_ID)
                                val paymentMode = data.getStringExtra(CommonConstant.PAYMENT_MODE)
                                try {
                                    val gson = GsonBuilder().create()
                                    val data1 = gson.toJson(binding.viewModel?.mQuoteResponse)

                                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onPaymentSelected(
                                        data1, accountId, paymentMode
                                    )
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                return
                            }
                            return
                        } else {
                            try {
                                // The selected store may be null and is passed as is with the
                                // quote JSON to onPickupTypeStore. An exception here is printed,
                                // and the method returns without forwarding to the fragment.
                                if (requestCode == REQUEST_CODE_STORE_LIST && resultCode == RESULT_OK && data != null) {

                                    val selectedStore: StoreDetail? =
                                        data.getParcelableExtra(CommonConstant.KEY_SELECTED_STORE)
                                    val gson = GsonBuilder().create()
                                    val quoteData =
                                        gson.toJson(binding.viewModel?.mQuoteResponse)
                                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onPickupTypeStore(
                                        quoteData, selectedStore
                                    )


                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                return
                            }
                            // Reached for every result the branches above leave unhandled,
                            // including non-OK results for the calculator, diagnosis and
                            // schedule-pickup codes, so the container fragment can see them.
                            val fragment =
                                supportFragmentManager.findFragmentById(R.id.container)
                            fragment?.onActivityResult(
                                requestCode,
                                resultCode,
                                data
                            )
                            return
                        }
                    }
                }
            }
            // Only the successful schedule-pickup path reaches this line; every other branch of
            // the chain returns first.
            handleIntent(intent)
        }
    }


    //endregion
    private fun startCalculator(productDetail: ProductDetail, partialQuoteId: String) {
        // Opens the calculator with the partial quote id from a finished diagnosis. If no activity
        // can handle the calculator intent, the product detail is sent as JSON to onProductDetail
        // instead.
        val appInfoProvider = appUtils.getCityInfo()

        val cityPinCode = if (appInfoProvider != null) appInfoProvider.cityPinCode else ""

        try {

            Activities.Calculator.startCalculatorForResult(
                this,
                productDetail.masterProductLineId,
                productDetail.masterBrandId,
                productDetail.brandName ?: "",
                productDetail.masterId ?: "",
                productDetail.productName ?: "",
                "",
                partialQuoteId,
                cityPinCode ?: "",
                CommonConstant.REQUEST_CODE_CALCULATOR,
                currentDevice.toInt(),
                productDetail.productLineName,
                productDetail.id?.toInt(),
                productDetail.productName
            )
        } catch (e: ActivityNotFoundException) {

            DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onProductDetail(
                GsonBuilder().create().toJson(productDetail)
            )
        }
    }

    /**
     * Builds the payment-list intent from the given quote, with a gadget image count of 0 and the
     * view model's OPM selection data. Extras whose source is a null quote are put as null, and
     * the result comes back under REQUEST_CODE_PAYMENT.
     */
    private fun startPaymentList(quoteResponse: QuoteResponse?) {

        val intent = Activities.PaymentList.intentTo()
        intent.putExtra(CommonConstant.GADGET_IMAGE_COUNT, 0)
        intent.putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, quoteResponse?.let {
            it.productDetail?.productLineId
        })
        intent.putExtra(CommonConstant.KEY_SELECTED_POSTAL_CODE, quoteResponse?.pincode)
        intent.putExtra(CommonConstant.KEY_QUOTE_ID, quoteResponse?.quoteId)
        intent.putExtra(CommonConstant.KEY_QUOTE_AMOUNT, quoteResponse?.quoteAmount)
        intent.putExtra(
            CommonConstant.KEY_PAYMENT_FROM,
            CommonConstant.FROM_PAYMENT
        )
        intent.putExtra(
            CommonConstant.KEY_OPM_SELECTION_DATA,
            binding.viewModel?.opmSelectionData
        )
        startActivityForResult(intent, REQUEST_CODE_PAYMENT)
    }

    /**
     * Thin wrapper that fixes the vendor id for startSchedulePickup; both callers pass
     * SERVICE_TYPE_SELL.
     */
    private fun schedulePickup(
        quoteResponse: QuoteResponse?,
        offeredPrice: Int,
        serviceRequestType: Int
    ) {

        startSchedulePickup(
            CommonConstant.EMPTY.toInt(),
            quoteResponse,
            offeredPrice,
            serviceRequestType
        )
    }

    /**
     * Sources are tried in order, and the first that yields an id wins: the deep-link "qid", then
     * KEY_QUOTE_ID inside the "data" bundle, then a plain KEY_QUOTE_ID extra. If the bundle exists
     * but lacks the id, the method returns silently. If there is neither a bundle nor an extra, an
     * error dialog appears whose OK button goes home.
     */
    private fun handleIntent(intent: Intent) {
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {

                val url = appUtils.toURL(uri)
                try {

                    // Unregistered parameters must be allowed, or the sanitizer would drop "qid".
                    // Any parse error is printed, and the lookup moves on to the extras.
                    val sanitizer = UrlQuerySanitizer()
                    sanitizer.allowUnregisteredParamaters = true
                    sanitizer.parseUrl(url)

                    val queryId = sanitizer.getValue("qid")
                    if (!queryId.isNullOrEmpty()) {
                        showQuoteFragment(queryId)
                        return
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Stored even when null, so a later save writes the current state and not an older bundle.
        val data = intent.getBundleExtra(bundleKey)
        this.dataBundle = data
        val queryId = if (data != null) {

            data.getString(CommonConstant.KEY_QUOTE_ID) ?: return
        } else {
            val queryId = intent.getStringExtra(CommonConstant.KEY_QUOTE_ID) ?: run {

                val builder = AlertDialog.Builder(this)
                builder.setMessage(mResourceProvider.getString(R.string.csh_default_error_msg))
                builder.setPositiveButton(
                    mResourceProvider.getString(R.string.csh_ok),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                            launchHomeScreen()
                        }
                    })
                builder.create().show()
                return
            }
            queryId
        }

        showQuoteFragment(queryId)

    }

    /**
     * When the "quote" config enables store selection, the store list opens under
     * REQUEST_CODE_STORE_LIST. Otherwise, or when the config is missing, the quote JSON goes to
     * onPickupTypeStore with no store.
     */
    private fun startStorePickup() {
        val structure = AppInfoProvider.getInstance(mPreferenceUtils)
            .getConfigByKeyAndClass("quote", QuoteConfigResponse::class.java)
        if (structure != null && structure.showStoreSelection == true)
            startActivityForResult(Activities.StoreList.intentTo(), REQUEST_CODE_STORE_LIST)
        else {

            try {
                val gson = GsonBuilder().create()
                val quoteData = gson.toJson(binding.viewModel?.mQuoteResponse)
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onPickupTypeStore(
                    quoteData, null
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing without a quote and its product detail. Otherwise it packs the quote, the
     * product, the coupon, the view model's OPM data and the uploaded image ids into
     * SchedulePickupScreenData.
     */
    private fun startSchedulePickup(
        vendorId: Int,
        quoteResponse: QuoteResponse?,
        offeredPrice: Int,
        serviceRequestType: Int
    ) {
        if (quoteResponse == null) return
        val productDetail = quoteResponse.productDetail ?: return

        val intent = Activities.SchedulePickupActivity.intentTo()
        val data = SchedulePickupScreenData()
        data.productLineId = productDetail.productLineId
        data.couponCode = quoteResponse.couponDetail?.couponCode
        data.couponAmount = quoteResponse.couponAmount
        // The product id and variant number both come from productDetail.id: 0 when it is empty,
        // otherwise its numeric text, for example "42" gives 42.
        data.productId =
            if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt()
        data.voucherName = binding.viewModel?.opmSelectionData?.voucherName
        data.modelName = productDetail.productName
        data.variantNumber =
            if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt()
        data.quoteAmount = offeredPrice
        data.brandName = productDetail.brandName
        data.updatedQuoteAmount = offeredPrice
        data.productLineName = productDetail.productLineName
        data.productName = productDetail.productName
        data.imei = quoteResponse.imei
        data.alternateMobile = quoteResponse.alteternateMobile
        data.quoteAmount = offeredPrice
        data.queryId = quoteResponse.queryId
        data.quoteId = quoteResponse.quoteId
        data.isCurrentDevice = currentDevice
        data.serviceRequestType = serviceRequestType
        data.vendorId = vendorId
        data.opmSelectionData = binding.viewModel?.opmSelectionData
        data.idImage = quoteResponse.idProofImage
        data.invoiceImage = quoteResponse.invoiceImage
        // Null entries returned by the upload screen are dropped before the array is built.
        data.deviceImages = quoteResponse.deviceImageList?.filterNotNull()?.toTypedArray()
        intent.putExtra(CommonConstant.KEY_DATA, data)
        // If starting pickup scheduling throws, the view model's quote goes as JSON to onQuote
        // instead.
        try {
            startActivityForResult(
                intent,
                REQUEST_CODE_SCHEDULE_PICKUP
            )
        } catch (e: java.lang.Exception) {
            DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onQuote(
                GsonBuilder().create().toJson(binding.viewModel?.mQuoteResponse)
            )
        }
    }

    /**
     * Returns before launching when there is no quote or product detail. Each upload flag becomes
     * a boolean by equality with CommonConstant.TRUE.toInt(), and the result is handled by the
     * REQUEST_UPLOAD_BILL branch in onActivityResult.
     */
    private fun startUploadBill(quoteResponse: QuoteResponse?) {
        val intent = Activities.UploadBill.intentTo()
        if (quoteResponse == null || quoteResponse.productDetail == null) {
            return
        }
        intent.putExtra(
            CommonConstant.KEY_IS_ID_REQUIRED,
            quoteResponse.showIDUpload == CommonConstant.TRUE.toInt()
        )
        intent.putExtra(
            CommonConstant.KEY_IS_BILL_REQUIRED,
            quoteResponse.showInvoiceUpload == CommonConstant.TRUE.toInt()
        )
        intent.putExtra(
            CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED,
            quoteResponse.showImageScreen == CommonConstant.TRUE.toInt()
        )
        intent.putExtra(
            CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE,
            quoteResponse.deviceUploadMessage
        )
        intent.putExtra(CommonConstant.KEY_QUOTE_ID, quoteResponse.quoteId)
        startActivityForResult(intent, REQUEST_UPLOAD_BILL)
    }

    /**
     * A null or empty id is ignored. Otherwise the container's content is replaced with a fragment
     * for that id.
     */
    private fun showQuoteFragment(queryId: String?) {
        if (!queryId.isNullOrEmpty()) {
            val fragment = QuoteFragment.createWithQuoteId(queryId)
            mActivityHelper.replaceFragment(this, fragment, binding.container.id, false)
        }
    }

    /**
     * Back never finishes the activity directly; it shows the quit dialog, with this activity as
     * its listener.
     */
    override fun onBackPressed() {

        val fragment = QuitDialogFragment.FACTORY.create(this)
        mActivityHelper.showAlertDialog(this, fragment, "quit")
    }

    /**
     * All clicks are ignored while the view model reports loading. The non-null assertion requires
     * loading to hold a value.
     */
    override fun onClick(v: View?) {
        if (binding.viewModel?.loading?.value!!) {
            return
        }
        when (v?.id) {

            R.id.btn_get_paid -> {

                try {
                    val walkInAppInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
                    val sdkConfig = walkInAppInfoProvider.sdkConfig
                    val legoSdkType = sdkConfig?.legoSdkType

                    // With no SDK type or one below 4, the host app gets the quote through onQuote
                    // and the pickup config is not read. For example, type 3 calls back, while
                    // type 4 continues below.
                    if (legoSdkType == null || legoSdkType < 4) {
                        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onQuote(
                            GsonBuilder().create().toJson(binding.viewModel?.mQuoteResponse)
                        )
                        return

                    }
                    val structure = AppInfoProvider.getInstance(mPreferenceUtils)
                        .getConfigByKeyAndClass(
                            "quote",
                            QuoteConfigResponse::class.java
                        )

                    // The "quote" config chooses the route: doorstep goes to payment or the terms
                    // dialog, store goes to store pickup, and both opens the chooser. A missing
                    // config or any other type does nothing.
                    when (structure?.quotePickupType) {
                        QuotePickupType.DOOR_STEP -> {
                            if (sdkConfig?.endJourneyAtPayment == true)
                                startPaymentList(binding.viewModel?.mQuoteResponse)
                            else {
                                showTncDialog()
                            }
                        }
                        QuotePickupType.STORE -> {
                            startStorePickup()
                        }
                        QuotePickupType.BOTH -> {
                            startPickupTypeSelection()
                        }

                        else -> {}

                    }
                } catch (e: ActivityNotFoundException) {

                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onQuote(
                        GsonBuilder().create().toJson(binding.viewModel?.mQuoteResponse)
                    )

                }
            }

            // Needs a loaded quote and non-null offerApplied and promocodeApplied values; the
            // assertions throw otherwise.
            R.id.tv_breakup -> {
                val quoteResponse = binding.viewModel?.mQuoteResponse
                val quotePrice: Int = quoteResponse!!.quoteAmount
                val isOfferApplied: Boolean = binding.viewModel?.offerApplied?.value!!
                val offerPrice = binding.viewModel?.finalAmount
                val isCouponApplied: Boolean = binding.viewModel?.promocodeApplied?.value!!
                val couponPrice = binding.viewModel?.mCouponPrice
                val dialogFragment = PriceBreakupDialogFragment.newInstance(
                    quotePrice, isOfferApplied, offerPrice, isCouponApplied, couponPrice,this
                )
                mActivityHelper.showAlertDialog(this, dialogFragment, "special_offers")
            }

            // The amount, ids, grade and score for the analytics event come from the quoteResponse
            // field, which only showTncDialog sets. Before that, they go out as 0, 0f or null.
            R.id.btn_re_test_again, R.id.btn_re_evaluate -> {

                val quoteResponse = binding.viewModel?.mQuoteResponse
                val productDetail = quoteResponse?.productDetail
                val productId = productDetail?.id?.toInt() ?: 0
                val productName = productDetail?.productName
                val brandName = productDetail?.brandName
                val productLineName = productDetail?.productLineName
                val quoteAmount = this.quoteResponse?.quoteAmount ?: 0
                val queryId = this.quoteResponse?.queryId
                val quoteId = this.quoteResponse?.quoteId
                val productLineId = productDetail?.id
                val productLineDisplayName = productDetail?.productName
                val gradeName = this.quoteResponse?.gradeName
                val score = this.quoteResponse?.gradeScore ?: 0f

                AnalyticsEventHelper.fireRecalculateEvent(
                    this,
                    productId,
                    productName,
                    brandName,
                    productLineName,
                    quoteAmount,
                    queryId,
                    quoteId,
                    productLineId,
                    productLineDisplayName,
                    gradeName,
                    score,
                    null
                )
                startRecalculation()
            }

            // Clears the stored quote before going home. Any exception is swallowed, so the home
            // screen may not open.
            R.id.btn_sell_another_device -> {
                try {

                    AppInfoProvider.getInstance(this).setQuoteId(null)
                    launchHomeScreen()


                } catch (e: Exception) {

                }
            }
            else -> {

            }
        }
    }

    /**
     * Replaces dataBundle only when the saved state holds one.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val data = savedInstanceState.getBundle(bundleKey)
        if (data != null) {
            this.dataBundle = data
        }
    }

    /**
     * Restores the view model fields under the same keys the two-argument onSaveInstanceState
     * writes; finalAmount defaults to 0. Android calls these two-argument overloads only for
     * activities that persist across reboots.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?, persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        if (savedInstanceState != null) {
            binding.viewModel?.mQuoteResponse =
                savedInstanceState.getParcelable("mQuoteResponse")
            binding.viewModel?.opmSelectionData =
                savedInstanceState.getParcelable("opmSelectionData")
            binding.viewModel?.mSpecialOfferResponse =
                savedInstanceState.getParcelable("mSpecialOfferResponse")
            binding.viewModel?.finalAmount = savedInstanceState.getInt("finalAmount", 0)
        }
    }

    /**
     * Keeps the "data" bundle across recreation; the one-argument restore reads it back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBundle(bundleKey, dataBundle)
    }

    /**
     * Written before super so the keys are in outState when the framework stores it.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        val viewModel = binding.viewModel
        outState.putParcelable("mQuoteResponse", viewModel?.mQuoteResponse)
        outState.putParcelable("opmSelectionData", viewModel?.opmSelectionData)
        outState.putParcelable("mSpecialOfferResponse", viewModel?.mSpecialOfferResponse)
        binding.viewModel?.let {
            outState.putInt("finalAmount", it.finalAmount)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * The choice comes back in the pickupTypeRequestCode branch of onActivityResult.
     */
    private fun startPickupTypeSelection() {
        startActivityForResult(Activities.PickupTypeActivity.intentTo(), pickupTypeRequestCode)
    }

    /**
     * Request codes for the screens this activity starts; each must differ from the others and
     * from the codes checked before them in onActivityResult.
     */
    companion object {


        private const val REQUEST_CODE_STORE_LIST = 1343

        private const val REQUEST_CODE_SCHEDULE_PICKUP = 134

        private const val REQUEST_UPLOAD_BILL = 1234

        private const val REQUEST_CODE_PAYMENT = 1341
    }


    /**
     * Needs a loaded quote. An amount of 0 or less, for example 0, calls witnessEcstasy and stops
     * there. Otherwise the quote is captured, and the dialog is skipped once terms are accepted.
     * When the dialog proceeds, it marks acceptance, stores the IMEI and alternate mobile on the
     * captured quote, continues, and closes itself.
     */
    private fun showTncDialog() {
        val quoteResponse = binding.viewModel?.mQuoteResponse?: return

        if (quoteResponse.quoteAmount <= 0) {
            witnessEcstasy()
            return
        }

        // Must be captured before proceedToNext, which reads only this field.
        this.quoteResponse = binding.viewModel?.mQuoteResponse
        if (tncAccepted) {
            proceedToNext()
            return
        }

        val isImeiRequired = this.quoteResponse?.isImeiRequired ?: false
        val dialog: SmoothExperienceDialogFragment = SmoothExperienceDialogFragment.newInstance(
            isImeiRequired, binding.viewModel?.mQuoteResponse?.quoteId, this.quoteResponse?.imei
        )
        dialog.setListener(object : SmoothExperienceDialogFragment.ProceedListener{
            override fun onProceed(imei: String?, alternateMobile: String?) {
                setTncAccepted(true)
                this@QuoteActivity.quoteResponse?.imei = imei
                this@QuoteActivity.quoteResponse?.alteternateMobile = alternateMobile
                proceedToNext()
                dialog.dismiss()
            }

        })
        mActivityHelper.showAlertDialog(this, dialog, "tnc_dialog")
    }

    /**
     * Shows the upload screen when device images or an invoice are required; otherwise it
     * schedules pickup at the offered price. A required ID on its own does not send the user to
     * upload.
     */
    private fun proceedToNext() {
        quoteResponse?.let { quoteResponse ->
            if (quoteResponse.showImageScreen == CommonConstant.TRUE.toInt() || quoteResponse.showInvoiceUpload == CommonConstant.TRUE.toInt()) {
                startUploadBill(quoteResponse)
            } else {
                schedulePickup(
                    quoteResponse,
                    binding.viewModel!!.getOfferedPrice(),
                    CommonConstant.SERVICE_TYPE_SELL
                )
            }
        }

    }

    private fun witnessEcstasy() {}
}
