/*
 * Shows a quote's detail screen. It first fetches the "quote" config and saves it in
 * AppInfoProvider, and only then asks QuoteViewModel to load the quote, so the config decides
 * which sections appear: coupon, offers, cec code, report and images. For a loaded quote with a
 * positive amount, the stored device secret can start an OTP observer; its onOtpGenerated
 * callbacks redraw the digits and restart a 30-second countdown, and the cec code, QR image and
 * HTML message are shown unless that observer could not be created. Promo, offer and report
 * dialogs call back through the listener interfaces to change the view model's price and request
 * payment modes again.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.cec.CecResponse
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.DownloadHtmlService
import `in`.dortavel.core.common.api.DownloadService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.QuoteConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.QuoteConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.Validation
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.core.util.widget.UDIDHelper
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.util.qrcode.QrCodeTask
import `in`.dortavel.quote_detail.databinding.CshQuoteFragmentBinding
import `in`.dortavel.quote_detail.databinding.CshSessionCodeItemBinding
import `in`.dortavel.quote_detail.device_report.DeviceReportDialog
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.dortavel.quote_detail.quote.data.OfferedPaymentModeItem
import `in`.dortavel.quote_detail.quote.data.OfferedPaymentModeListener
import `in`.dortavel.quote_detail.quote.data.PaymentModeSelectListener
import `in`.dortavel.quote_detail.quote.data.QuoteActionListener
import `in`.dortavel.quote_detail.quote.data.QuoteViewModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.dortavel.udid_core.otp.OTPManager
import `in`.dortavel.udid_core.otp.TimeSyncRequestListener
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import `in`.solralio.api.kotlin.exception.APIException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Acts as the click handler for the report, promo and offer views. It is also the listener handed
 * to the promo and offers dialogs and to loadQuoteDetail, and both the time-sync source and the
 * callback given to the OTP manager.
 */
class QuoteFragment : BaseFragment<CshQuoteFragmentBinding>(),
    View.OnClickListener,
    QuoteActionListener,
    OfferedPaymentModeListener,
    PaymentModeSelectListener,
    TimeSyncRequestListener,
    OTPManager.OtpManagerCallback {

    /**
     * Set in onCreateView from the binding's view model; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quoteViewModel: QuoteViewModel
    /**
     * Assigned in onCreateView before the config request starts, because every async callback
     * below writes to it.
     */
    lateinit var quoteBinding: CshQuoteFragmentBinding
    /**
     * Filled only from the KEY_QUOTE_ID argument that createWithQuoteId sets. If it is missing,
     * the non-null assertion in applyQuoteConfig throws once the config arrives.
     */
    private var quoteId: String? = null
    /**
     * Built once by startOtpTimer and then reused. onDestroyView cancels it but keeps the
     * instance.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Null until startOtpObserver runs; each run pauses and destroys the previous manager before
     * replacing it.
     */
    private var otpManager: OTPManager? = null
    /**
     * Read only in onLoaded, where it must equal CommonConstant.TRUE for the calculator-complete
     * event to fire.
     */
    private var flag: Byte = 0
    /**
     * Passed to the OTP observer and used as the divisor for the seek bar percentage, so it must
     * not be zero. The countdown's 30000 ms length matches the default of 30.
     */
    private var otpSeconds: Int = 30
    override fun getLayoutResId(): Int {
        return R.layout.csh_quote_fragment
    }

    /**
     * Wires the binding, the view model and the click targets, then starts the config request. The
     * binding and view model must be set before loadQuoteConfig, because its callback uses both.
     */
    override fun onCreateView(
        savedInstanceState: Bundle?,
        binding: CshQuoteFragmentBinding
    ) {
        if (arguments != null) {
            quoteId = arguments!!.getString(CommonConstant.KEY_QUOTE_ID)
        }
        quoteBinding = binding
        // The same view model object is read back into quoteViewModel, so the two references never
        // differ.
        binding.viewModel = getActivityViewModel(QuoteViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        quoteViewModel = binding.viewModel!!

        binding.cardDeviceInfo.tvDeviceReport.setOnClickListener(this)
        binding.issueCardDeviceInfo.tvDeviceReport.setOnClickListener(this)
        binding.viewPromoCode.layoutPromoCode.setOnClickListener(this)
        binding.viewSpecialOffer.layoutSpecialOffer.setOnClickListener(this)
        // Runs before the config request, so the view model is initialised before loadQuoteDetail
        // can be reached.
        binding.viewModel?.initialize()
        // The bar starts full, meaning a whole OTP period, until the first OTP resets it.
        binding.tvOtpTimeSeekBar.progress = 100

        loadQuoteConfig(binding)

        // scroll view to the top of screen when layout is created
        binding.scrollView.postDelayed(object : Runnable {
            override fun run() {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }, 0)

        // MULTIPLY tints the promo icon in the primary colour while keeping its shading and alpha.
        binding.viewPromoCode.ivPromo
            .setColorFilter(
                ContextCompat.getColor(
                    binding.viewPromoCode.ivPromo.context,
                    R.color.cshCorePrimaryColor
                ), PorterDuff.Mode.MULTIPLY
            )
        setTextViewDrawableColor(
            binding.viewSpecialOffer.tvSpecialOffer,
            R.color.cshCorePrimaryColor
        )
        setTextViewDrawableColor(
            binding.viewPromoCode.tvHeadPromoCode,
            R.color.cshCorePrimaryColor
        )
    }

    /**
     * Renders a seconds count with a fixed "00" minute part: 7 gives "00:07" and 25 gives "00:25".
     * It only reads correctly for values up to 59, and the timer never goes above 30.
     */
    private fun formatSeconds(progress: Int): String {
        return String.format(Locale.US, "00:%s", if (progress < 10) "0$progress" else progress)
    }

    /**
     * Takes epoch milliseconds and prints day, abbreviated month and four-digit year, with month
     * names in the device's default locale.
     */
    private fun formatDate(time: Long): String {
        val date = Date(time)
        val format =
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Always reveals the cec container, title, code and validity. The QR image and HTML message
     * are added only when both a user mobile number and an exchange id exist.
     */
    private fun showCecCode(cecResponse: CecResponse) {
        // show qr code only if mobile number is available
        val mobileNumber = AppInfoProvider.getInstance(requireContext()).userMobile
        if (!TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(cecResponse.exchangeId)) {
            val jsonObject = JSONObject()
            jsonObject.put("mn", mobileNumber)
            jsonObject.put("cec", cecResponse.exchangeId)
            // The QR payload is a compact JSON object whose keys "mn" and "cec" hold the mobile
            // number and the exchange id.
            val qr = jsonObject.toString()
            val qrCodeTask =
                QrCodeTask(object : QrCodeTask.ResultCallback {
                    // The image is replaced only for a non-null bitmap, so a failed encode leaves
                    // the view as it was.
                    override fun onResult(qrBitmap: Bitmap?) {
                        if (qrBitmap != null) {
                            quoteBinding.ivQrCode.setImageBitmap(qrBitmap)
                        }
                    }
                })
            qrCodeTask.execute(qr)
            // Fetches the HTML message only in this branch, so a missing mobile number also means
            // no exchange message.
            loadQrCode()
        }

        quoteBinding.cecContainer.visibility = View.VISIBLE
        quoteBinding.titleMsgText.visibility = View.VISIBLE
        quoteBinding.tvCecCode.text = cecResponse.exchangeId
        // expiryDate is treated as epoch milliseconds by formatDate.
        quoteBinding.tvCecValidity.text = formatDate(cecResponse.expiryDate)
    }

    /**
     * Requests the "quote" config. On success it saves the config under the "quote" key before
     * applying it, because showCecIfEligible and loadQrCode read it back from AppInfoProvider
     * rather than from the response.
     */
    private fun loadQuoteConfig(binding: CshQuoteFragmentBinding) {
        // The platform release string goes through validateChar and gets the "AND-" prefix before
        // being sent as the version name.
        val versionName = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        LegoService<AppConfigApi, QuoteConfigMainResponse>(AppConfigApi::class.java, requireContext()).execute(object : BaseAPICallback<AppConfigApi, QuoteConfigMainResponse>(null) {
            override fun onSuccess(response: QuoteConfigMainResponse, response1: Response) {
                super.onSuccess(response, response1)
                AppInfoProvider.getInstance(mPreferenceUtils).saveConfig(response.appConfigResponse, "quote")
                applyQuoteConfig(binding, response.appConfigResponse)
            }

            // Sends the config key and pincode from the manager's config, which may be null, two
            // literal version strings, the OS version name and the draft-mode flag.
            override fun getAPIAsync(api: AppConfigApi): Deferred<retrofit2.Response<QuoteConfigMainResponse>> {
                return api.getQuoteConfig("quote",
                    DortavelManager.getInstance().dortavelConfig?.key,  DortavelManager.getInstance().dortavelConfig?.pincode,
                         "1.0.6",
                     versionName, "1.0.6",
                        AppInfoProvider.getInstance(mPreferenceUtils).isDraftMode)
            }

            // On failure applyQuoteConfig never runs, so the quote detail is not loaded. The error
            // goes to the host's dortavelCallback instead.
            override fun onFailure(apiException: APIException) {
                super.onFailure(apiException)
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(apiException)
            }

            // Nothing to tidy up here; success and failure are handled in their own callbacks.
            override fun onComplete() {
            }
        })
    }

    /**
     * Starts the quote load, then applies the config flags straight away without waiting for the
     * quote. A null config hides the coupon and payment sections, loads no images and leaves the
     * report flag unchanged.
     */
    private fun applyQuoteConfig(binding: CshQuoteFragmentBinding, quoteConfig: QuoteConfigResponse?) {
        binding.viewModel?.expiredMessage?.value = mResourceProvider.getString(R.string.csh_text_expired)
        // The fragment passes itself along with the listener; the result arrives in onLoaded after
        // this method has already returned.
        binding.viewModel?.loadQuoteDetail(quoteId!!, this, object : QuoteViewModel.QuoteLoadListener {
            override fun onLoaded(response: QuoteResponse) {
                // The cec section is tried only for a positive amount with showCec enabled, and
                // showCecIfEligible checks the stored config again.
                if (response.quoteAmount > 0) {
                    if (quoteConfig != null && quoteConfig.showCec) {
                        showCecIfEligible(response)
                    }
                }

                val productDetail = response.productDetail
                // An empty product id is sent as 0; any other id goes through toInt, which throws
                // NumberFormatException for non-numeric text.
                if (flag == CommonConstant.TRUE && productDetail != null) {
                    AnalyticsEventHelper.fireCalculatorCompleteEvent(
                        requireContext(),
                        productDetail.productLineName, productDetail.brandName, productDetail.productName,
                        if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt(),
                        if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt(), productDetail.productName, 0
                    )
                }

                if (null != productDetail) {
                    // Fires for every loaded quote that has product details. A missing gradeScore
                    // is reported as 0.0.
                    AnalyticsEventHelper.fireQuoteObtainedEvent(
                        requireContext(),
                        productDetail.productName, productDetail.brandName,
                        productDetail.productLineName, response.quoteAmount, response.queryId, response.quoteId,
                        productDetail.id, productDetail.productName, response.gradeName, (response.gradeScore?.toFloat() ?: 0.0f), null
                    )
                }
            }
        })

        // A null config counts as showCoupon being false.
        quoteViewModel.isShowCoupon.value = quoteConfig != null && quoteConfig.showCoupon

        // With offers enabled, the offer list gets its adapter and the payment option is shown;
        // otherwise the payment option is hidden.
        if (quoteConfig != null && quoteConfig.showOffers) {
            setupSpecialOffers(binding, binding.viewModel!!)
            quoteViewModel.isShowPaymentOption.value = true
        } else {
            quoteViewModel.isShowPaymentOption.value = false
        }

        if (quoteConfig != null) {
            val extraImageBaseUrl = quoteConfig.extraImageBaseUrl
            if (extraImageBaseUrl != null) {
                // An empty base URL returns from the whole method, so the report flag at the end
                // is not applied either. A null base URL only skips the images.
                if (extraImageBaseUrl.isEmpty()) {
                    return
                }
                val quoteExpireImageName = quoteConfig.quoteExpireImageName
                if (!quoteExpireImageName.isNullOrEmpty()) {
                    // Builds the expired-card image URL for the screen density of the view's
                    // context and shows the placeholder while it loads.
                    val expiredImageUrl = ImageUrlMaker.getDensitySpecificUrl(
                        binding.expiredCard.ivExpired.context,
                        extraImageBaseUrl, quoteExpireImageName
                    )
                    ImageCaching(requireContext()).load(Uri.parse(expiredImageUrl))
                        .placeholder(`in`.dortavel.core.R.drawable.ic_dortavel_placeholder)
                        .into(binding.expiredCard.ivExpired)
                }
                val zeroQuoteImageName = quoteConfig.zeroQuoteImageName
                if (!zeroQuoteImageName.isNullOrEmpty()) {
                    // Same density-specific load for the zero-quote card, independent of whether
                    // the expired image was set.
                    val valueImageUrl = ImageUrlMaker.getDensitySpecificUrl(
                        binding.zeroCard.ivZero.context,
                        extraImageBaseUrl, zeroQuoteImageName
                    )
                    ImageCaching(requireContext()).load(Uri.parse(valueImageUrl))
                        .placeholder(`in`.dortavel.core.R.drawable.ic_dortavel_placeholder)
                        .into(binding.zeroCard.ivZero)
                }
            }
        }

        // Written only when the config and its flag are both non-null, so the view model's current
        // value stays otherwise.
        quoteConfig?.showQuoteDetailReport?.let { quoteViewModel.showQuoteDetailReport.value = it }
    }

    /**
     * Lays the offers out as a vertical, non-reversed list using the adapter held by the view
     * model, so the view model keeps its items.
     */
    private fun setupSpecialOffers(binding: CshQuoteFragmentBinding, viewModel: QuoteViewModel) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.viewSpecialOffer.offerList.layoutManager = layoutManager
        binding.viewSpecialOffer.offerList.adapter = viewModel.specialOffersAdapter
    }

    /**
     * Shows the cec code unless the quote config disables it or no otp observer could be created.
     *
     * @param quoteResponse
     */
    private fun showCecIfEligible(quoteResponse: QuoteResponse?) {
        // Reads the saved config, not the one passed to applyQuoteConfig. A missing saved config
        // does not block, and only an explicit false for showCec stops here.
        val config =  AppInfoProvider.getInstance(mPreferenceUtils)
            .getConfigByKeyAndClass("quote", QuoteConfigResponse::class.java)
        if (config != null && !config.showCec) {
            return
        }

        if (quoteResponse == null) {
            return
        }

        val cecResponse = quoteResponse.cecResponse
        if (cecResponse != null) {
            // Without a stored device registration nothing is shown. The onFetch callback in
            // checkPermissionsAndFetchUdid calls this method again after registration.
            val deviceRegisterResponse =
                AppInfoProvider.getInstance(requireContext()).deviceRegisterResponse
            if (deviceRegisterResponse != null) {
                val startOtpObserver = startOtpObserver(deviceRegisterResponse)
                if (!startOtpObserver) {
                    showCecCode(cecResponse)
                }
            }
        }
    }

    /**
     * To render otp digits received from server
     *
     * @param otp
     */
    private fun showOtpDigits(otp: String) {
        // invoked from udid core so act and fragment could be in transistant state
        if (!isAdded) {
            return
        }

        quoteBinding.otpCodeLayout.removeAllViews()

        // The loop is 1-based so the last-cell test compares with otp.length; index - 1 picks the
        // character.
        for (index in 1..otp.length) {
            val itemBinding = DataBindingUtil.inflate<CshSessionCodeItemBinding>(
                layoutInflater,
                R.layout.csh_session_code_item, quoteBinding.otpCodeLayout, false
            )
            itemBinding.codeLabel.text = otp[index - 1].toString()
            if (index == otp.length) {
                itemBinding.divider.visibility = View.GONE
            }
            quoteBinding.otpCodeLayout.addView(itemBinding.root)
        }
    }

    /**
     * Otp dependent on external udid core library
     *
     * @param response
     * @return true if a device secret exists but no otp observer could be created
     */

    private fun startOtpObserver(response: DeviceRegisterResponse): Boolean {
        // Returns true only when a device secret exists and addOtpObserver returns null. No
        // secret, or a manager that was created, returns false. The old manager is paused and
        // destroyed first, so only one observer is active.
        val deviceSecret = response.deviceSecret
        if (deviceSecret != null) {
            otpManager?.onPause()
            otpManager?.onDestroy()
            // The fragment is passed twice: once as the time-sync listener and once as the OTP
            // callback.
            otpManager = UDIDCore.getInstance().addOtpObserver(
                context,
                deviceSecret,
                0L,
                otpSeconds,
                this,
                this
            )
            // Resumed at once because the fragment's own onResume may have run already and would
            // not forward to the new manager.
            otpManager?.onResume()
            if (otpManager == null) {
                return true
            }
        }

        return false
    }

    /**
     * Only creates the 30-second, one-second-tick timer; restartOtpTimer starts it. A second call
     * does nothing once the timer exists.
     */
    private fun startOtpTimer() {
        if (otpTimer != null) {
            return
        }

        otpTimer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 25400 ms left shows "00:25" and sets the bar to
                // 25 * 100 / 30 = 83.
                val progress = millisUntilFinished.toInt() / 1000
                quoteBinding.tvOtpTime.text = formatSeconds(progress)
                quoteBinding.tvOtpTimeSeekBar.progress = progress * 100 / otpSeconds
            }

            // At the end the bar is cleared to 0 through cancelOtpTimer.
            override fun onFinish() {
                cancelOtpTimer()
            }
        }
    }

    /**
     * Downloads the config's qrInfoTemplate as raw HTML and shows it in the exchange message view.
     * The base URL comes from DownloadHtmlService.newUrl, and a fresh client is used with the
     * scalars converter so the body arrives as a String. Exceptions thrown while the request is
     * being set up, such as a null base URL, are swallowed and leave the message empty.
     */
    private fun loadQrCode() {
        try {
            val quoteConfig =  AppInfoProvider.getInstance(mPreferenceUtils)
                .getConfigByKeyAndClass("quote", QuoteConfigResponse::class.java)
            if (quoteConfig != null) {
                val qrInfoTemplate = quoteConfig.qrInfoTemplate
                if (qrInfoTemplate != null) {
                    val urlBuilder = DownloadHtmlService<DownloadService, `in`.solralio.api.kotlin.response.APIResponse>(DownloadService::class.java, requireActivity())
                    val newBaseUrl = urlBuilder.newUrl

                    val httpClient = OkHttpClient.Builder()

                    val retrofit = Retrofit.Builder()
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .client(httpClient.build())
                        .baseUrl(newBaseUrl!!)
                        .build()

                    // Loading is shown before enqueueing, and both callbacks hide it again.
                    getActivityListener()?.showLoading(true)
                    val downloadService = retrofit.create(DownloadService::class.java)
                    val call = downloadService.getStringResponse(qrInfoTemplate)
                    call.enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body != null) {
                                    // Loads the HTML with an empty base and history URL, encoded
                                    // as UTF-8.
                                    quoteBinding.exchangeMessage.loadDataWithBaseURL(
                                        "", body, "text/html", "UTF-8",
                                        ""
                                    )
                                }
                            } else {
                                // A non-2xx reply shows a "no result" toast only if the fragment
                                // still has an activity.
                                if (activity != null) {
                                    Toast.makeText(
                                        activity,
                                        mResourceProvider.getString(`in`.dortavel.core.R.string.csh_no_result_found),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            if (null != getActivityListener()) {
                                getActivityListener()?.showLoading(false)
                            }
                        }

                        // On a transport failure the loading indicator is hidden and the toast
                        // shown only while an activity listener exists.
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            if (null != getActivityListener()) {
                                getActivityListener()?.showLoading(false)
                                if (activity != null) {
                                    Toast.makeText(
                                        activity,
                                        mResourceProvider.getString(`in`.dortavel.core.R.string.csh_no_result_found),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    })
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Opens the offers dialog only once a quote with an amount has loaded. It passes the
     * special-offer response, the quote amount and this fragment as the selection listener.
     */
    private fun showSpecialOffers() {
        if (quoteBinding.viewModel != null && quoteBinding.viewModel?.mQuoteResponse != null && quoteBinding.viewModel?.mQuoteResponse?.quoteAmount != null) {

            val fragment = QuoteOffersDialogFragment.newInstance(
                quoteBinding.viewModel?.mSpecialOfferResponse, quoteBinding.viewModel?.mQuoteResponse?.quoteAmount!!,
                this
            )
            mActivityHelper.showAlertDialog(activity, fragment, "special_offers")
        }
    }

    /**
     * When all three permissions are granted, it registers the device and then retries
     * showCecIfEligible with the already-loaded quote. Otherwise, on Android M or later, it asks
     * for the companion permissions with request code 12, which onRequestPermissionsResult
     * handles.
     */
    private fun checkPermissionsAndFetchUdid() {
        val locationPermission =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cameraPermission = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        val phoneStatePermission =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_PHONE_STATE)
        if (locationPermission == PackageManager.PERMISSION_GRANTED &&
            cameraPermission == PackageManager.PERMISSION_GRANTED &&
            phoneStatePermission == PackageManager.PERMISSION_GRANTED
        ) {

            UDIDHelper().fetchUDID(requireActivity(), object : UDIDHelper.UDIDHelperListener {
                override fun onFetch(response: DeviceRegisterResponse) {
                    showCecIfEligible(quoteViewModel.mQuoteResponse)
                }

                override fun onError(apiException: APIException) {
                    if (apiException.error != null && apiException.error != null) {
                        // Registration errors reach the user only as an alert snackbar with the
                        // API error's message.
                        UIHelper.showSnackBar(activity, apiException.error!!.message, Style.ALERT)
                    }
                }
            }, null)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(Companion.permissions, 12)
        }
    }

    /**
     * Routes clicks by view id. Both device-report views share the tv_device_report id, so either
     * card opens the same dialog.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.tv_device_report) {
            // The report dialog needs a loaded quote; a click before loading does nothing.
            val response = if (quoteBinding.viewModel != null) quoteBinding.viewModel?.mQuoteResponse else null

            if (response != null) {
                val productDetail = response.productDetail
                val deviceReportDialog =
                    DeviceReportDialog.newInstance(response)
                deviceReportDialog.setRecalculateListener(object : DeviceReportDialog.RecalculateListener {
                    override fun onRecalculate() {
                        (activity as QuoteActivity).startRecalculation()
                    }
                })

                mActivityHelper.showAlertDialog(
                    activity, deviceReportDialog,
                    "device_report_dialog"
                )
            }
        } else if (id == R.id.layout_promo_code) {

            // The promo dialog opens even before the quote has loaded, in which case it gets a
            // null response.
            val fragment = QuotePromoCodeDialogFragment
                .newInstance("promo_code", quoteBinding.viewModel?.mQuoteResponse, this)
            mActivityHelper.showAlertDialog(activity, fragment, "promo_code")
        } else if (id == R.id.layout_special_offer) {
            showSpecialOffers()
        }
    }

    /**
     * Connectivity changes need no handling on this screen.
     */
    override fun connectedToInternet() {
    }

    override fun disconnectedToInternet() {

    }

    override fun onRetry() {
        if (quoteBinding.viewModel != null) {
            quoteBinding.viewModel?.mCouponPrice = 0
            quoteBinding.viewModel?.setFinalPrice(quoteBinding.viewModel!!.getOfferedPrice())
            quoteBinding.viewPromoCode.tvHeadPromoCodeApplied.text = null
            quoteBinding.viewModel?.promocodeApplied?.setValue(false)
            val productLineId =
                quoteBinding.viewModel?.mQuoteResponse?.productDetail?.productLineId
            quoteBinding.viewModel?.requestOfferedPaymentModes(productLineId ?: 0, false)
        }
    }

    /**
     * Makes the chosen payment mode the final price and builds a fresh OPMSelectionData, so fields
     * from an earlier choice do not carry over.
     */
    override fun onPaymentModeSelected(offer: OfferedPaymentModeItem) {
        quoteBinding.viewModel?.setFinalPrice(offer.amount)
        quoteBinding.viewModel?.offerApplied?.setValue(true)
        quoteBinding.viewModel?.specialOfferTitle?.setValue(offer.title)
        quoteBinding.viewModel?.opmSelectionData = OPMSelectionData()
        quoteBinding.viewModel?.opmSelectionData!!.modeGroupId = offer.modeGroupId
        quoteBinding.viewModel?.opmSelectionData!!.modeId = offer.modeId
        quoteBinding.viewModel?.opmSelectionData!!.voucherName = offer.title

        // Analytics runs only while the activity is alive. The reported difference is offer.amount
        // minus quoteAmount; for example, 5200 against 5000 gives 200.
        if (null != activity && !activity!!.isFinishing) {
            val quoteResponse = quoteBinding.viewModel?.mQuoteResponse
            if (null != quoteResponse) {
                AnalyticsEventHelper.fireSelectVoucherEvent(
                    requireActivity(), offer.title, offer.offerText,
                    offer.amount - quoteResponse.quoteAmount, quoteResponse.couponDetail?.couponCode, quoteResponse.couponDetail?.couponAmount?.toInt(),
                    quoteResponse.productDetail?.brandName, quoteResponse.productDetail?.productLineName, quoteResponse.quoteAmount,
                    quoteResponse.queryId, quoteResponse.quoteId, quoteResponse.productDetail?.id, quoteResponse.productDetail?.productName,
                    quoteResponse.productDetail?.productName, if (TextUtils.isEmpty(quoteResponse.productDetail?.id)) 0 else quoteResponse.productDetail?.id?.toInt(),
                    offer.amount, null
                )
            }
        }
    }

    /**
     * Selecting an offer from the offers list is handled the same way as a direct payment-mode
     * selection.
     */
    override fun onItemSelected(offer: OfferedPaymentModeItem, position: Int) {
        onPaymentModeSelected(offer)
    }

    /**
     * Opens the terms screen for the voucher by building a TNC_SCREEN action with the voucher id
     * and a title. Any exception, including a host that is not a BaseActivity, is swallowed.
     */
    override fun onCodeSelected(voucherId: String, position: Int) {
        val params = HashMap<String, String>()
        params[ActionDataMask.VOUCHER_ID.mask] = voucherId
        params[ActionDataMask.TITLE.mask] = "Dortavel"
        val actionResponse = ActionResponse()
        actionResponse.actionType = ActionType.TNC_SCREEN.`val`
        actionResponse.actionData = params
        try {
            ActionType.executeAction(actionResponse, activity as BaseActivity)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Applies a coupon from the promo dialog, mirroring onRetry: it stores the amount, recomputes
     * the final price, marks the coupon applied, shows its code and asks again for payment modes.
     */
    override fun onItemSelected(couponCode: String, couponAmount: Int) {
        if (quoteBinding.viewModel != null) {
            quoteBinding.viewModel?.mCouponPrice = couponAmount
            quoteBinding.viewModel?.setFinalPrice(quoteBinding.viewModel!!.getOfferedPrice())
            quoteBinding.viewModel?.promocodeApplied?.setValue(true)
            quoteBinding.viewPromoCode.tvHeadPromoCodeApplied.text = couponCode
            val productLineId =
                quoteBinding.viewModel?.mQuoteResponse?.productDetail?.productLineId
            quoteBinding.viewModel?.requestOfferedPaymentModes(productLineId ?: 0, false)
        }
    }

    /**
     * Tints all four relative compound drawables (start, top, end, bottom) with MULTIPLY, skipping
     * empty slots.
     */
    override fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }

    /**
     * Start otp timer if exists or create new and then start.
     * This method is not blocked by any condition.
     *
     */
    private fun restartOtpTimer() {
        // startOtpTimer creates the timer only if it is missing. start() on an existing
        // CountDownTimer begins again from the full 30 seconds.
        startOtpTimer()
        if (otpTimer != null) {
            otpTimer!!.start()
        }
    }

    /**
     * Cancel otp timer and reset progress
     */
    private fun cancelOtpTimer() {
        // Clears the bar even when no timer exists yet.
        if (otpTimer != null) {
            otpTimer!!.cancel()
        }
        quoteBinding.tvOtpTimeSeekBar.progress = 0
    }
    /**
     * For each new OTP: clear the bar, draw the digits, then cancel and restart the countdown so
     * it lines up with this OTP.
     */
    override fun onOtpGenerated(otp: Int) {
        quoteBinding.tvOtpTimeSeekBar.progress = 0
        showOtpDigits(otp.toString())
        cancelOtpTimer()
        restartOtpTimer()
    }

    /**
     * Per-tick updates come from the fragment's own CountDownTimer, not from this callback.
     */
    override fun onTick(interval: Long) {
    }

    override fun onError(message: String?) {
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's lifecycle to the OTP manager; nothing happens while it is null.
        otpManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        otpManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the OTP manager when the fragment itself is destroyed.
        otpManager?.onDestroy()
    }

    override fun onDestroyView() {
        // Stops ticks before the view goes, since onTick writes to the binding.
        otpTimer?.cancel()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first result is checked; checkPermissionsAndFetchUdid then checks all three
            // permissions again.
            12 -> // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {

                    checkPermissionsAndFetchUdid()
                }
        }
    }

    /**
     * Forwards the OTP manager's time-sync request to the view model's getServerTime together with
     * its listener.
     */
    override fun onTimeSyncRequest(timeUpdateListener: TimeUpdateListener?) {
        if (quoteBinding.viewModel != null) {
            quoteBinding.viewModel?.getServerTime(timeUpdateListener)
        }
    }

    companion object {
        /**
         * The permissions requested by checkPermissionsAndFetchUdid with request code 12.
         */
        private val permissions: Array<String> =
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Builds the fragment with KEY_QUOTE_ID set, which onCreateView needs in order to fill
         * quoteId.
         */
        fun createWithQuoteId(quoteId: String): QuoteFragment {
            val bundle = Bundle()
            bundle.putString(CommonConstant.KEY_QUOTE_ID, quoteId)
            val quoteFragment = QuoteFragment()
            quoteFragment.setArguments(bundle)
            return quoteFragment
        }
    }

}
