/*
 * Lets the user enter up to a configured number of phone numbers and sends the report for the
 * current transaction to them. onCreateDialog wraps the inflated share layout in an AlertDialog.
 * onBind fetches the activity-scoped view model, whose addNoList backs the RecyclerView adapter.
 * onViewCreated resets that list to one blank entry and wires the add and share buttons. Sharing
 * turns the list into a request through buildShareRequest; on success the list is cleared, the
 * dialog closes, and the attached ShareListener activity, if there is one, receives the
 * transaction id.
 */
package device.check.app.modules.certificate.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel
import `in`.dortavel.diagno.modules.certificate.model.DiagnoReportShareRequest
import device.check.app.common.base.BaseBindingDialogFragment
import diagnostics.sdk.core.common.util.AppConfigStore
import sdk.core.ui.databinding.ShareDialogBinding
import device.check.app.modules.certificate.ContactEntry
import rsda.rsda.rsda.rsdh.rsda.PhoneNumberAdapter
import diagno.sdk.core.feature.report.listener.ShareListener
import `in`.dortavel.core.util.lifecycleActivity

class ShareReportDialog : BaseBindingDialogFragment() {

    companion object {
        const val KEY_CANCELABLE = "key_cancelable"
        const val KEY_TRANSACTION_ID = "key_transaction_id"
    }

    private var transactionId: String? = null
    private var binding: ShareDialogBinding? = null
    private var viewModel: DiagnoReportViewModel? = null
    /**
     * Set only in onAttach when the host activity implements ShareListener. Otherwise it stays
     * null and a successful share notifies no one.
     */
    private var shareUrlHost: ShareListener? = null
    private var contactAdapter: PhoneNumberAdapter? = null
    /**
     * Overwritten in onViewCreated from the report config. A missing value there makes it null,
     * and then the add button does nothing.
     */
    private var shareLimit: Int? = 0

    override fun getLayoutId(): Int = R.layout.diagno_share_fragment_dialog

    override fun onBind(savedInstance: Bundle?, binding: ViewDataBinding) {
        // Scoped to the activity, so addNoList lives as long as that activity's view model and can
        // still hold entries from an earlier dialog, which is why onViewCreated clears it.
        viewModel = lifecycleActivity?.run {
            ViewModelProviders.of(this, viewModelFactory).get(DiagnoReportViewModel::class.java)
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onContentReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing flag reads as false and makes the dialog non-cancelable.
            isCancelable = getBoolean(KEY_CANCELABLE)
            transactionId = getString(KEY_TRANSACTION_ID)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.diagno_share_fragment_dialog,
                null,
                false)
        val builder = AlertDialog.Builder(lifecycleActivity)
        builder.setView(binding?.root)
        val dialog = builder.create()
        dialog.window?.apply {
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactAdapter = PhoneNumberAdapter()
        binding?.contactList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.contactList?.adapter = contactAdapter
        // Clearing first means the isEmpty check below passes, so each opening starts with one
        // blank entry.
        viewModel?.addNoList?.clear()
        viewModel?.addNoList?.apply {
            if (isEmpty())
                viewModel?.addNoList?.add(ContactEntry(true))
            contactAdapter?.apply {
                // The adapter receives the view model's own list, so entries added later by the
                // add button appear after the notify calls without reassigning items.
                items = viewModel?.addNoList
                notifyDataSetChanged()
            }
        }
        shareLimit = viewModel?.reportConfig?.resource?.sharelimit?.toInt()
        binding?.addButton?.setOnClickListener {
            viewModel?.addNoList?.size?.let {
                if (shareLimit != null) {
                    // Example: with a limit of 3 the list grows from 1 to 2 to 3 on two clicks,
                    // and the third click shows the toast. The new entry's adapter position is the
                    // size minus one.
                    if (viewModel?.addNoList?.size!! < shareLimit!!) {
                        viewModel?.addNoList?.add(ContactEntry(true))
                        contactAdapter?.apply {
                            notifyItemInserted(viewModel?.addNoList?.size!! - 1)
                        }
                    } else
                        Toast.makeText(lifecycleActivity, "You can only add $shareLimit numbers in one go. Please retry.", Toast.LENGTH_LONG).show()
                }
            }
        }

        binding?.shareButton?.setOnClickListener {
            // A null request, meaning there are no usable numbers or no device id, shows the
            // empty-contact toast instead of calling the view model.
            buildShareRequest()?.let {
                viewModel?.shareReport(object : OnResult<Boolean> {
                    override fun onResultAvailable(result: Boolean) {
                        // On false the list and the dialog are left as they are, so the user can
                        // try again.
                        if (result) {
                            viewModel?.addNoList?.clear()
                            dismiss()
                            shareUrlHost?.shareUrl(transactionId)
                        }
                    }
                }, it)
            } ?: run {
                Toast.makeText(context, getString(R.string.csh_certificate_empty_contact_list), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks for the keyboard to be shown when the dialog opens, matching the request made in
        // onBind.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * this functions helps in building ShareRequest from entered contact list in ViewModel
     * @return DiagnoReportShareRequest is a Nullable Returntype Contains DeviceId, TestTransactionID and ContactNumberList
     */

    private fun buildShareRequest(): DiagnoReportShareRequest? {
        val contactList = mutableListOf<String>()
        // AppConfigStore.instance is read under its lock on each access. Without a device id no
        // request is built and the method returns null.
        synchronized(AppConfigStore.lock) { AppConfigStore.instance }.uniqueDeviceId?.let { deviceId ->
            viewModel?.addNoList?.let { list ->
                list.iterator().forEach { contactEntry ->
                    synchronized(AppConfigStore.lock) { AppConfigStore.instance }.countryCode?.let {
                        // Strips the stored country code and writes the result back into the entry
                        // itself, so "+15550100" with code "+1" becomes "5550100". If the country
                        // code is null, no number is collected at all.
                        contactEntry.phoneNumber = contactEntry.phoneNumber.removePrefix(it)
                        // Entries left blank, or holding only the code, are skipped.
                        if (contactEntry.phoneNumber.isNotEmpty())
                            contactList.add(contactEntry.phoneNumber)
                    }
                }
            }
            // Returns null when every entry was skipped.
            if (contactList.isNotEmpty())
                return DiagnoReportShareRequest().apply {
                    this.contactList = contactList
                    this.deviceId = deviceId
                    this.testReportTxnId = transactionId
                }
        }
        return null
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is ShareListener)
            // Activities that do not implement ShareListener leave shareUrlHost null.
            shareUrlHost = activity
    }

}
