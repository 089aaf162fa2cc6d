/*
 * Shows a device condition report as a dialog anchored to the bottom of the screen, built from a
 * QuoteResponse passed in its arguments by newInstance. onViewCreated flattens each product
 * summary group into rows: a header, the summary values sorted by priority, then a closing empty
 * row. These rows go into DeviceReportViewModel's summaryGroup, whose adapter backs the
 * RecyclerView. Cancel only dismisses; recalculate notifies the listener first and then dismisses.
 */
package `in`.dortavel.quote_detail.device_report

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.databinding.CshDialogDeviceReportBinding
import `in`.dortavel.quote_detail.quote.api.ProductSummaryItem
import `in`.dortavel.quote_detail.quote.api.QuoteResponse

class DeviceReportDialog : DialogFragment(), View.OnClickListener {

    interface RecalculateListener {
        fun onRecalculate()
    }

    /**
     * Kept only in this field, not in arguments, so after the fragment is recreated it is null
     * until set again and recalculate then just dismisses.
     */
    private var listener: RecalculateListener? = null
    /**
     * Assigned in onCreateView; touching it before then, or in onDestroyView before that call,
     * throws.
     */
    lateinit var binding: CshDialogDeviceReportBinding

    fun setRecalculateListener(listener: RecalculateListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once state has been saved.
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.recalculate -> notifyAndDismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            // Allows the back button to dismiss the dialog.
            isCancelable = true
            window.attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must come before any content is set on the window, so it runs right
            // after the base class creates the dialog.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.csh_dialog_device_report, container, false)
        binding.cancel.setOnClickListener(this)
        binding.recalculate.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        // The view model's adapter outlives this view; detaching it keeps the adapter from holding
        // on to a destroyed RecyclerView.
        binding.deviceCondition.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes?.windowAnimations = R.style.CshDialogUpDownAnimation
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Set in onStart, once the dialog window is showing, so the dialog spans the full
            // width and is only as tall as its content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the response are missing, the loop below adds nothing and the list
        // stays empty.
        val response: QuoteResponse? = arguments?.getParcelable("key_quote_response")
        val viewModel = ViewModelProviders.of(this).get(DeviceReportViewModel::class.java)
        val items: ArrayList<DeviceReportOption> = ArrayList()
        // row types: 1 = group header, 2 = summary value, 3 = empty row closing the group
        response?.productSummaryGroup?.forEach{
            // Example: a group "Screen" with values "Glass-Cracked" (priority 2) and "Touch-OK"
            // (priority 1) yields rows 1 Screen, 2 Touch-OK, 2 Glass-Cracked, 3 Screen.
            items.add(DeviceReportOption(1, it.title, 0))
            val sortedSummary = it.productSummary?.sortedWith(DeviceReportItemComparator())
            sortedSummary?.forEach {summaryItem ->
                items.add(DeviceReportOption(2, summaryItem.label,
                        summaryItem.status))
            }
            items.add(DeviceReportOption(3, it.title, 0))
        }

        binding.viewModel = viewModel
        binding.deviceCondition.layoutManager = LinearLayoutManager(activity)
        binding.deviceCondition.adapter = viewModel.adapter
        viewModel.summaryGroup.value = items
        // A lifecycle owner lets the layout's data-binding expressions observe LiveData such as
        // summaryGroup.
        binding.lifecycleOwner = this
    }

    class DeviceReportItemComparator : Comparator<ProductSummaryItem>{
        override fun compare(a: ProductSummaryItem, b: ProductSummaryItem): Int {
            // Null priorities sort first, and equal priorities keep the order the response gave
            // them.
            return compareValues(a.priority, b.priority)
        }
    }

    companion object DeviceReportDialogFactory {

        /**
         * Requires a parcelable response, which onViewCreated later reads back under the same key.
         */
        fun newInstance(response: QuoteResponse): DeviceReportDialog {
            val dialog = DeviceReportDialog()
            val arguments = Bundle()
            arguments.putParcelable("key_quote_response", response)
            dialog.arguments = arguments
            return dialog
        }
    }

    private fun notifyAndDismiss() {
        // The listener runs before dismissal, so it sees the dialog still attached.
        listener?.onRecalculate()
        dismissAllowingStateLoss()
    }
}
