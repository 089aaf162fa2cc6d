/*
 * Builds each automatic test the way the engine does: show wraps one entry in {"tl":[...]}, parses
 * it with DiagnoseListResponse, and adds the first context's fragment to a fresh host activity.
 * Phone state is set up beforehand on Robolectric's shadows. The Wi-Fi tests check the order of
 * the readings and what a scan finds after Wi-Fi is switched on. The GPS test checks that
 * cancelling the location-off alert still submits a result.
 */
package in.dortavel.instantdiagnose.diagnose.fragment.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elsaria.sangeethacare.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alda.alda.alda.DiagnoseResult;
import in.dortavel.instantdiagnose.api.response.DiagnoseListResponse;
import in.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment;

/**
 * Automatic tests as the engine runs them: the test's context is read from the server's test list
 * and its fragment reads the phone when it comes up. The phone's Wi-Fi and location come from
 * Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTestsTest {

    /**
     * setUp builds a new host activity before each test, so fragments from earlier tests are not
     * carried over.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        AppHost.boot();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private DiagnoseFragment show(String json) throws Exception {
        DiagnoseFragment fragment = new DiagnoseListResponse("{\"tl\":[" + json + "]}")
                .getDiagnoseContextList().get(0).getNewDiagnoseFragment();
        // commitNow runs the fragment's lifecycle at once, so the readings it takes on start-up
        // are there when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theWifiTestKeepsTheSignalStrengthApartFromTheFrequency() throws Exception {
        // The permission and the Wi-Fi feature are granted first. The connection info below
        // provides the RSSI of -55, link speed of 433 and frequency of 5180 expected in the
        // results.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
        WifiManager wifi = (WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(433);
        shadowOf(info).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(new ArrayList<>());

        WifiDiagnoseFragment fragment = (WifiDiagnoseFragment) show("{\"tid\":\"wifi\",\"tt\":\"Wi-Fi\"}");
        List<String> read = new ArrayList<>();
        for (DiagnoseResult result : fragment.getResults()) read.add(result.key() + "=" + result.value());
        // The order is checked too: wf (Wi-Fi on, 1) comes first, then signal strength, link speed
        // and frequency, each under its own key.
        assertEquals("[wf=1, wss=-55, wls=433, wfq=5180]", read.toString());
    }

    @Test
    public void cancellingTheGpsOffAlertEndsTheTestWithItsResult() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        // Both the location switch and the GPS provider are off, so the test should ask for
        // location through the "dialog_gps" alert.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // "ed" is an escaped JSON string carrying isRequested true.
        DiagnoseFragment fragment = show("{\"tid\":\"gps\",\"tt\":\"GPS\",\"ed\":\"{\\\"isRequested\\\":true}\"}");
        ShadowLooper.idleMainLooper();
        DialogFragment alert = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("dialog_gps");
        ((AlertDialog) alert.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Cancel"
        // Five seconds of looper time let any delayed submission after the click run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(fragment.isResultSubmitted());
    }

    @Test
    public void wifiSwitchedOnForTheTestListsWhatItsScanFinds() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, true);
        WifiManager wifi = (WifiManager) host.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setScanResults(new ArrayList<>()); // Wi-Fi was off: nothing scanned yet

        // below Android 10 the test switches Wi-Fi on itself
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        WifiDiagnoseFragment fragment;
        try {
            fragment = (WifiDiagnoseFragment) show("{\"tid\":\"wifi\",\"tt\":\"Wi-Fi\"}");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // the scan that follows finds the home network
        ScanResult home = new ScanResult();
        home.SSID = "HomeNet";
        shadowOf(wifi).setScanResults(Collections.singletonList(home));
        host.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();

        // The first result's extra is expected to hold a JSON field "Scanned List" with the SSID
        // found.
        assertTrue(fragment.getResults().get(0).getExtra().contains("\"Scanned List\":\"HomeNet\""));
        // Wi-Fi must be off again after the test, as it was before the test switched it on.
        assertFalse(wifi.isWifiEnabled());
    }
}
