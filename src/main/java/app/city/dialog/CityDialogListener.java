/*
 * Dialog click handler that, on a positive press, asks the CityFragment companion to request
 * location permission for the held fragment; a negative press does nothing.
 */
package app.city.dialog;

import in.dortavel.core.util.AlertDialogFragment;
import in.dortavel.exchange.home.city.ui.CityFragment;

public final class CityDialogListener implements AlertDialogFragment.OnClickListener {
    public final CityFragment fragment;

    public CityDialogListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeButtonClick() {
        //Nothing to do
    }

    @Override
    public boolean onPositiveButtonClick() {
        CityFragment.Companion.requestLocationPermission(fragment);
        return true;
    }
}
