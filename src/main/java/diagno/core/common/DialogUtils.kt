package diagno.core.common

import android.app.AlertDialog
import android.content.Context

/**
 * Dialogs of the diagnostics SDK's screens.
 */
object DialogUtils {

    /**
     * Asks the user to confirm: "Yes" runs onConfirm, "No" only closes the dialog.
     */
    fun showConfirmDialog(context: Context, title: String?, message: String?, cancelable: Boolean,
                          onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
