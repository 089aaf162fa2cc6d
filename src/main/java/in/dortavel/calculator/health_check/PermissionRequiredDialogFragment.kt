package `in`.dortavel.calculator.health_check

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import `in`.dortavel.calculator.R

/**
 * Tells why the device test needs the camera and location before asking for them; agreeing hands
 * the asking to the listener (DeviceInfoFragment), declining only closes the dialog.
 */
class PermissionRequiredDialogFragment : DialogFragment() {

    interface PermissionDialogListener {
        fun onAgree()
    }

    private var listener: PermissionDialogListener? = null

    fun setListener(listener: PermissionDialogListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.csh_cal_permission_title)
            .setMessage(R.string.csh_cal_permission_message)
            .setPositiveButton(R.string.csh_cal_permission_agree) { _, _ -> listener?.onAgree() }
            .setNegativeButton(R.string.csh_cal_permission_not_now, null)
            .create()
    }

    companion object {
        fun newInstance(): PermissionRequiredDialogFragment = PermissionRequiredDialogFragment()
    }
}
