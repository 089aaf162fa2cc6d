/*
 * Tests the city screen that home opens when no city is kept. Setup fetches the SDK and home
 * configs but keeps no city, so cityFromHome finds CityActivity as home's next started activity
 * and builds it from that intent. The tests pick a city by search, read the popular-city grid,
 * check that a city with no pincode is refused, and find the city from a faked GPS fix. Each test
 * reads the kept city back from preferences through AppUtils. The shared steps are search, which
 * types and waits for exactly one match on screen, and tapRow, which clicks the row that owns the
 * listener.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.module.CityInfo;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.location.LocationService;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.city.CityActivity;
import in.dortavel.exchange.home.ui.HomeActivity;

/** Choose a city from the list, by search, or by location. */
@RunWith(RobolectricTestRunner.class)
public class CityChoiceTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        // Unlike the other home tests, this calls no city helper: the missing city is what makes
        // home start CityActivity.
        HomeHost.homeConfig();
    }

    private static CityInfo keptCity() {
        // This reads back what the screen wrote; it is null while nothing is kept, which
        // aCityWithNoPincodeCantBePicked relies on.
        return new AppUtils(new PreferenceUtils(HomeHost.app())).getCityInfo();
    }

    private static void tapRow(Activity screen, String name) {
        View row = ExchangeHost.withText(screen, name);
        // Climbs from the label to the first ancestor with a click listener, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The idle runs the click's posted work, such as finishing the screen, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Types into the search box and waits for the search's one answer. */
    private static void search(CityActivity city, String text) {
        EditText search = ExchangeHost.find(city.getWindow().getDecorView(), EditText.class);
        search.setText(text);
        // The wait passes only when the view model's search list holds exactly one city whose
        // lower-cased name starts with the typed text, and that name is on screen; for example,
        // "chen" must leave Chennai alone. Only the city name is lower-cased, so callers must type
        // lower case.
        waitFor(() -> {
            java.util.List<CityInfo> found = ((in.dortavel.exchange.home.city.ui.CityFragment) city.getSupportFragmentManager()
                    .findFragmentById(in.dortavel.exchange.R.id.container)).viewModel.getSearchList().getValue();
            return found != null && found.size() == 1 && found.get(0).getCityName().toLowerCase().startsWith(text)
                    && ExchangeHost.withText(city, found.get(0).getCityName()) != null;
        });
    }

    /** With no city kept, the home sends the user to the city list. */
    private CityActivity cityFromHome() {
        HomeActivity home = HomeHost.openHome();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), next.getComponent().getClassName());
        // setup takes the screen through create, start and resume, so its list starts loading
        // before the caller waits on it.
        return Robolectric.buildActivity(CityActivity.class, next).setup().get();
    }

    @Test
    public void searchesAndKeepsThePickedCity() {
        CityActivity city = cityFromHome();
        // the cities in name order (popular ones with their pictures above)
        HomeHost.waitShows(city, "Bengaluru", "Chennai", "Delhi");

        search(city, "chen");
        tapRow(city, "Chennai");

        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // The kept city carries Chennai's pincode 600001, which the location test also expects.
        assertEquals("600001", keptCity().getCityPinCode());
        assertEquals("Chennai", keptCity().getCityName());
    }

    @Test
    public void thePopularCitiesFillTheGrid() {
        CityActivity city = cityFromHome();
        in.dortavel.exchange.home.city.ui.CityViewModel.CityListAdapter grid = ((in.dortavel.exchange.home.city.ui.CityFragment) city
                .getSupportFragmentManager().findFragmentById(in.dortavel.exchange.R.id.container)).viewModel.getPopularAdapter();
        // The test waits for three popular entries before reading them, since the grid fills after
        // a fetch. The expected order is the adapter's own order.
        waitFor(() -> grid.getItemCount() == 3);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (CityInfo popular : grid.getItems()) {
            names.add(popular.getCityName());
        }
        assertEquals(java.util.Arrays.asList("Bengaluru", "Chennai", "Mumbai"), names);
    }

    @Test
    public void aCityWithNoPincodeCantBePicked() {
        CityActivity city = cityFromHome();
        HomeHost.waitShows(city, "Bengaluru");
        search(city, "mys");
        tapRow(city, "Mysuru");
        // Mysuru has no pincode, so tapping it leaves the screen open and keeps nothing; Delhi,
        // with 110001, then shows a later pick still works.
        assertFalse(city.isFinishing());
        assertEquals(null, keptCity());
        search(city, "del");
        tapRow(city, "Delhi");
        assertTrue(city.isFinishing());
        assertEquals("110001", keptCity().getCityPinCode());
    }

    @Test
    public void picksTheCityNearestTheDevicesLocation() {
        Application app = (Application) HomeHost.app();
        // Both location permissions are granted up front, so the click goes straight to the
        // settings check with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.06); // a few km from Chennai's centre
        here.setLongitude(80.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The service is built by Robolectric and its binder is registered for binds to
        // LocationService, so the city screen's bind reaches this instance.
        LocationService service = Robolectric.setupService(LocationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(null));

        CityActivity city = cityFromHome();
        HomeHost.waitShows(city, "Bengaluru");
        city.findViewById(in.dortavel.exchange.R.id.detect_location).performClick();
        ShadowLooper.idleMainLooper();
        // location is on: the settings check answers OK
        Intent check = shadowOf(city).getNextStartedActivityForResult().intent;
        assertEquals(in.dortavel.core.util.location.LocationSettingActivity.class.getName(), check.getComponent().getClassName());
        // Answering OK stands for location being on; the screen then looks up the city nearest the
        // fix of 13.06, 80.25.
        shadowOf(city).receiveResult(check, Activity.RESULT_OK, null);
        // The lookup finishes through asynchronous work, so the test waits for the screen to
        // finish rather than asserting at once.
        waitFor(city::isFinishing);
        assertEquals("600001", keptCity().getCityPinCode());
    }

    @Test
    public void grantingLocationWhenAskedChecksTheSettingsOnce() {
        CityActivity city = cityFromHome();
        HomeHost.waitShows(city, "Bengaluru");
        city.findViewById(in.dortavel.exchange.R.id.detect_location).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(city).getLastRequestedPermission();
        shadowOf((Application) HomeHost.app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every permission reads as
        // granted; the shadow grant before it makes later permission checks agree.
        city.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all granted
        ShadowLooper.idleMainLooper();

        // the location settings check opens once
        int checks = 0;
        // Drains every recorded start-for-result and counts only those for
        // LocationSettingActivity; intents with no component are skipped.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(city).getNextStartedActivityForResult()) != null; ) {
            if (started.intent.getComponent() != null && started.intent.getComponent().getClassName()
                    .equals(in.dortavel.core.util.location.LocationSettingActivity.class.getName())) {
                checks++;
            }
        }
        assertEquals(1, checks);
    }
}
