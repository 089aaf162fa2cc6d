/*
 * Inflates the quit dialog and sends both buttons to one click handler. That handler always
 * dismisses the dialog first, and only the back view then asks a listener to exit. The listener
 * passed to create sits in a plain field that recreation does not restore. So the click falls back
 * to the parent fragment and then to the activity, if either one implements QuitDialogListener.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import `in`.dortavel.quote_detail.databinding.CshQuitDialogFragmentBinding

/**
 * Asked when the user leaves the quote page: "stay here" closes the dialog, "back" leaves the quote
 * for the SDK's home through the listener.
 */
class QuitDialogFragment : DialogFragment(), View.OnClickListener {

    interface QuitDialogListener {
        fun onExitToHome()
    }

    private var listener: QuitDialogListener? = null

    companion object FACTORY {
        fun create(listener: QuitDialogListener): QuitDialogFragment {
            val fragment = QuitDialogFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CshQuitDialogFragmentBinding.inflate(inflater, container, false)
        binding.btnStayHere.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        // dismissAllowingStateLoss lets the dismiss go through even after the host has saved its
        // state.
        dismissAllowingStateLoss()
        if (v?.id == `in`.dortavel.quote_detail.R.id.tv_back) {
            (listener ?: parentFragment as? QuitDialogListener ?: activity as? QuitDialogListener)?.onExitToHome()
        }
    }
}
