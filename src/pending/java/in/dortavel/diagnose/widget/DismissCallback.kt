/*
 * Dialog listener that does nothing on dismissal and reports the dialog as cancelable.
 */
package `in`.dortavel.diagnose.widget

import sdk.internal.core.dialog.ResultDialog

internal class DismissCallback : ResultDialog.ResultDialogListener() {
    override fun onDismissed() {

    }

    override fun isCancelable(): Boolean {
        return true
    }
}
