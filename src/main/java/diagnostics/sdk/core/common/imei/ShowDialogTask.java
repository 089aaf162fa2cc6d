/*
 * Runnable that shows an ImeiVerifier's dialog through the given activity's support fragment
 * manager, so the call can be queued and run later.
 */
package diagnostics.sdk.core.common.imei;

import androidx.fragment.app.FragmentActivity;

import rsda.rsda.rsda.rsdi.ProgressDialogFragment;

public final class ShowDialogTask implements Runnable {
    public final ImeiVerifier verifier;
    public final FragmentActivity activity;

    public ShowDialogTask(ImeiVerifier verifier, FragmentActivity activity) {
        this.verifier = verifier;
        this.activity = activity;
    }


    @Override
    public final void run() {
        // The tag is the ProgressDialogFragment class name, which lets findFragmentByTag find this
        // dialog again.
        this.verifier.dialog.show(this.activity.getSupportFragmentManager(), ProgressDialogFragment.class.getName());
    }
}
