/*
 * Tests which home sections show for a given login, city, home config and SDK type. Each test
 * keeps a city and the home config, opens home, and then either waits for texts or reads the
 * fragment's binding and view model. The cases are the full dashboard for a logged-in customer,
 * price rounding, recent activity without a login, and a city whose single service shows brands
 * directly. The rest are the double back press that closes the SDK through its callback, and
 * refer-and-earn under SDK type 5.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.discovery.ProductDiscoveryActivity;
import in.dortavel.discovery.api.Brand;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.ui.HomeActivity;
import in.dortavel.exchange.home.ui.HomeFragment;

/** The home dashboard, each section as the home config and the SDK type switch it on. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        // No city is kept here, because each test picks its own pincode.
        ExchangeHost.sdkConfig();
    }

    @Test
    public void showsTheSectionsOfTheHomeConfig() {
        // Logging in before home opens lets it load the customer's quotes, which
        // recentActivityNeedsALogin shows are absent without a login.
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        HomeHost.city("560001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeFragment fragment = HomeHost.homeFragment(home);

        // the services active in the city, the customer's quotes, this device's card and price
        HomeHost.waitShows(home, "Sell Phone", "Your quote for Robolectric Phone", "Sell This Device", "₹15,000");
        // For pincode 560001 the services list holds seven entries.
        assertEquals(7, fragment.binding.layoutServices.serviceList.getAdapter().getItemCount());
        assertTrue(shows(home, "Bengaluru"));
        assertTrue(shows(home, "Best price"));
        // the banners for the source and city
        waitFor(() -> fragment.binding.getViewModel().getBannerWhatsNew().getValue().size() == 3
                && Boolean.TRUE.equals(fragment.binding.getViewModel().isShowTopBanner().getValue()));
        // no report made on this device yet: the report row holds its one "none yet" card
        waitFor(() -> fragment.binding.getViewModel().getDiagnoReportsCard().getValue().size() == 1
                && fragment.binding.getViewModel().getDiagnoReportsCard().getValue().get(0).getViewType() == 3);
        // refer and earn is for the full SDK only (type 5); this source's is 4
        assertEquals(View.GONE, fragment.binding.layoutReferEarn.getRoot().getVisibility());
    }

    @Test
    public void aPriceWithPaiseJustUnderARupeeShowsTheRoundedRupees() {
        // A price of 14999.999, just 0.001 under 15,000, must show as ₹15,000, so the display
        // rounds rather than dropping the paise to ₹14,999.
        standin.State.table("ex_products", "pi").set("101", "bbmp", 14999.999);
        HomeHost.city("560001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell This Device", "₹15,000");
    }

    @Test
    public void recentActivityNeedsALogin() {
        HomeHost.city("560001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell Phone", "Sell This Device");
        assertFalse(shows(home, "View quote"));
        // With no login the list is empty but not null, so getValue can be read directly.
        assertTrue(HomeHost.homeFragment(home).binding.getViewModel().getRecentActivityList().getValue().isEmpty());
    }

    @Test
    public void aCityWithOneServiceShowsThatProductLinesBrands() {
        // Pincode 600001 has one active service, so the services row is hidden and that service's
        // brands show instead.
        HomeHost.city("600001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeFragment fragment = HomeHost.homeFragment(home);
        androidx.recyclerview.widget.RecyclerView brands = fragment.binding.brandView.searchList;
        // two brands, sorted by their order, padded to a full row of three
        waitFor(() -> brands.getAdapter().getItemCount() == 3 && brands.getChildCount() > 0);
        assertEquals(View.GONE, fragment.binding.layoutServices.getRoot().getVisibility());

        // The first child is the brand with the lowest order; its id, 11, arrives in the
        // "key_brand" parcelable extra.
        brands.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDiscoveryActivity.class.getName(), next.getComponent().getClassName());
        Brand brand = next.getParcelableExtra("key_brand");
        assertNotNull(brand);
        assertEquals(Integer.valueOf(11), brand.getBrandId());
    }

    @Test
    public void backTwiceInTwoSecondsClosesTheSdk() {
        boolean[] closed = {false};
        // A dynamic proxy implements every method of the callback interface at once: appClose sets
        // the flag, methods returning boolean get true, and all others get null.
        in.dortavel.exchange.manager.LegoManager.Companion.getInstance().setLegoCallback(
                (in.dortavel.exchange.manager.LegoCallback) java.lang.reflect.Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[] {in.dortavel.exchange.manager.LegoCallback.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("appClose")) {
                                closed[0] = true;
                            }
                            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                        }));
        // The finally block clears the callback from the singleton manager, so it cannot reach
        // later tests.
        try {
            HomeHost.city("560001");
            HomeHost.homeConfig();
            HomeActivity home = HomeHost.openHome();
            HomeHost.waitShows(home, "Sell Phone");

            home.onBackPressed();
            // The first press only warns with this toast and opens the two-second window.
            assertEquals("Press back again to exit", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // too late for the second press: it only warns again
            ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // This press comes 2100 ms after the first, past the window, so it warns again instead
            // of closing.
            home.onBackPressed();
            assertFalse(closed[0]);
            assertFalse(home.isFinishing());

            // No time has passed since the previous press, so this one falls in the window, calls
            // appClose and finishes home.
            home.onBackPressed();
            assertTrue(closed[0]);
            assertTrue(home.isFinishing());
        } finally {
            in.dortavel.exchange.manager.LegoManager.Companion.getInstance().setLegoCallback(null);
        }
    }

    @Test
    public void referAndEarnShowsForTheFullSdk() {
        // The SDK type is changed to 5 and then fetched again, because setup fetched the config
        // before the change.
        HomeHost.changeSdkConfig(res -> res.addProperty("lst", 5));
        ExchangeHost.sdkConfig();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        HomeHost.city("560001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Refer a friend and earn 200 on their first sale");
    }
}
