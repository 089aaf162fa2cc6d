/*
 * Shows a device report from a QuoteResponse passed in the dialog's arguments. newInstance stores
 * the quote, and onCreateView inflates the binding and wires the two buttons. onViewCreated
 * flattens the quote's groups into rows and pushes them into the view model's summaryGroup, whose
 * adapter feeds the RecyclerView. onStart places the window at the bottom at full width.
 * Recalculate forwards to deviceReportDialogListener, and cancel only dismisses.
 */
package `in`.dortavel.order_creation.device_report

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

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshDialogDeviceReportBinding
import `in`.dortavel.order_creation.quote.api.QuoteResponse

class DeviceReportDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: CshDialogDeviceReportBinding
/**
 * The host sets this after creation; while it is null, tapping recalculate does nothing.
 */
var deviceReportDialogListener: DeviceReportDialogListener? = null

    interface DeviceReportDialogListener {
        fun openCalculator()
    }

    companion object {
        const val KEY_QUOTE_RESPONSE = "key_quote_response"

        fun newInstance(quoteResponse: QuoteResponse): DeviceReportDialog {
            val dialog = DeviceReportDialog()
            val bundle = Bundle()
            // The quote travels in the arguments Bundle, which the framework restores when the
            // fragment is recreated.
            bundle.putParcelable(KEY_QUOTE_RESPONSE, quoteResponse)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.recalculate -> openCalculator()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Title removal has to be requested before the window gets its content, which
        // DialogFragment adds after onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<CshDialogDeviceReportBinding>(inflater, R.layout.csh_dialog_device_report,
            container,
            false)

        binding.cancel.setOnClickListener(this)
        binding.recalculate.setOnClickListener(this)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height spans the screen width at
        // the bottom, and the transparent background removes the default frame behind the layout.
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isCancelable = true
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing group list leave items empty, so the list shows no rows.
        val quoteResponse = arguments?.getParcelable<QuoteResponse>(KEY_QUOTE_RESPONSE)

        val viewModel = ViewModelProviders.of(this).get(DeviceReportViewModel::class.java)

        val items = ArrayList<DeviceReportItem>()

        if (quoteResponse != null) {
            // Example: a group titled Screen with summaries of priority 2 and 1 becomes
            // Header(Screen), Value(priority 1), Value(priority 2), Empty(Screen); a null
            // productSummary still yields the header and the divider.
            quoteResponse.productSummaryGroup?.forEach {group ->

                ///header
                items.add(DeviceReportItem(DeviceReportItem.TYPE_HEADER, group.title, 0))

                ///products
                val products = group.productSummary?.sortedBy { summary ->
                    return@sortedBy summary.priority
                }
                products?.forEach {
                    items.add(DeviceReportItem(DeviceReportItem.TYPE_VALUE, it.label, it.status))
                }

                ///divider
                items.add(DeviceReportItem(DeviceReportItem.TYPE_EMPTY, group.title, 0))
            }
        }

        binding.viewModel = viewModel
        binding.deviceCondition.layoutManager = LinearLayoutManager(activity)
        binding.deviceCondition.adapter = viewModel.adapter

        // The dialog never calls the adapter directly; rows reach it only through summaryGroup.
        viewModel.summaryGroup.value = items

        binding.lifecycleOwner = this
    }

    private fun openCalculator() {
        deviceReportDialogListener?.openCalculator()
    }
}
