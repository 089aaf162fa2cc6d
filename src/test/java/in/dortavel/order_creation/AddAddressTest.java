/*
 * Exercises the add-address screen under Robolectric with fine location granted, GPS enabled at a
 * simulated fix and the app's LocationService bound by hand. setUp opens the screen in create
 * mode, answers its location-settings request with OK and waits until the locality field reads
 * Koramangala, so each test starts from a filled form. The tests save a new address and check the
 * stored row, check each validation message in turn, and recreate the activity to see that one
 * form survives and that an open search closes. They also search for a place by name and open an
 * edit whose place cannot be geocoded. Record checks read State's oc_addresses table.
 */
package in.dortavel.order_creation;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.location.LocationService;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order_creation.address.response.AddressResponse;
import in.dortavel.order_creation.address.ui.AddAddressFragment;
import in.dortavel.order_creation.address.ui.AddressActivity;
import in.dortavel.order_creation.address.ui.AddressSearchFragment;
import standin.State;

/**
 * A new pickup address. The phone's location (GPS, Robolectric's location manager) moves the
 * map's camera; the address there comes from the stand-in's reverse geocoding and fills the form.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressTest {

    /**
     * Kept so that tests can recreate the activity; screen must then be read from it again, since
     * recreation makes a new instance.
     */
    private ActivityController<AddressActivity> controller;
    private AddressActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9350);
        here.setLongitude(77.6240);
        here.setTime(System.currentTimeMillis());
        // The map centres on this simulated fix, and the locality that setUp waits for is the
        // address found for these coordinates.
        Shadows.shadowOf(locations).simulateLocation(here);
        // the platform binds the app's own LocationService
        LocationService service = Robolectric.setupService(LocationService.class);
        // Registers the service's binder for this component name, so a bindService call for
        // LocationService connects to the instance just set up.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(null));

        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ADDRESS_ACTION(), CommonConstant.Companion.getADDRESS_ACTION_CREATE());
        controller = Robolectric.buildActivity(AddressActivity.class, intent).setup();
        screen = controller.get();
        // the screen first makes sure location is on (LocationSettingActivity answers OK: GPS is on)
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(settings);
        Shadows.shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Every test relies on this wait, because the form is filled from the found address before
        // any assertion runs.
        waitFor(() -> "Koramangala".equals(text(R.id.et_locality)));
    }

    private String text(int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the TextInputLayout's error, which is null when none is set; the validation test
     * uses this to see an error cleared.
     */
    private CharSequence error(int id) {
        return ((TextInputLayout) screen.findViewById(id)).getError();
    }

    @Test
    public void theAddressAtTheLocationIsSavedWithAFreeTag() {
        assertEquals("Bengaluru", text(R.id.et_city));
        assertEquals("Karnataka", text(R.id.et_state));
        assertEquals("560034", text(R.id.et_pincode));
        ((EditText) screen.findViewById(R.id.et_flat_no_office_floor)).setText("7 Rose Villa");

        // the customer's Home and Work addresses exist: neither tag can be used again; the
        // address found stays tagged Other
        click(screen, "Home");
        // Choosing a tag that is already in use only shows a message; the table check below
        // confirms that the customer already has two addresses.
        waitFor(() -> shows(screen, "A home address already exists"));
        click(screen, "Work");
        waitFor(() -> shows(screen, "A work address already exists"));
        assertEquals(2, State.table("oc_addresses", "aid").where("mn", ExchangeHost.CUSTOMER).size());

        click(screen, "Save address");
        // Saving closes the screen with RESULT_OK. The row is then looked up by its flat field to
        // check the pincode, locality and tag as stored.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        JsonObject saved = State.table("oc_addresses", "aid").first("fn", "7 Rose Villa");
        assertNotNull(saved);
        assertEquals("560034", saved.get("pc").getAsString());
        assertEquals("Koramangala", saved.get("_l").getAsString());
        assertEquals(1, saved.get("at").getAsInt());
    }

    @Test
    public void theFormNeedsAFlatASixDigitPincodeACityAndAState() {
        click(screen, "Other");
        click(screen, "Save address");
        // Each save here is checked for one field's error, with the fields fixed in form order:
        // flat, then a pincode that needs 6 digits (56003 has 5), then city, then state.
        assertEquals("Please enter the flat / house no.", String.valueOf(error(R.id.in_flat_no_office)));

        ((EditText) screen.findViewById(R.id.et_flat_no_office_floor)).setText("7 Rose Villa");
        ((EditText) screen.findViewById(R.id.et_pincode)).setText("56003");
        click(screen, "Save address");
        // Fixing the flat clears its error on the next save, even though that save still fails on
        // the pincode.
        assertNull(error(R.id.in_flat_no_office));
        assertEquals("Please enter a valid 6-digit pincode", String.valueOf(error(R.id.in_pincode)));

        ((EditText) screen.findViewById(R.id.et_pincode)).setText("560034");
        ((EditText) screen.findViewById(R.id.et_city)).setText("");
        click(screen, "Save address");
        assertEquals("Please enter the city", String.valueOf(error(R.id.in_city)));

        ((EditText) screen.findViewById(R.id.et_city)).setText("Bengaluru");
        ((EditText) screen.findViewById(R.id.et_state)).setText("");
        click(screen, "Save address");
        assertEquals("Please enter the state", String.valueOf(error(R.id.in_state)));

        // No save went through: the screen is still open and no row with this flat exists.
        assertFalse(screen.isFinishing());
        assertNull(State.table("oc_addresses", "aid").first("fn", "7 Rose Villa"));
    }

    @Test
    public void aTurnedScreenKeepsOneForm() {
        // recreate() mimics a configuration change such as a rotation; if the form fragment were
        // added again on top of the restored one, the count below would be 2.
        controller.recreate();
        screen = controller.get();
        waitFor(() -> screen.findViewById(R.id.et_locality) != null);
        int forms = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddAddressFragment) {
                forms++;
            }
        }
        assertEquals(1, forms);
    }

    /** The address search shown over the form, or null. */
    private AddressSearchFragment search() {
        // Fragments still held by the manager but without a view are not on screen, so they are
        // skipped.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressSearchFragment && f.getView() != null) {
                return (AddressSearchFragment) f;
            }
        }
        return null;
    }

    @Test
    public void aPlaceIsFoundByItsName() {
        screen.findViewById(R.id.tv_auto_detected_location).performClick();
        AddressSearchFragment[] search = new AddressSearchFragment[1];
        // A one-element array lets the lambda hand out the fragment it found, since captured
        // locals must be effectively final.
        waitFor(() -> (search[0] = search()) != null);
        EditText query = ExchangeHost.find(search[0].getView(), EditText.class);
        query.setText("nagar");
        // Results arrive after typing, so the test waits for one; the query matches T Nagar but
        // not Koramangala.
        waitFor(() -> ExchangeHost.withText(search[0].getView(), "T Nagar") != null);
        assertNull(ExchangeHost.withText(search[0].getView(), "Koramangala"));
        assertNotNull(ExchangeHost.withText(search[0].getView(), "T Nagar, Chennai, Tamil Nadu 600017, India"));
    }

    @Test
    public void aSearchMadeAgainByATurnClosesToTheForm() {
        screen.findViewById(R.id.tv_auto_detected_location).performClick();
        waitFor(() -> search() != null);
        // Recreating the activity while the search is open must bring back the form, not the
        // search.
        controller.recreate();
        screen = controller.get();
        waitFor(() -> search() == null && screen.findViewById(R.id.et_locality) != null);
    }

    @Test
    public void anOldAddressWhosePlaceCannotBeLookedUpSaysSo() {
        // Sets the geocoding key on the app's info provider before the screen opens.
        AppInfoProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).setGeocodeApiKey("geocode-key");
        // the geocoder is out of reach
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            // The old address carries only its full-address field, fa, so the place hint depends
            // on looking that text up.
            AddressResponse old = new Gson().fromJson("{\"fa\": \"Parrys, Chennai, Tamil Nadu 600001, India\"}", AddressResponse.class);
            Intent intent = new Intent().putExtra(CommonConstant.Companion.getKEY_EDIT_ADDRESS(), old)
                    .putExtra(CommonConstant.Companion.getKEY_ADDRESS_ACTION(), CommonConstant.Companion.getADDRESS_ACTION_UPDATE());
            AddressActivity form = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
            TextView place = form.findViewById(R.id.tv_auto_detected_location);
            // The failure message is carried by the hint, not by the text.
            waitFor(() -> "Could not identify the location".equals(String.valueOf(place.getHint())));
        } finally {
            // Cleared in finally because these properties are JVM-wide; this keeps them from
            // reaching later tests even when this one fails.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }
}
