/*
 * Drives the OTP screen under Robolectric: each test opens it through open with a fixed order id,
 * a model name and an order device id, then waits on the views it shows. With no device id, the
 * screen shows a code of 4 to 8 digits next to the order details. With a different id, it raises
 * an AlertDialogFragment instead, shows no code, and its positive button closes the screen. The
 * last test denies the permissions up front, answers the screen's own request with only fine
 * location refused, and expects a dialog asking again. setUp must run first so that the host is
 * booted, the customer is logged in and the two permissions are granted.
 */
package in.dortavel.order;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.core.util.AlertDialogFragment;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order.xpress.ui.ShowOTPActivity;

/**
 * The code the pickup agent asks for, made on this phone from its registration's secret;
 * a phone other than the order's gets no code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowOtpTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        // Granted before any screen opens so that the normal path is not held up by a permission
        // request; the last test takes them back.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    private static ShowOTPActivity open(String udid) {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ORDER_ID(), "OD0901");
        intent.putExtra(CommonConstant.Companion.getKEY_MODEL_NAME(), "Robolectric Phone");
        intent.putExtra(CommonConstant.Companion.getKEY_ORDER_UDID(), udid);
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads have begun when the test gets it.
        return Robolectric.buildActivity(ShowOTPActivity.class, intent).setup().get();
    }

    @Test
    public void thePhoneShowsItsCode() {
        ShowOTPActivity screen = open(null);
        TextView otp = screen.findViewById(R.id.tv_otp);
        // The code is filled in asynchronously, so the test polls until the text is all digits,
        // between 4 and 8 of them.
        waitFor(() -> otp.getText().toString().matches("[0-9]{4,8}"));
        assertTrue(shows(screen, "Service no. OD0901"));
        assertTrue(shows(screen, "Robolectric Phone"));
    }

    @Test
    public void anotherPhoneIsToldItIsNotTheOrdersAndGetsNoCode() {
        ShowOTPActivity screen = open("UDID-OF-ANOTHER-PHONE");
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlertDialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialog[0] = (AlertDialog) ((DialogFragment) f).getDialog();
                }
            }
            return dialog[0] != null;
        });
        TextView otp = screen.findViewById(R.id.tv_otp);
        assertFalse(otp.getText().toString().matches("[0-9]{4,8}"));
        // Pressing the positive button on the refusal must close the screen, which shows up as
        // isFinishing turning true.
        dialog[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void aLocationDeniedOnceIsAskedForAgainInTheApp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        ShowOTPActivity screen = open(null);
        waitFor(() -> Shadows.shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        // phone state and camera allowed, location denied (not for good: Android may ask again)
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // Setting the rationale to true marks the location denial as not permanent, which is the
        // case the expected dialog covers.
        Shadows.shadowOf(screen.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // There is one result per requested permission, in the same order, and only fine location
        // is denied: a request for phone state, camera and fine location gets granted, granted,
        // denied.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.ACCESS_FINE_LOCATION.equals(asked.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // The results are delivered by hand because Robolectric records the permission request but
        // does not answer it.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> {
            // The dialog is looked up by its fragment tag and counts only once its AlertDialog
            // exists.
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("p_d");
            dialog[0] = f instanceof DialogFragment ? (AlertDialog) ((DialogFragment) f).getDialog() : null;
            return dialog[0] != null;
        });
        TextView message = dialog[0].findViewById(android.R.id.message);
        assertEquals("To show the OTP, allow the permission.", message.getText().toString());
    }
}
