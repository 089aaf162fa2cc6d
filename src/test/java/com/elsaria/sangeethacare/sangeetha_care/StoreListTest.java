/*
 * StoreListActivity reads the saved pin code, turns it into coordinates through Geocoder, which
 * the PinCodeGeocoder shadow replaces, and lists stores nearest first. A store's route button
 * starts a maps VIEW intent from the pin's coordinates to the store, and back leads to
 * DortavelStage2Activity. StoreLocatorActivity and StoreSearchActivity are checked to open, and
 * the search to find one store. A pin code the geocoder cannot resolve yields a toast and no
 * adapter.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreListActivity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreLocatorActivity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreSearchActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** J9: the stores near the customer's pin code, nearest first; a store's route opens the map app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreListTest.PinCodeGeocoder.class)
public class StoreListTest {

    /** The device's geocoder, for the pin codes these tests use (a host service). */
    @Implements(Geocoder.class)
    public static class PinCodeGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            List<Address> found = new ArrayList<>();
            if ("560001".equals(locationName)) {
                Address a = new Address(Locale.ENGLISH);
                a.setLatitude(12.9716);
                a.setLongitude(77.5946);
                found.add(a);
            }
            return found;
        }
    }

    private AppPreference prefs;

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
        prefs = new AppPreference(RuntimeEnvironment.getApplication());
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    @Test
    public void storesNearThePinCodeNearestFirstAndTheRouteGoesToTheMapApp() {
        // The pin code must be saved before the activity is built, because setup reads it.
        prefs.savePinCode("560001");
        StoreListActivity screen = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleStores);
        CareTestSupport.waitFor("the stores", () -> list.getAdapter() != null && list.getChildCount() == 2);
        // MG Road comes before Jayanagar, which is the nearest-first order for pin 560001.
        assertEquals("Store Name : MG Road", ((TextView) list.getChildAt(0).findViewById(R.id.txtStoreName)).getText().toString());
        assertEquals("Store Name : Jayanagar", ((TextView) list.getChildAt(1).findViewById(R.id.txtStoreName)).getText().toString());
        assertTrue(CareTestSupport.shows(screen, "Store Address : 12 MG Road, Bengaluru 560001"));

        // The second row's route uses the geocoded pin as saddr and Jayanagar's 12.925,77.5938 as
        // daddr.
        list.getChildAt(1).findViewById(R.id.btnRoute).performClick();
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("http://maps.google.com/maps?saddr=12.9716,77.5946&daddr=12.925,77.5938", route.getDataString());

        // Back must start DortavelStage2Activity.
        screen.onBackPressed();
        assertEquals(DortavelStage2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMapScreensOpenAndTheSearchFindsAStore() {
        // both inflate the served maps fragment, which needs the manifest's play services version
        Robolectric.buildActivity(StoreLocatorActivity.class).setup();
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.mStoreListRecycler);
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("Jayanagar", false);
        CareTestSupport.waitFor("the store found", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPinCodeThatCantBeFoundSaysSo() {
        // "999999" gets no address from PinCodeGeocoder.
        prefs.savePinCode("999999");
        ShadowToast.reset();
        StoreListActivity screen = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        // The toast is shown during setup, and no adapter is ever set on the list.
        assertEquals("Unable to geocode zipcode", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((RecyclerView) screen.findViewById(R.id.recycleStores)).getAdapter());
    }
}
