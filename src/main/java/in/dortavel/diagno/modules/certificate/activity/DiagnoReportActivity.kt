/*
 * Opens the report screen for a transaction ID taken from the launching intent and decides which
 * view of the report to show. Loading runs from create through the view model's report config call
 * into ReportConfigCallback, which requests the certificate details. initiateReportFlow then sends
 * an expired certificate to re-evaluation, a locked report to LockedReportFragment and any other
 * report to ReportFragment in the binding's container. After a successful payment result,
 * checkForPayment and startTimerTask poll the details through PaymentRetryListener, with
 * paymentTimer holding the one pending poll that onDestroy cancels. Sharing builds a plain-text
 * intent from the report config's link and template.
 */
package `in`.dortavel.diagno.modules.certificate.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.config.model.DiagnoConfigMainReportResponse
import `in`.dortavel.diagno.modules.certificate.DiagnoReportConstant
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportManager
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel
import `in`.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse
import `in`.dortavel.diagno.modules.home.DiagnoHomeConstant
import `in`.dortavel.instantdiagnose.callback.InstantOnActivityResultListener
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.sealed.SealResponse

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

import diagno.sdk.core.base.activity.BaseDiagnoActivity
import diagnostics.sdk.core.common.util.AppConfigStore
import sdk.core.ui.databinding.FrameLayoutAltBaseBinding
import diagno.sdk.core.error.ReportException
import device.check.app.modules.certificate.ui.LockedReportFragment
import device.check.app.modules.certificate.ui.ShareReportDialog
import device.check.app.modules.certificate.ui.ReportFragment
import diagno.sdk.core.feature.report.listener.ShareListener

@Keep
class DiagnoReportActivity : BaseDiagnoActivity(), InstantOnActivityResultListener,  ShareListener{

    /**
     * Set in create; its container id is handed to the view model and used by both fragment flows,
     * so reading it before create runs throws.
     */
    private lateinit var binding: FrameLayoutAltBaseBinding

    /**
     * Every use goes through safe calls, so while this is null the loading, polling and event
     * calls silently do nothing.
     */
    var viewModel: DiagnoReportViewModel? = null

    var resetDialog: Boolean = false

    private var dialogShare: ShareReportDialog? = null

    /**
     * Set only from the "key_transaction_id" extra and copied to the view model, whose copy is
     * what onActivityResult reads when payment returns.
     */
    private var  transactionId: String? = null

    /**
     * Holds only the most recent poll timer: startTimerTask cancels the previous one before
     * replacing it, and onDestroy cancels it so a pending poll does not fire after destruction.
     */
    private var paymentTimer: Timer? = null

    /**
     * Read from the "key_report_share" extra with a default of false and only passed on to
     * ReportFragment as "is_share".
     */
    private var isShare = false

    override fun create(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent: Boolean) {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), mainContainer, addToParent)
        viewModel = ViewModelProvider(this, factory).get(DiagnoReportViewModel::class.java)
        binding.lifecycleOwner = this
        viewModel?.setActivityListener(this)
        viewModel?.containerId = binding.container.id
        showToolbar(show = true, canGoBack = true, rightText = false, popupMenu = false)
        window.attributes.windowAnimations = R.style.Fade
        // Stays null only when inflateData returns normally; a missing ID or a ReportException
        // message both end in showError.
        var errorMessage: String? = null
        if (intent != null) {
            if (intent.hasExtra("key_transaction_id")) {
                transactionId = intent.getStringExtra("key_transaction_id")
                viewModel?.transactionId = transactionId
            }
            if (intent.hasExtra("key_report_share")) {
                isShare = intent.getBooleanExtra("key_report_share", false)
            }
        }

        // The local copy lets the null check smart-cast, which the mutable property would not
        // allow.
        val transactionId = this.transactionId
        if (transactionId != null) {
            try {
                inflateData(transactionId = transactionId)
                // Returning here skips showError; the report itself appears later, once the config
                // and detail callbacks arrive.
                return
            } catch (e: ReportException) {
                errorMessage = e.message
            }
        } else {
            // Reached when the extra is absent or does not hold a string.
            errorMessage = "Transaction ID must not be blank"
        }
        showError(errorMessage = errorMessage)
    }

    override fun shareClicked() {
        super.shareClicked()
        // The dialog receives the view model's reportId, not transactionId, under the
        // "key_transaction_id" key.
        val reportId = viewModel?.reportId

        if (reportId != null) {
            dialogShare = ShareReportDialog().apply {
                setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                arguments =  Bundle().apply {
                    putBoolean("key_cancelable", true)
                    putString("key_transaction_id", reportId)
                }
            }
        }

        mActivityHelper.showDialog(this, dialogShare, ShareReportDialog::class.java.simpleName)
    }

    override fun shareUrl(transactionId: String?) {
        // Returns without sharing when the config, its resource or the link is missing; the
        // template check below does the same.
        val reportLink = viewModel?.reportConfig?.resource?.reportLink ?: return
        val mailSubject = AppConfigStore.instance.prefs?.getString("user_name_key") + " report shared by " + AppConfigStore.instance.prefs?.getString("model_name")
        val url = "$reportLink/$transactionId"
        val shareUrlTemplate = viewModel?.reportConfig?.resource?.shareUrlTemplate ?: return
        val lineSeparator: String? = System.getProperty("line.separator")
        // The template stores line breaks as a literal backslash followed by n, and these become
        // the platform separator. For example, with link L and ID 42, "See\n$URL" turns into
        // "See", a line break, then "L/42".
        var mailBody: String? = if (lineSeparator != null) shareUrlTemplate.replace("\\n", lineSeparator) else null
        mailBody = mailBody?.replace("\$URL", url)
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, mailBody)
        i.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        startActivity(Intent.createChooser(i, "Share with"))
        // Logged once the chooser is started, not once a share completes.
        viewModel?.callEvent("reportShared")
    }


    private fun callLockFlow(transactionId: String, amount: Double) {
        val lockFragment = LockedReportFragment()
        val bundle = Bundle()
        bundle.putString("arg_transaction_id", transactionId)
        bundle.putDouble("arg_report_amount", amount)
        lockFragment.arguments = bundle
        mActivityHelper.replaceFragment(this, lockFragment, binding.container.id, false, LockedReportFragment::class.java.simpleName)
    }

    /**
     * Public so PaymentRetryListener can show the unlocked report when polling finds it unlocked.
     */
    fun callUnlockFlow(transactionId: String) {
        val unlockFragment = ReportFragment()
        val bundle = Bundle()
        bundle.putBoolean("is_share", isShare)
        bundle.putString("transaction_id", transactionId)
        unlockFragment.arguments = bundle
        mActivityHelper.replaceFragment(this, unlockFragment, binding.container.id, false, ReportFragment::class.java.simpleName)
    }

    private fun inflateData(transactionId: String) {
        // The callback carries the view model, this activity and the ID, so the follow-up detail
        // request needs no further state.
        viewModel?.let { it.getReportConfig(ReportConfigCallback(it, this,  transactionId)) }
    }

    /**
     * Expiry is checked first, so an expired certificate goes to re-evaluation even when it is
     * also locked.
     */
    fun initiateReportFlow(crtDetail: GetCrtDetailResponse, transactionId: String) {
        val amount = crtDetail.amount
        val paymentStatus = crtDetail.paymentStatus
        val expired = crtDetail.expired

        when {
            // REQUEST_CODE_DIAGNO_REACTIVATE is handled in onActivityResult, which always finishes
            // this screen.
            expired -> viewModel?.registerDevice(crtDetail.productId, object : OnResult<String> {
                // The string from registerDevice becomes the last argument of launchReEvaluate,
                // sent with the reactivate request code.
                override fun onResultAvailable(data: String) = DiagnoManager.launchReEvaluate(this@DiagnoReportActivity, DiagnoHomeConstant.REQUEST_CODE_DIAGNO_REACTIVATE, transactionId, data)
            })
            // Locking is decided from amount and payment status together, the same test the
            // payment poll uses.
            DiagnoReportManager.isReportLocked(amount, paymentStatus) -> callLockFlow(transactionId, amount)
            else -> callUnlockFlow(transactionId)
        }
    }

    override fun getLayoutResId() = R.layout.activity_diagno_report

    /**
     * Returns the given result to the caller and closes this screen.
     */
    override fun finishActivityResultCode(resultCode: Int, data: Intent) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * Never calls result; it only shows a short toast.
     */
    override fun isReportLocked(result: `in`.dortavel.instantdiagnose.callback.OnResult<SealResponse<PDDStatus>>) {
        Toast.makeText(baseContext, "Method Not Invoked", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DiagnoReportConstant.REQUEST_CODE_PAYMENT){
            // Only an OK result with data starts payment polling; any other payment result shows
            // the failure message and closes.
            if (resultCode == Activity.RESULT_OK && data != null){
                viewModel?.transactionId?.let {
                    // Set before polling starts; PaymentRetryListener clears it only when the
                    // retries run out.
                    viewModel?.isPaymentUnderVerification = true
                    checkForPayment(it)
                }
            } else {
                Toast.makeText(this, R.string.csh_certificate_payment_not_success, Toast.LENGTH_LONG).show()
                finish()
            }
        }
        // Checked independently of the payment branch; this screen always finishes, passing the
        // result back only for OK with data.
        if (requestCode == DiagnoHomeConstant.REQUEST_CODE_DIAGNO_REACTIVATE){
            if (resultCode == Activity.RESULT_OK && data != null){
                setResult(resultCode, data)
            }
            finish()
        }
    }

    // Polls the report state until it unlocks or the configured retry limit is used up.
    private fun checkForPayment(transactionId: String) {
        try {
            // A missing Report config or resource throws with message "1003", which the catch
            // shows through showError.
            val retryDuration = AppConfigStore.instance.getAppConfig("Report", DiagnoConfigMainReportResponse::class.java)
                    ?.resource ?: throw ReportException("1003")

            // A shared mutable holder, so the same counter is decremented by PaymentRetryListener
            // across every poll.
            val retryCounter = Ref.IntRef()
            val retryCount= retryDuration.paymentRetryLimit
            // With a limit of 3 there are at most three fetches: the counter reaches 2 and 1 with
            // retries, and at 0 a still-locked report fails. A limit of 0 or 1 allows a single
            // fetch.
            retryCounter.element = retryCount.toInt()

            // The config value is taken as seconds, so 5 gives a delay of 5000 ms.
            val delay  = retryDuration.paymentRetryTestDuration.toLong()*1000

            // Loading stays visible until PaymentRetryListener reaches an unlocked or failed
            // outcome.
            showLoading(true)

            startTimerTask(delay = delay, callback = PaymentRetryListener(retryCounter, delay, this, transactionId), transactionId = transactionId)

        }catch (e: ReportException){
            showError(e.message)
        }
    }

    // After the delay, fetches the certificate details on the main thread and reports whether the report is still locked.
    fun startTimerTask(delay : Long, callback: OnResult<Boolean>, transactionId: String){
        paymentTimer?.cancel()
        val timer   = Timer()
        paymentTimer = timer

        timer.schedule(object : TimerTask() {
            override fun run() {
                // The timer is one-shot, so cancelling it inside its own task lets its thread end
                // after this run.
                timer.cancel()
                // Timer tasks run on the timer's background thread, so the detail request is
                // posted to the main looper.
                Handler(Looper.getMainLooper()).post(
                        object : Runnable  {
                            override fun run() {
                                viewModel?.getCrtDetails(object : OnResult<GetCrtDetailResponse>{
                                    override fun onResultAvailable(result: GetCrtDetailResponse) {
                                        val amount      = result.amount
                                        val paymentStatus = result.paymentStatus
                                        // True means the report is still locked, so the callback
                                        // receives "still locked" rather than "verified".
                                        val isPaymentVerification = DiagnoReportManager.isReportLocked(amount, paymentStatus)
                                        callback.onResultAvailable(isPaymentVerification)
                                    }
                                }, transactionId)
                            }
                        }
                )
            }
        }, delay)
    }

    override fun onDestroy() {
        paymentTimer?.cancel()
        paymentTimer = null
        super.onDestroy()
    }

    companion object{
        const val TAG = "DORTAVEL_API"
    }
}
