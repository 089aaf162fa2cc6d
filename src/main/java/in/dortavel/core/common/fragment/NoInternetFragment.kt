/*
 * Shows a no-connection screen with a retry button and forwards each tap to an OnRetryListener.
 * The listener is taken from the host context in onAttach when that context implements the
 * interface, or it can be assigned directly. The binding is inflated in onCreateView and must
 * exist before onViewCreated wires the click handler.
 */
package `in`.dortavel.core.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import `in`.dortavel.core.R
import `in`.dortavel.core.databinding.CshCoreFragmentNoInternetBinding

class NoInternetFragment : Fragment() {

    private lateinit var binding: CshCoreFragmentNoInternetBinding

    /**
     * Stays null when the host does not implement OnRetryListener and nothing assigns it; retry
     * taps then do nothing.
     */
    var listener: OnRetryListener? = null

    interface OnRetryListener {
        fun onRetry()
    }

    companion object {
        fun newInstance(): NoInternetFragment {
            return NoInternetFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRetryListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.csh_core_fragment_no_internet, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retry.setOnClickListener {
            listener?.onRetry()
        }
    }

}
