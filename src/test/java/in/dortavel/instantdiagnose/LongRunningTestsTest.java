package in.dortavel.instantdiagnose;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import in.dortavel.diagno.common.manager.DiagnoManager;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.instantdiagnose.diagnose.fragment.auto.battery.LongRunningTestService;
import in.dortavel.instantdiagnose.diagnose.fragment.auto.connectivity.ConnectivityDataLoggerService;

/**
 * The long battery and connectivity tests: the engine starts their services, each posts
 * its notification and logs what the phone reports for its run; the long tests' screen reads the
 * logs they leave and shows which passed.
 */
@RunWith(RobolectricTestRunner.class)
public class LongRunningTestsTest {

    private Application app;

    @Before
    public void setUp() {
        app = (Application) ExchangeHost.boot();
        // the phone: the system's (sticky) battery broadcast, and no network connected
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        shadowOf(app.getSystemService(ConnectivityManager.class)).clearAllNetworks();
        // frames (and so the services' progress) follow the test's clock
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void theServicesLogTheirRunAndTheLongTestsScreenShowsTheResults() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiagnoHomeInitiateModuleData data = new DiagnoHomeInitiateModuleData();
        data.setTestJson("{\"tl\":[{\"tid\":\"long_battery\",\"tt\":\"Battery\"},{\"tid\":\"long_connectivity\",\"tt\":\"Network\"}]}");
        DiagnoManager.INSTANCE.launchDiagnoTest(host, 9987, data, android.R.id.content);
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        DiagnoHomeActivity home = Robolectric.buildActivity(DiagnoHomeActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        // the engine starts both services, each with its test
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent batteryStart = shadowOf(app).getNextStartedService();
        Intent connectivityStart = shadowOf(app).getNextStartedService();
        assertEquals(LongRunningTestService.class.getName(), batteryStart.getComponent().getClassName());
        assertEquals(ConnectivityDataLoggerService.class.getName(), connectivityStart.getComponent().getClassName());
        ServiceController<LongRunningTestService> battery =
                Robolectric.buildService(LongRunningTestService.class, batteryStart).create().startCommand(0, 1);
        ServiceController<ConnectivityDataLoggerService> connectivity =
                Robolectric.buildService(ConnectivityDataLoggerService.class, connectivityStart).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // the system's network state

        // each runs in the foreground with its notification on the diagnostics channel
        Notification batteryNote = shadowOf(battery.get()).getLastForegroundNotification();
        assertNotNull(batteryNote);
        assertEquals("sync_notification", batteryNote.getChannelId());
        assertEquals("Battery test", batteryNote.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Reading the battery", batteryNote.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Notification connectivityNote = shadowOf(connectivity.get()).getLastForegroundNotification();
        assertEquals("Connectivity test", connectivityNote.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Checking the Wi-Fi and mobile network", connectivityNote.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("sync_notification"));


        // a battery reading is taken and shown in the notification, then the runs (the default length, no "td") end
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(notifications).getNotification(1433) != null
                && shadowOf(notifications).getNotification(1433) != batteryNote);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(shadowOf(battery.get()).isStoppedBySelf());
        assertTrue(shadowOf(connectivity.get()).isStoppedBySelf());
        battery.destroy();
        connectivity.destroy();

        // the long tests' screen: readings logged, no network ever seen
        ExchangeManager engine = (ExchangeManager) home.getSupportFragmentManager().findFragmentByTag(ExchangeManager.class.getName());
        engine.showBackGroundTestView();
        waitFor(() -> ExchangeHost.shows(home, "Connectivity test failed"));
        assertTrue(ExchangeHost.shows(home, "Battery test passed"));
    }

    @Test
    public void theBatteryServiceRestartedByTheSystemStillLogsItsRun() {
        // the process was killed: the system creates the sticky service again and restarts it
        // without an intent, then it is stopped
        ServiceController<LongRunningTestService> battery = Robolectric.buildService(LongRunningTestService.class).create();
        battery.get().onStartCommand(null, 0, 2);
        battery.destroy();
        assertNotNull(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getString("test_result_file_name", null));
    }
}
