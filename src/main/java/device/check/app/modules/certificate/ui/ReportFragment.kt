/*
 * Shows a certificate test report as HTML inside a WebView and, when opened for sharing, opens
 * ShareReportDialog over it. Arguments are read in onCreate, and the binding and view model are
 * created in onCreateView. onViewCreated then downloads the report, wires the progress bar and
 * decides whether to share. The share flag taken from the report config in onViewCreated is kept
 * in a field that onStart later hands to the host toolbar, which works because onStart runs after
 * view creation in the normal lifecycle.
 */
package device.check.app.modules.certificate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel
import diagnostics.sdk.core.common.ui.ToolbarHost
import device.check.app.common.base.BaseBindingFragment
import sdk.core.ui.databinding.TestReportCardBaseBinding
import `in`.dortavel.core.util.lifecycleActivity

class ReportFragment : BaseBindingFragment() {

    companion object {
        private const val KEY_SHARE = "is_share"
        private const val KEY_TRANSACTION_ID = "transaction_id"
    }

    private var transactionId: String? = null
    private var isShare = false
    /**
     * Set only from the report config in onViewCreated. It stays false when the config has no
     * value, and it is passed as the last toolbar flag in onStart.
     */
    private var shareEnabled = false
    private lateinit var binding: TestReportCardBaseBinding
    private var viewModel: DiagnoReportViewModel? = null

    private var shareDialog: ShareReportDialog? = null

    override fun onContentReady() {}

    override fun onStart() {
        super.onStart()
        (lifecycleActivity as? ToolbarHost)?.run {
            setTitle(getString(R.string.csh_certificate_test_report))
            showToolbar(true, true, false, shareEnabled)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing argument reads as false, so the share dialog is then never offered.
            isShare = getBoolean(KEY_SHARE)
            transactionId = getString(KEY_TRANSACTION_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionId?.let {
            viewModel?.downloadCertificate(it, object :
                    OnResult<String> {
                override fun onResultAvailable(result: String) {
                    // The bar is shown just before the HTML is loaded and is hidden again by the
                    // client set below once the page finishes.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.reportLayout.findViewById<WebView>(R.id.wv_test_report)
                            .loadDataWithBaseURL("", result, "text/html", "UTF-8", "")
                }
            })
        }

        binding.reportLayout.findViewById<WebView>(R.id.wv_test_report).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }

        viewModel?.callEvent("reportView")
        // A null view model, config or flag all fall back to false. A non-null flag is also copied
        // into shareEnabled for onStart.
        val shareEnable = viewModel?.reportConfig?.resource?.shareEnable?.also { shareEnabled = it } ?: false
        // Within the share case, the toast branch runs when no transaction id was passed.
        if (isShare && shareEnable) transactionId?.let { transactionId ->
            shareDialog = ShareReportDialog().also {
                it.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                it.arguments = Bundle().apply {
                    putBoolean(ShareReportDialog.KEY_CANCELABLE, true)
                    putString(ShareReportDialog.KEY_TRANSACTION_ID, transactionId)
                }
            }
            lifecycleActivity?.let {
                fragmentNavigator.showDialog(it, shareDialog, ShareReportDialog::class.java.simpleName)
            }
        } ?: run {
            lifecycleActivity?.let {
                Toast.makeText(it, "Blank Transaction Id", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagno_unlocked_report, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Created here because onViewCreated, which runs right after this returns, calls into it
        // at once.
        viewModel = createViewModel(DiagnoReportViewModel::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
