/*
 * Shows a quote screen that also acts as an OTP display. onCreateView reads the quote id and binds
 * a QuoteViewModel. It asks the view model to load the quote, and on load it fills the
 * exchange-code card and may embed a device report. It also registers with UDIDCore for OTPs using
 * the stored device secret. Each OTP is drawn one digit per view and restarts a countdown shown as
 * "00:ss". Promo-code and special-offer callbacks change the view model's price and selection
 * state, and pause, resume and destroy are passed on to the OTP manager.
 */
package `in`.dortavel.order_creation.quote.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshQuoteFragmentBinding
import `in`.dortavel.order_creation.databinding.CshSessionCodeItemBinding
import `in`.dortavel.order_creation.device_report.DeviceReportDialog
import `in`.dortavel.order_creation.quote.api.ProductDetail
import `in`.dortavel.order_creation.quote.api.QuoteResponse
import `in`.dortavel.order_creation.quote.data.OPMSelectionData
import `in`.dortavel.order_creation.quote.data.OfferedPaymentModeItem
import `in`.dortavel.order_creation.quote.data.OnPromoCodeAddListener
import `in`.dortavel.order_creation.quote.data.QuoteViewModel
import `in`.dortavel.order_creation.quote.data.SpecialOfferAddListener
import `in`.dortavel.order_creation.quote.data.SpecialOfferClickListener
import `in`.dortavel.order_creation.quote.utils.TextToImageAsyncTask
import `in`.dortavel.udid_core.UDIDCore
import `in`.dortavel.udid_core.otp.OTPManager
import `in`.dortavel.udid_core.otp.TimeSyncRequestListener
import `in`.dortavel.udid_core.otp.TimeUpdateListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class QuoteFragment : BaseFragment<CshQuoteFragmentBinding>(), View.OnClickListener,
    OnPromoCodeAddListener, SpecialOfferAddListener, SpecialOfferClickListener,
    TimeSyncRequestListener, OTPManager.OtpManagerCallback {

    companion object {
        /**
         * The id is stored under KEY_QUOTE_ID, which onCreateView reads back with a non-null
         * assertion, so creating the fragment without this factory leaves quoteId unset or throws.
         */
        fun newInstance(quoteId: String): QuoteFragment {
            val quoteFragment = QuoteFragment()
            val bundle = Bundle()
            bundle.putString(CommonConstant.KEY_QUOTE_ID, quoteId)
            quoteFragment.arguments = bundle
            return quoteFragment
        }
    }

    lateinit var binding: CshQuoteFragmentBinding
    lateinit var viewModel: QuoteViewModel
    /**
     * Built once by initializeTimerTask and then reused; stopTimer only cancels it, so the same
     * instance is restarted for every new OTP.
     */
    private var timerTask: CountDownTimer? = null
    private lateinit var quoteId: String
    private var mOtpManager: OTPManager? = null
    private var isCurrentDevice: Byte = 0
    private var isRequote = false
    private val WHITE = 0xFFFFFFFF
    private val BLACK = 0xFF000000
    /**
     * Passed to addOtpObserver and also sets the countdown length in seconds, so 30 gives a 30 000
     * ms timer.
     */
    private var time = 30


    override fun onCreateView(bundle: Bundle?, binding: CshQuoteFragmentBinding) {
        arguments?.let {
            quoteId = it.getString(CommonConstant.KEY_QUOTE_ID)!!
        }
        this.binding = binding
        // The view model is set on the binding first and then cached in viewModel; the tv_more
        // branch uses the cached field, while the other handlers go through binding.viewModel.
        binding.viewModel = createViewModel(QuoteViewModel::class.java)
        viewModel = binding.viewModel!!
        binding.cardDeviceInfo.dividerDotted.visibility = View.GONE
        binding.cardDeviceInfo.tvDeviceReport.visibility = View.GONE
        binding.cardDeviceInfo.tvDeviceReport.setOnClickListener(this)
        binding.issueCardDeviceInfo.tvDeviceReport.setOnClickListener(this)

        // initialize runs before loadQuoteDetail so the view model is set up before the load
        // starts.
        binding.viewModel?.initialize()

        binding.setLifecycleOwner(this)
        binding.viewModel?.loadQuoteDetail(quoteId, this, object :
            QuoteViewModel.OnQuoteLoadListener {
            override fun onLoad(response: QuoteResponse) {
                updateCecData(response)
                // The report is embedded only for a live, priced quote: a null expirationData or
                // isExpired other than 1 counts as not expired, and quoteAmount must be above 0.
                // For example, isExpired = 1 or quoteAmount = 0 skips it.
                if (!(response.expirationData != null && response.expirationData?.isExpired == 1) && response.quoteAmount > 0) {
                    addDeviceReport(response)
                }
            }
        })
        // The zero delay still posts the scroll to the message queue, so it runs after the current
        // layout work rather than during onCreateView.
        binding.scrollView.postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }, 0)


        // If the device is registered but has no deviceSecret, mOtpManager stays null and no toast
        // is shown; the lifecycle forwarding below then does nothing.
        val udid = AppInfoProvider.getInstance(context!!).deviceRegisterResponse
        if (udid != null) {
            udid.deviceSecret?.let { deviceSecret ->
                mOtpManager = UDIDCore.getInstance()
                    .addOtpObserver(context, deviceSecret, 0, time, this, this)
            }
        } else {
            Toast.makeText(activity, "Device is not registered", Toast.LENGTH_SHORT).show()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_quote_fragment
    }

    /**
     * Places the report inline in the fmDeviceReport container. The tv_device_report click shows
     * the same dialog as a separate alert instead. The calculator callback casts the host to
     * QuoteActivity, so any other host activity would throw.
     */
    private fun addDeviceReport(deviceDetailResponse: QuoteResponse) {
        val dialog = DeviceReportDialog.newInstance(deviceDetailResponse)
        dialog.setDeviceReportDialogListener(object : DeviceReportDialog.DeviceReportDialogListener {
            override fun openCalculator() {
                (activity as QuoteActivity).navigateToCalculator()
            }
        })
        mActivityHelper.replaceFragment(activity!!, dialog, binding.fmDeviceReport.id, false)
    }

    override fun connectedToInternet() {}

    override fun disconnectedToInternet() {}

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            // Does nothing until a quote has loaded, because mQuoteResponse is null before then.
            R.id.tv_device_report -> {

                val mView = binding.viewModel
                val quoteResponse = mView?.mQuoteResponse
                var productDetail: ProductDetail?
                if (quoteResponse != null) {
                    productDetail = quoteResponse.productDetail
                    val dialog = DeviceReportDialog.newInstance(quoteResponse)
                    dialog.setDeviceReportDialogListener(object : DeviceReportDialog.DeviceReportDialogListener {
                        override fun openCalculator() {
                            (activity as QuoteActivity).navigateToCalculator()
                        }
                    })
                    mActivityHelper.showAlertDialog(activity!!, dialog, "device_report_dialog")
                }

            }
            R.id.layout_promo_code -> {
                val promoCodeFragment = QuotePromoCodeDialogFragment.newInstance(
                    "promo_code", binding.viewModel?.mQuoteResponse, this
                )
                mActivityHelper.showAlertDialog(activity!!, promoCodeFragment, "promo_code")
            }
            R.id.layout_special_offer -> {
            }
            // Switches the adapter between showing all stories and the shorter list, swaps the
            // label to match, then calls notifyDataSetChanged so the list redraws. Nothing happens
            // while the adapter is null.
            R.id.tv_more -> {
                val mView: QuoteViewModel = viewModel
                if (mView.customerStoriesAdapter != null) {
                    if (mView.customerStoriesAdapter!!.isShowAll) {
                        mView.customerStoriesAdapter!!.isShowAll = false
                        binding.layoutCustomerStories.tvMore.text =
                            getString(R.string.csh_view_more_reviews)
                    } else {
                        mView.customerStoriesAdapter!!.isShowAll = true
                        binding.layoutCustomerStories.tvMore.text = getString(R.string.csh_view_less)
                    }
                    mView.customerStoriesAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The OTP manager asks for server time, and the request is passed to the view model together
     * with the listener that receives the result.
     */
    override fun onTimeSyncRequest(listener: TimeUpdateListener?) {
        binding.viewModel?.getServerTime(listener)
    }

    /**
     * Resetting finalPrice to offeredPrice drops any price set by onSpecialOfferAdd before the
     * payment modes are requested again. The productLineId assertion throws if the quote or its
     * product detail is missing.
     */
    override fun onCodeAdd(couponCode: String, couponAmount: Int) {
        binding.viewModel?.apply {
            mCouponPrice = couponAmount
            finalPrice = offeredPrice
            promocodeApplied?.value = true
            binding.viewPromoCode.tvHeadPromoCodeApplied.text = couponCode
            this.requestOfferedPaymentModes(mQuoteResponse?.productDetail?.productLineId!!,false)

        }
    }

    /**
     * Mirrors onCodeAdd: it clears the coupon amount and label and then requests the payment modes
     * again for the same product line.
     */
    override fun onCodeRemove() {
        binding.viewModel?.apply {
            mCouponPrice = 0
            finalPrice = offeredPrice
            binding.viewPromoCode.tvHeadPromoCodeApplied.text = null
            promocodeApplied?.value = false
            this.requestOfferedPaymentModes(mQuoteResponse?.productDetail?.productLineId!!, false)
        }
    }

    override fun onSpecialOfferClick(offer: OfferedPaymentModeItem, position: Int) {}

    override fun onTnCClick(id: String, position: Int) {}

    /**
     * Here the offer amount replaces finalPrice, and opmSelectionData is replaced with a new
     * object. The lines after the apply block then fill its mode group, mode and voucher name from
     * the offer.
     */
    override fun onSpecialOfferAdd(offer: OfferedPaymentModeItem) {
        binding.viewModel?.apply {
            finalPrice = offer.amount
            offerApplied?.value = true
            specialOfferTitle?.value = offer.title
            opmSelectionData = OPMSelectionData()
        }
        binding.viewModel?.opmSelectionData!!.modeGroupId = offer.modeGroupId
        binding.viewModel?.opmSelectionData!!.modeId = offer.modeId
        binding.viewModel?.opmSelectionData!!.voucherName = offer.title
    }

    /**
     * Stopping and then starting reuses the one timer, because initializeTimerTask returns early
     * once it exists. Each OTP therefore restarts the countdown from the full 30 seconds.
     */
    override fun onOtpGenerated(otp: Int) {
        setOtp(otp.toString())
        this.stopTimer()
        this.startTimer()
    }

    override fun onError(message: String?) {}

    override fun onTick(millisUntilFinished: Long) {}

    /**
     * The timer is cancelled before the OTP manager is released, so no further ticks write to the
     * binding after destroy.
     */
    public override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        mOtpManager?.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        mOtpManager?.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mOtpManager?.onResume()
    }


    /**
     * Runs only when the response carries cecResponse. The card, OTP title, code and validity are
     * always filled in that case, but the QR image is built only when both the user mobile and
     * exchangeId are non-empty.
     */
    private fun updateCecData(response: QuoteResponse) {
        response.cecResponse?.let { cec ->
            val userMobile = AppInfoProvider.getInstance(context!!).userMobile
            if (!userMobile.isNullOrEmpty() && !cec.exchangeId.isNullOrEmpty()) {
                // QR code payload: user mobile and exchange code
                val jsonObject = JSONObject()
                jsonObject.put("mn", userMobile)
                jsonObject.put("cec", cec.exchangeId)
                val jsonString = jsonObject.toString()
                // The JSON text is turned into a bitmap by TextToImageAsyncTask, and a null result
                // leaves ivQrCode unchanged.
                TextToImageAsyncTask(object : TextToImageAsyncTask.TextToImageLoader {
                    override fun onLoad(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            binding.ivQrCode.setImageBitmap(bitmap)
                        }
                    }

                }).execute(jsonString)
            }
            binding.cecContainer.visibility = View.VISIBLE
            binding.tvOtpFor.text =
                String.format("Otp for %s", response.productDetail?.productName)
            binding.tvCecCode.text = String.format("Exchange Code: %s", cec.exchangeId)
            // expiryDate is passed to Date(long), so it is read as epoch milliseconds.
            binding.tvCecValidity.text = String.format("Valid Till: %s", convertLongToTime(cec.expiryDate))
        }
    }

    /**
     * Formats in the device's default locale and time zone, so the month abbreviation and the
     * calendar day can vary by device; for example, 0 ms gives 01-Jan-1970 in UTC.
     */
    private fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        return format.format(date)
    }


    private fun stopTimer() {
        timerTask?.cancel()
    }

    /**
     * Pads single digits to two characters and fixes the minutes at "00": 7 gives "00:07" and 25
     * gives "00:25".
     */
    private fun getTimeString(progress: Int): String {
        val secs2: String
        if (progress < 10) {
            secs2 = "0$progress"
        } else {
            secs2 = progress.toString()
        }
        val time = String.format(Locale.US, "00:%s", secs2)
        return time
    }

    private fun startTimer() {
        initializeTimerTask()
        timerTask?.start()
    }

    /**
     * Clears the previous code and then inflates one item per character, so "4821" gives four
     * views in order.
     */
    private fun setOtp(otp: String) {
        binding.otpCodeLayout.removeAllViews()
        for (i in 1..otp.length) {
            val sessionCodeItemBinding = DataBindingUtil.inflate<CshSessionCodeItemBinding>(
                layoutInflater,
                R.layout.csh_session_code_item,
                binding.otpCodeLayout,
                false
            )

            sessionCodeItemBinding.codeLabel.text = otp[i - 1].toString()
            binding.otpCodeLayout.addView(sessionCodeItemBinding.root)
            if (i == otp.length) {
                break
            }
        }
    }

    /**
     * The early return makes creation happen once. The timer runs for time × 1000 ms and ticks
     * every 1000 ms.
     */
    private fun initializeTimerTask() {
        if (timerTask != null) {
            return
        }
        timerTask = object : CountDownTimer(time.toLong().times(1000), 1000) {
            override fun onFinish() {
                stopTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time, so 29 400 ms shows as "00:29".
                binding.tvOtpTime.text = getTimeString((millisUntilFinished.toInt() / 1000))
            }
        }
    }
}
