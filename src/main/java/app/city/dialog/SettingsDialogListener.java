/*
 * Dialog click handler whose positive button opens the system app-details settings screen for this
 * app's package.
 */
package app.city.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import in.dortavel.core.util.AlertDialogFragment;
import in.dortavel.exchange.home.city.ui.CityFragment;

public final class SettingsDialogListener implements AlertDialogFragment.OnClickListener {
    public final CityFragment fragment;

    public SettingsDialogListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public boolean onPositiveButtonClick() {
        // Open the system details page of this app
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // getActivity() is null when the fragment is detached, and the URI is then built with
            // a null package part.
            Activity activity = fragment.getActivity();
            intent.setData(Uri.fromParts("package",
                    activity != null ? activity.getPackageName() : null, null));
            // Launched through the fragment, so the result comes back to that fragment under its
            // settingsRequestCode.
            fragment.startActivityForResult(intent, fragment.settingsRequestCode);
        } catch (Exception e) {
            // Any failure, such as no activity able to handle the intent, is printed and
            // swallowed, so the method still returns true.
            e.printStackTrace();
        }
        return true;
    }
}
