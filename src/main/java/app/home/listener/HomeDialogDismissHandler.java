/*
 * Dialog hooks for the home activity: both a back press and a dismiss request close the activity's
 * current alert dialog, if one is set.
 */
package app.home.listener;

import androidx.fragment.app.DialogFragment;

import in.dortavel.exchange.home.ui.HomeActivity;

public final class HomeDialogDismissHandler extends DialogDismissHandler {
    public final HomeActivity activity;

    public HomeDialogDismissHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public boolean onBackPressed() {
        DialogFragment alertDialog = this.activity.alertDialog;
        if (alertDialog != null) {
            // dismissAllowingStateLoss still works after the activity has saved its state, where a
            // plain dismiss would throw.
            alertDialog.dismissAllowingStateLoss();
        }
        // Returns true whether or not a dialog existed.
        return true;
    }

    @Override
    public void onDismiss() {
        DialogFragment alertDialog = this.activity.alertDialog;
        if (alertDialog != null) {
            alertDialog.dismissAllowingStateLoss();
        }
    }
}
