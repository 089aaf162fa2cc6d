/*
 * Shows the locked test report screen and starts the payment flow that unlocks it. onCreate reads
 * the transaction id and amount from the arguments. onCreateView inflates the layout, gets the
 * view model and sets the host toolbar. onStart then asks the view model for a payment URL once,
 * passing a PaymentResultListener2 that later shows a PaymentDialogFragment as a child of this
 * fragment. The dialog calls back through ReportPaymentListener: cancel finishes the activity,
 * while proceed dismisses the dialog, records an event and opens the payment screen. The view
 * model's flags and the paymentDialog field are state shared with the listener.
 */
package device.check.app.modules.certificate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import diagnostics.sdk.core.common.base.BaseFragment
import diagnostics.sdk.core.common.ui.ToolbarHost
import diagnostics.sdk.core.databinding.FragmentDiagnoLockedReportBinding
import diagnostics.sdk.core.modules.certificate.listener.ReportPaymentListener
import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.modules.certificate.DiagnoReportConstant
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel
import `in`.dortavel.diagno.modules.certificate.model.DiagnoGetPaymentRequest
import `in`.dortavel.core.util.lifecycleActivity

class LockedReportFragment : BaseFragment(), ReportPaymentListener {

    lateinit var binding: FragmentDiagnoLockedReportBinding

    var viewModel: DiagnoReportViewModel? = null

    var transactionId: String? = null

    var amount: Double? = null

    var paymentDialog: PaymentDialogFragment? = null

    companion object {
        private const val KEY_TRANSACTION_ID = "arg_transaction_id"

        private const val KEY_REPORT_AMOUNT = "arg_report_amount"

        private const val KEY_REPORT_URL = "arg_report_url"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_diagno_locked_report,
            container,
            false
        )
        // Data binding observes LiveData in the layout with the view's lifecycle, so observers
        // stop when the view is destroyed even if the fragment itself remains.
        binding.lifecycleOwner = this.viewLifecycleOwner
        viewModel = createViewModel(DiagnoReportViewModel::class.java)

        (lifecycleActivity as? ToolbarHost)?.setTitle(getString(R.string.csh_certificate_test_report))
        (lifecycleActivity as? ToolbarHost)?.showToolbar(
            true,
            true,
            false,
            false
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A null view model makes this comparison false, so nothing is requested. Nothing is
        // requested either while a payment is under verification.
        if (viewModel?.isPaymentUnderVerification == false) {
            // Always handled as ON_START
            when (Lifecycle.Event.ON_START) {
                Lifecycle.Event.ON_START -> {
                    val paymentRequest = DiagnoGetPaymentRequest(amount, transactionId)
                    // The flag lives on the view model and is set before the call, so a later
                    // onStart with the same view model does not request the URL a second time.
                    if (viewModel?.isPaymentUrlRequested == false) {
                        viewModel?.isPaymentUrlRequested = true
                        viewModel?.getPaymentUrl(
                            PaymentResultListener2(
                                this
                            ), paymentRequest
                        )
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    paymentDialog?.dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            transactionId = it.getString(KEY_TRANSACTION_ID)
            // Bundle.getDouble yields 0.0 when the key is missing, so amount stays null only when
            // there are no arguments at all.
            amount = it.getDouble(KEY_REPORT_AMOUNT)
            it.getString(KEY_REPORT_URL)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCancelClicked() {
        // Leaves the report screen by finishing the host activity; nothing happens if
        // lifecycleActivity is null.
        this.lifecycleActivity?.finish()
    }

    override fun onProceedToPayment(gateWayUrl: String, transactionId: String) {
        lifecycleActivity?.let {
            // Dismissing with state loss allowed keeps this from throwing if the fragment's state
            // was already saved.
            paymentDialog?.dismissAllowingStateLoss()
            viewModel?.callEvent("unlockVerifiedReport")
            DiagnoManager.openPayment(it, DiagnoReportConstant.REQUEST_CODE_PAYMENT, gateWayUrl, transactionId)
        }
    }

    override fun onPaymentCancelled() { }

}
