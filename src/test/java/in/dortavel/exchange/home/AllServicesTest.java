/*
 * Drives the home's service strip and the all-services list. Each test opens the home, scrolls its
 * strip to the cell it needs and taps it. The tests check three things: the all-services list
 * opens a service's brand screen with that service's product line; a service not offered in the
 * picked city only shows a toast; and a service on the home switches the global service request
 * type before its brand screen opens.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.common.api.APIConstant;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.brand.BrandActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.productLine.ui.ProductLineActivity;
import in.dortavel.exchange.home.ui.HomeActivity;

/** All services; a tap runs the service's action. */
@RunWith(RobolectricTestRunner.class)
public class AllServicesTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        HomeHost.city("560001");
        // The city is set before the home config is loaded, and both are in place before any test
        // opens the home.
        HomeHost.homeConfig();
    }

    private static void tap(Activity screen, String label) {
        View row = ExchangeHost.withText(screen, label);
        // Labels sit inside the clickable cell, so the loop climbs to the first ancestor with a
        // click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the home's service strip to its last service, "More Services". */
    private static void showMoreServices(HomeActivity home) {
        // The strip is the RecyclerView of services reached through the home fragment's view
        // binding.
        RecyclerView strip = HomeHost.homeFragment(home).binding.layoutServices.serviceList;
        // Waiting for all seven items makes sure the adapter is filled before scrolling.
        waitFor(() -> strip.getAdapter().getItemCount() == 7);
        // Position 6 is the last of seven; scrolling there binds its cell, which matters because
        // withText finds only shown views.
        strip.scrollToPosition(6);
        waitFor(() -> ExchangeHost.withText(home, "More Services") != null);
    }

    @Test
    public void moreServicesListsTheRestAndATapRunsItsAction() {
        HomeActivity home = HomeHost.openHome();
        showMoreServices(home);
        tap(home, "More Services");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductLineActivity.class.getName(), next.getComponent().getClassName());

        // The list is built from the exact intent the home started, the same way the system would
        // build it.
        ProductLineActivity all = Robolectric.buildActivity(ProductLineActivity.class, next).setup().get();
        // the services after the home's first five, by priority
        HomeHost.waitShows(all, "Sell Television", "More Services");
        tap(all, "Sell Television");
        Intent action = shadowOf(all).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), action.getComponent().getClassName());
        // The tapped service's product line, 5, arrives as an int extra; the default of 0 would
        // mean the extra was missing.
        assertEquals(5, action.getIntExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 0));
    }

    @Test
    public void aServiceNotOfferedInTheCityOnlySaysSo() {
        // Mumbai, picked from the city list: four of the seven services
        new in.dortavel.core.util.AppUtils(new in.dortavel.core.util.PreferenceUtils(HomeHost.app()))
                .getPreferenceUtils().putString("key_city_info", null);
        // With the saved city cleared, the city screen starts from its list of cities.
        in.dortavel.exchange.home.city.CityActivity city = Robolectric.buildActivity(
                in.dortavel.exchange.home.city.CityActivity.class).setup().get();
        HomeHost.waitShows(city, "Bengaluru");
        android.widget.EditText search = ExchangeHost.find(city.getWindow().getDecorView(), android.widget.EditText.class);
        // Typing narrows the list, so the wanted city is shown and can be tapped.
        search.setText("mum");
        waitFor(() -> ExchangeHost.withText(city, "Mumbai") != null);
        tap(city, "Mumbai");

        HomeActivity home = HomeHost.openHome();
        RecyclerView strip = HomeHost.homeFragment(home).binding.layoutServices.serviceList;
        // Only four services are offered for this city, so More Services, the last one, sits at
        // position 3.
        waitFor(() -> strip.getAdapter().getItemCount() == 4);
        strip.scrollToPosition(3);
        waitFor(() -> ExchangeHost.withText(home, "More Services") != null);
        tap(home, "More Services");
        ProductLineActivity all = Robolectric.buildActivity(ProductLineActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // after the four offered here and Sell Tablet come the two not offered
        HomeHost.waitShows(all, "Sell Laptop", "Repair Phone");
        tap(all, "Sell Laptop");
        // The tap does nothing but show this toast.
        assertEquals("Sorry, this service is currently not available in your city",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No activity is started for the unavailable service.
        assertEquals(null, shadowOf(all).getNextStartedActivity());
    }

    @Test
    public void aServiceOnHomeListsItsProductLinesBrandsAsItsServiceType() {
        HomeActivity home = HomeHost.openHome();
        RecyclerView strip = HomeHost.homeFragment(home).binding.layoutServices.serviceList;
        waitFor(() -> strip.getAdapter().getItemCount() == 7);
        // In the strip of seven, position 3 brings the Repair Phone cell into view.
        strip.scrollToPosition(3);
        waitFor(() -> ExchangeHost.withText(home, "Repair Phone") != null);
        tap(home, "Repair Phone");
        Intent action = shadowOf(home).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), action.getComponent().getClassName());
        // boot set the request type to sell; the tap switches this global to repair before the
        // brand screen opens.
        assertEquals(CommonConstant.Companion.getSERVICE_TYPE_REPAIR(), APIConstant.Companion.getSERVICE_REQUEST_TYPE());

        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, action).setup().get();
        // The brand screen, built from the started intent, still lists the brands under the repair
        // request type.
        HomeHost.waitShows(brands, "robolectric", "Pixelon");
    }
}
