/*
 * A dialog callback for the payment screen: confirming hands the held activity to
 * PaymentActivity's static confirm handler, and cancelling takes no action.
 */
package rsda.rsda.rsda.rsdh.rsdc.rsda;

import android.content.DialogInterface;

import in.dortavel.diagno.modules.payment.activity.PaymentActivity;

import org.jetbrains.annotations.NotNull;

import rsda.rsda.rsda.rsdi.DialogCallback;

public final class PaymentDialogCallback implements DialogCallback {
    public final PaymentActivity activity;

    public PaymentDialogCallback(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void onConfirm(@NotNull DialogInterface dialogInterface) {
        // The dialog instance is not used; the activity saved at construction is passed on.
        PaymentActivity.onDialogConfirmed(activity);
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialogInterface) {
    }
}
