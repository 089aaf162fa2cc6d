/*
 * observe() registers a callback that appends every generated code to otps and every countdown
 * value to countdown, and a sync listener that captures the manager's TimeUpdateListener into
 * sync. The main looper is then idled by fixed amounts of time to drive the timer. Each test
 * compares the last code heard with UDIDCore.getOtp for the same secret, offset and 30-second
 * step.
 */
package in.dortavel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import in.dortavel.udid_core.UDIDCore;
import in.dortavel.udid_core.otp.OTPManager;
import in.dortavel.udid_core.otp.OtpManagerActivity;
import in.dortavel.udid_core.otp.TimeSyncRequestListener;
import in.dortavel.udid_core.otp.TimeUpdateListener;

/** The rotating device OTP (6-digit TOTP) with its countdown and time sync. */
@RunWith(RobolectricTestRunner.class)
public class DeviceOtpTest {

    /**
     * Codes are derived from this secret, so validating a code against any other secret must fail.
     */
    private static final String SECRET = "device-secret-1";

    private Context app;
    /**
     * Filled in call order, so the last element is the latest code and the first is the first one
     * shown.
     */
    private final List<Integer> otps = new ArrayList<>();
    private final List<Long> countdown = new ArrayList<>();
    /**
     * Stays null until the manager asks for a time sync, which only happens after
     * onSyncButtonClicked().
     */
    private TimeUpdateListener sync;

    @Before
    public void setUp() {
        app = SdkHost.boot();
    }

    private OTPManager observe() {
        // The arguments are the secret, a clock offset of 0 and a 30-second step; the sync test
        // expects the offset to become 3600 once the server's time arrives.
        OTPManager manager = UDIDCore.getInstance().addOtpObserver(app, SECRET, 0, 30, new OTPManager.OtpManagerCallback() {
            @Override public void connectedToInternet() { }
            @Override public void disconnectedToInternet() { }
            @Override public void onError(String err) { }
            @Override public void onOtpGenerated(int newOtp) { otps.add(newOtp); }
            @Override public void onTick(long left) { countdown.add(left); }
        }, new TimeSyncRequestListener() {
            @Override public void onTimeSyncRequest(TimeUpdateListener listener) { sync = listener; }
        });
        // Resumes the manager the way a screen would; the tests only read codes after this call.
        manager.onResume();
        return manager;
    }

    @Test
    public void showsTheCurrentCodeAndCountsDown() throws Exception {
        observe();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int shown = otps.get(otps.size() - 1);
        // The assertion requires a six-digit number, between 100000 and 999999 inclusive.
        assertTrue(shown >= 100000 && shown <= 999999);
        assertEquals(UDIDCore.getInstance().getOtp(SECRET, 0, 30), shown);
        assertTrue(UDIDCore.getInstance().validateOtp(shown, SECRET, 0, 30));
        assertFalse(UDIDCore.getInstance().validateOtp(shown, "another-secret", 0, 30));
        // The countdown runs down from the 30-second window.
        long last = countdown.get(countdown.size() - 1);
        assertTrue(last < 30 && last > 0);

        // Thirty more seconds crosses into the next 30-second window, so the latest code must
        // again match the current one.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(UDIDCore.getInstance().getOtp(SECRET, 0, 30), (int) otps.get(otps.size() - 1));
    }

    @Test
    public void theFirstCodeShownIsTheCurrentOne() throws Exception {
        observe();
        // The first element is checked, not the last, so a stale code shown at start fails the
        // test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(UDIDCore.getInstance().getOtp(SECRET, 0, 30), (int) otps.get(0));
    }

    @Test
    public void theOtpScreenKeepsOneCodeViewWhenRecreated() {
        // presentOtp starts the OTP activity, and the test builds that activity from the started
        // intent.
        UDIDCore.getInstance().presentOtp(app, SECRET, 0, 30, listener -> sync = listener);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OtpManagerActivity> screen = Robolectric.buildActivity(OtpManagerActivity.class, started).setup();
        screen.recreate();
        // After recreate exactly one fragment remains; a code view added again on recreation would
        // make this two.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void timeSyncUsesTheServersClock() throws Exception {
        OTPManager manager = observe();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The sync click makes the manager call onTimeSyncRequest, which stores its listener in
        // sync.
        manager.onSyncButtonClicked();
        // The host answers with the server's time, an hour ahead of the device, in seconds.
        long serverSeconds = System.currentTimeMillis() / 1000 + 3600;
        sync.onSuccess(serverSeconds);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The expected code uses an offset of 3600, exactly the hour the server was put ahead, so
        // the manager must have applied the server's clock.
        assertEquals(UDIDCore.getInstance().getOtp(SECRET, 3600, 30), (int) otps.get(otps.size() - 1));
    }
}
