/*
 * Observes three LiveData of TNCViewModel. The page HTML goes into the WebView, loading switches
 * the activity's loader, and a true failure shows a toast. The load starts only when there is no
 * saved state, with the template and voucher id read back from the arguments that newInstance
 * wrote.
 */
package `in`.dortavel.core.tnc

import android.os.Bundle
import android.widget.Toast
import `in`.dortavel.core.R
import `in`.dortavel.core.common.VMBaseFragment
import `in`.dortavel.core.databinding.CshCoreFragmentTncBinding
import `in`.dortavel.core.util.CommonConstant

/**
 * Shows the T&C / about page (the template or voucher in its arguments) in a WebView.
 */
class TNCFragment : VMBaseFragment<TNCViewModel, CshCoreFragmentTncBinding>() {

    override val viewModelClass: Class<TNCViewModel>
        get() = TNCViewModel::class.java

    override fun getLayoutResId(): Int {
        return R.layout.csh_core_fragment_tnc
    }

    override fun onViewModelReady(instance: Bundle?, viewModel: TNCViewModel, binding: CshCoreFragmentTncBinding) {
        // Each new page replaces the WebView's content, loaded as UTF-8 HTML text.
        viewModel.html.observe(viewLifecycleOwner) { page ->
            binding.helpWebView.loadDataWithBaseURL("", page, "text/html", "UTF-8", "")
        }
        // getActivityListener() may be null, and then the loader change is dropped.
        viewModel.loading.observe(viewLifecycleOwner) { show -> getActivityListener()?.showLoading(show) }
        viewModel.failed.observe(viewLifecycleOwner) { failed ->
            if (failed == true) {
                Toast.makeText(context, R.string.csh_no_result_found, Toast.LENGTH_SHORT).show()
            }
        }
        // Skipped on recreation; LiveData redelivers the last values to the new observers.
        if (instance == null) {
            viewModel.load(
                requireContext(),
                arguments?.getString(CommonConstant.KEY_TEMPLATE),
                arguments?.getString(CommonConstant.KEY_VOUCHER_ID_TNC)
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(template: String?, voucherId: String?): TNCFragment {
            val fragment = TNCFragment()
            val args = Bundle()
            // Either value may be null. TNCViewModel.load fails the screen only when both are
            // empty.
            args.putString(CommonConstant.KEY_TEMPLATE, template)
            args.putString(CommonConstant.KEY_VOUCHER_ID_TNC, voucherId)
            fragment.arguments = args
            return fragment
        }
    }
}
