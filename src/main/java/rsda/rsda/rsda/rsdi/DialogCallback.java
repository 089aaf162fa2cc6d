/*
 * Callback pair for a dialog's cancel and confirm actions.
 */
package rsda.rsda.rsda.rsdi;

import android.content.DialogInterface;

public interface DialogCallback {
    void onCancel(DialogInterface dialogInterface);

    void onConfirm(DialogInterface dialogInterface);
}
