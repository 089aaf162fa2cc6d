/*
 * Implements IPinePGAllNotifier with Android dialogs: a blocking confirmation on back press that
 * can report a cancelled transaction, and a non-cancelable progress dialog. The remaining notifier
 * methods have empty bodies, and both dialog methods catch and drop any exception.
 */
package com.pelnenix.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

public class PinePGAllNotifier implements IPinePGAllNotifier {
	public static boolean flag;
	Snackbar snackbar = null;

	@Override
	public void ShowAlertBackPress(Activity context) {
		// Failures from the builder or show(), for example over an activity that is no longer
		// running, are swallowed and the caller gets no signal.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// Not cancelable, so the user must pick one of the two buttons.
			builder.setCancelable(false);
			builder.setTitle(R.string.PinePG_CANCEL_TRANSACTION);
			builder.setMessage(R.string.PinePG_ALERT_BOX_BACK_BUTTON);
			builder.setPositiveButton(R.string.PinePG_ACTION_OF_BACK_BUTTON_YES, new DialogInterface.OnClickListener() {
				// Reports the cancellation through a fresh CallbackMessages with code -1 and does
				// not dismiss the dialog itself.
				public void onClick(DialogInterface dialog, int id) {
					// Action for 'Yes' Button
					new CallbackMessages().onCancelTxn(-1, context.getString(R.string.PinePG_BackButtonPressed));
				}
			}).setNegativeButton(R.string.PinePG_ACTION_OF_BACK_BUTTON, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Action for 'No' Button
					dialog.cancel();
				}
			}).show();
		} catch (Exception ignored) {
		}
	}

	@Override
	public void chromeDialog(Activity context) {
		try {
			// Only this local refers to the dialog, so this class cannot close or update it after
			// returning.
			ProgressDialog progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.setMax(100);
			progressDialog.show();
		} catch (Exception ignored) {
		}
	}

	@Override
	public void showToast() {}

	@Override
	public void ShowAlertBoxPowerLow() {}

	@Override
	public void TimeoutSnackbar() {}

}
