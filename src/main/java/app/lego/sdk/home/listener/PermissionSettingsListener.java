package app.lego.sdk.home.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import in.dortavel.core.util.AlertDialogFragment;

/**
 * The permission dialog's answer when a permission was denied for good: the positive button
 * opens the system details page of this app, where the permission can be allowed.
 */
public final class PermissionSettingsListener implements AlertDialogFragment.OnClickListener {
    public final Activity activity;

    public PermissionSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public boolean onPositiveButtonClick() {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
