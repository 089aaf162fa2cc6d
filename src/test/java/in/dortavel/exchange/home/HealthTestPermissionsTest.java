/*
 * Tests the permission step before the health test. Setup sets cf to 2 in the home config.
 * askForPermissions clicks the "Sell This Device" card, proceeds past the explanation dialog and
 * checks that the request holds the five permissions of FIVE. Each test then answers by calling
 * onRequestPermissionsResult directly with chosen results and finds the follow-up dialog by its
 * message through dialogSaying. Denying all with no rationale leads to the app's settings page;
 * denying two, with a rationale for camera, leads to a second request for just those two.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.ui.HomeActivity;

/**
 * The "this device" card starts the health test (home config calculator flow 2), which first asks
 * for its five permissions (the permission dialogs, from the exchange home).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestPermissionsTest {

    /**
     * assertArrayEquals compares element by element, so the request must list the permissions in
     * this order, and the answers in deniedOnceAsksAgainForTheDeniedOnes are indexed by it.
     */
    private static final String[] FIVE = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        HomeHost.changeHomeConfig(home -> home.addProperty("cf", 2));
        HomeHost.city("560001");
        HomeHost.homeConfig();
    }

    /** The shown dialog (an AlertDialogFragment) with that message. */
    private static Dialog dialogSaying(HomeActivity home, String message) {
        // Only showing dialog fragments are checked. The message is compared with contentEquals
        // because getText returns a CharSequence. The method returns null while no dialog matches.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                TextView text = ((DialogFragment) f).getDialog().findViewById(android.R.id.message);
                if (text != null && message.contentEquals(text.getText())) {
                    return ((DialogFragment) f).getDialog();
                }
            }
        }
        return null;
    }

    private static Dialog awaitDialog(HomeActivity home, String message) {
        waitFor(() -> dialogSaying(home, message) != null);
        // The lookup runs again after the wait, because waitFor returns nothing.
        return dialogSaying(home, message);
    }

    private static ShadowActivity.PermissionsRequest askForPermissions(HomeActivity home) {
        HomeHost.waitShows(home, "Sell This Device");
        View card = ExchangeHost.withText(home, "Sell This Device");
        // Climbs from the card's label to the first ancestor with a click listener.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        ShadowLooper.idleMainLooper();
        // why the test needs them, then on to the system's request
        Dialog why = awaitDialog(home, "The tests need these permissions to check your phone");
        why.findViewById(android.R.id.button2).performClick(); // "Proceed"
        ShadowLooper.idleMainLooper();
        // This reads the request the Proceed click made; the system dialog itself is never shown
        // under Robolectric.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(FIVE, request.requestedPermissions);
        return request;
    }

    private static void deny(HomeActivity home, ShadowActivity.PermissionsRequest request) {
        // The array is filled with PERMISSION_DENIED, because a bare int array would read as all
        // granted, PERMISSION_GRANTED being 0.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deniedForGoodSendsToTheAppsSettings() {
        HomeActivity home = HomeHost.openHome();
        deny(home, askForPermissions(home));
        // no rationale would show for any of them: only the settings page can grant them now
        Dialog settings = awaitDialog(home, "Allow from settings");
        settings.findViewById(android.R.id.button1).performClick(); // "Grant"
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        // The settings intent points at this app's own package through a "package:" URI.
        assertEquals("package:" + home.getPackageName(), next.getData().toString());
    }

    @Test
    public void deniedOnceAsksAgainForTheDeniedOnes() {
        // Camera is the only permission that gets a rationale, so the denial is not treated as
        // final and the screen asks again rather than sending the user to settings.
        shadowOf(HomeHost.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        HomeActivity home = HomeHost.openHome();
        ShadowActivity.PermissionsRequest request = askForPermissions(home);
        // The three permissions answered 0 are granted in the shadow too, so later permission
        // checks agree with the answers.
        shadowOf((android.app.Application) HomeHost.app()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // In FIVE's order, storage and camera are denied and audio, location and phone state are
        // granted (0).
        int[] answers = {0, 0, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, 0};
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        ShadowLooper.idleMainLooper();
        Dialog again = awaitDialog(home, "Please allow these permissions to run the tests");
        again.findViewById(android.R.id.button1).performClick(); // "Allow"
        ShadowLooper.idleMainLooper();
        // The second request asks only for the two that were denied, in FIVE's order.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }
}
