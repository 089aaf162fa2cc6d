/*
 * Drives the brand grid and the product discovery screen by tapping through them. Each test builds
 * an activity from an intent that carries brand and product line ids, waits for the loaded labels,
 * taps a cell, and then checks either the next level's labels or the intent the screen starts. The
 * drill-down keeps a chain of picked levels, so the tests also check that back steps up one level,
 * even after the screen is recreated, instead of leaving the screen.
 */
package in.dortavel.discovery;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.exchange.ExchangeHost;

/** Brand, then category after category, then a product of the last one. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDrillDownTest {

    @Before
    public void setUp() {
        // boot resets the state and rebuilds the SDK's singletons, so it has to run before
        // sdkConfig, which fetches and saves the config through the rebuilt manager.
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
    }

    /** The tap on a grid cell: the row holder listens on the cell, the name is inside it. */
    private static void tapCell(ProductDiscoveryActivity screen, String name) {
        // withText finds only a shown text view with exactly this text, and that view is the label
        // inside the cell; the loop climbs to the nearest ancestor with a click listener, which is
        // the cell itself.
        View cell = withText(screen, name);
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // Runs the work the click posted to the main looper, so the started activity or the next
        // level's request is recorded before the caller checks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theBrandGridOpensTheBrandsCategories() {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 1);
        in.dortavel.discovery.brand.BrandActivity brands =
                Robolectric.buildActivity(in.dortavel.discovery.brand.BrandActivity.class, intent).setup().get();
        waitFor(() -> shows(brands, "robolectric") && shows(brands, "Pixelon"));
        // This is the same climb as tapCell, written inline because tapCell accepts only the
        // discovery screen.
        View cell = withText(brands, "Pixelon");
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(brands).getNextStartedActivity();
        assertEquals(ProductDiscoveryActivity.class.getName(), next.getComponent().getClassName());
        // The brand travels as a parcelable extra; the tapped brand has to carry id 12, the same
        // brand the series-without-sub-series test opens directly.
        in.dortavel.discovery.api.Brand brand = next.getParcelableExtra("key_brand");
        assertEquals(Integer.valueOf(12), brand.getBrandId());
    }

    @Test
    public void drillsDownToAProductAndBackUpAChip() {
        Intent intent = new Intent();
        // Brand 11 has two levels above its phones: a series tap shows sub-series, and a
        // sub-series tap shows the product list.
        intent.putExtra(CommonConstant.Companion.getKEY_ID_BRAND(), 11);
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 1);
        ProductDiscoveryActivity screen = Robolectric.buildActivity(ProductDiscoveryActivity.class, intent).setup().get();
        waitFor(() -> shows(screen, "R Series"));

        tapCell(screen, "R Series");
        waitFor(() -> shows(screen, "R Lite"));

        tapCell(screen, "R Lite");
        waitFor(() -> shows(screen, "Robolectric Phone"));

        // back pops the last chip and shows the level it was picked on
        screen.onBackPressed();
        // The wait checks both sides, the sub-series label coming back and the product going away,
        // so a screen that only adds labels would not pass.
        waitFor(() -> shows(screen, "R Lite") && !shows(screen, "Robolectric Phone"));

        // Picking the same sub-series again has to reload its product list, which shows that the
        // popped chip can be added back.
        tapCell(screen, "R Lite");
        waitFor(() -> shows(screen, "Robolectric Phone"));
        tapCell(screen, "Robolectric Phone");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id arrives as a String extra, unlike the int brand and product line ids used
        // to open the screen.
        assertEquals("101", next.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
    }

    @Test
    public void aSeriesWithNoSubSeriesListsItsPhonesUnderTheSeriesFilter() {
        Intent intent = new Intent();
        // Brand 12's series has no sub-series level, so one tap on it goes straight to the phones.
        intent.putExtra(CommonConstant.Companion.getKEY_ID_BRAND(), 12);
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 1);
        ProductDiscoveryActivity screen = Robolectric.buildActivity(ProductDiscoveryActivity.class, intent).setup().get();
        waitFor(() -> shows(screen, "P Series"));

        tapCell(screen, "P Series");
        waitFor(() -> shows(screen, "Pixelon 7"));
    }

    @Test
    public void backAfterTheScreenIsRecreatedGoesUpAChip() {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ID_BRAND(), 11);
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 1);
        ActivityController<ProductDiscoveryActivity> controller =
                Robolectric.buildActivity(ProductDiscoveryActivity.class, intent).setup();
        // setup already ran the full lifecycle; recreate below tears this instance down and builds
        // a new one from saved state, as a rotation would.
        ProductDiscoveryActivity first = controller.get();
        waitFor(() -> shows(first, "R Series"));
        tapCell(first, "R Series");
        waitFor(() -> shows(first, "R Lite"));
        tapCell(first, "R Lite");
        waitFor(() -> shows(first, "Robolectric Phone"));

        // turned: the restored list still follows the chips
        ProductDiscoveryActivity screen = controller.recreate().get();
        // Back is pressed on the new instance and must still pop only the sub-series chip, so the
        // chip chain has to survive recreation.
        screen.onBackPressed();
        waitFor(() -> shows(screen, "R Lite") && !shows(screen, "Robolectric Phone"));
    }
}
