package in.dortavel.calculator.health_check;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.login.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import in.dortavel.calculator.QuestionnaireActivity;
import in.dortavel.calculator.R;
import in.dortavel.core.util.Activities;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.instantdiagnose.ExchangeManager;
import standin.State;

/**
 * The calculator's older health check. Nothing in the tree starts it; it is opened by its
 * link (https://dortavel.in/health-check, pincode "pn"): it finds the device and its product, runs
 * the diagnostics engine in its own container, then, as an instant app, shows the device's details
 * and the summary of the results, or, installed, asks the quote of the results and opens the
 * calculator with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class HealthCheckUpTest {

    private Application app;

    @Before
    public void setUp() {
        app = (Application) ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        // the service's test list: the battery test (the seeded list's others need a hand on the phone)
        State.putDoc("diagnose-tests", JsonParser.parseString(
                "{\"tl\":[{\"tid\":\"battery\",\"tt\":\"Battery\",\"td\":2,\"trd\":1,\"pr\":1}]}"));
        ExchangeHost.online();
    }

    /** The link, as a browser hands it to the system: the app's manifest says which screen opens it. */
    private HealthCheckUpActivity open() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dortavel.in/health-check?pn=560001"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return (HealthCheckUpActivity) AppHost.open(link);
    }

    private HealthCheckUpActivity openLink() throws Exception {
        HealthCheckUpActivity screen = open();
        // the user grants what the screen asks for, and the system tells the screen so
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> fm.findFragmentById(R.id.main_diagnose_container) instanceof ExchangeManager);
        // the engine's score card once its tests ran, on the screen; the user goes on
        waitFor(() -> shows(screen, "Proceed"));
        assertTrue(ExchangeHost.withText(screen, "Proceed").getGlobalVisibleRect(new Rect()));
        ExchangeHost.click(screen, "Proceed");
        return screen;
    }

    @Test
    public void aRefusedPermissionClosesTheScreen() throws Exception {
        HealthCheckUpActivity screen = open();
        // the user allows the first permission asked for and refuses the others
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions[0]);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, 1, results.length, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // the screen closes, without asking again
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void asAnInstantAppItShowsTheDeviceAndTheSummary() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        HealthCheckUpActivity screen = openLink();
        FragmentManager fm = screen.getSupportFragmentManager();
        waitFor(() -> fm.findFragmentById(R.id.main_diagnose_container) instanceof DiagnoseSummaryFragment
                && shows(screen, "Robolectric Phone"));
        assertTrue(shows(screen, "Successful Test (1)") && shows(screen, "Battery"));
        assertTrue(shows(screen, "100")); // the health: passed of passed and failed
        assertTrue(shows(screen, "Android") && shows(screen, "Ram"));
    }

    @Test
    public void installedItQuotesTheResultsAndOpensTheCalculator() throws Exception {
        HealthCheckUpActivity screen = openLink();
        // the calculator, past the permission requests the screen also starts
        Intent calculator = Screens.waitForScreen(screen, QuestionnaireActivity.class);
        // this phone's best match among the registration's products
        assertEquals("101", calculator.getStringExtra(Activities.Calculator.INSTANCE.getPRODUCT_ID()));
        // the quote service priced the results sent under the device's UDID
        JsonObject quote = State.table("diagnose_quotes").get(calculator.getStringExtra(Activities.Calculator.PARTIAL_QUOTE_ID));
        assertEquals("UDID", quote.get("type").getAsString());
    }
}
