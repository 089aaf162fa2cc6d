/*
 * Callbacks for an alert dialog: one receives the dialog fragment itself, the other a nullable
 * request code and result.
 */
package in.dortavel.payment.paymentSelect.data;

import in.dortavel.core.util.AlertDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AlertDialogListener {
    void onAlertDialogAction(@NotNull AlertDialogFragment alertDialogFragment);
    void onAlertDialogResult(@Nullable Integer reqCode, @Nullable String result);
}
