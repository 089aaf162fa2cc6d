package in.dortavel.discovery;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.type;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.discovery.product_search.ProductSearchActivity;
import in.dortavel.exchange.ExchangeHost;

/** Search a product by name, and by IMEI; a found product opens its product page. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
    }

    private ProductSearchActivity open(boolean byImei) {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT_LINE(), 1);
        // The flag picks IMEI mode; both modes take their input through the same field that
        // ExchangeHost.type finds.
        intent.putExtra(CommonConstant.Companion.getKEY_IS_IMEI_SEARCH(), byImei);
        return Robolectric.buildActivity(ProductSearchActivity.class, intent).setup().get();
    }

    private static void tapAndExpectProductPage(ProductSearchActivity search, String name, String productId) {
        View row = withText(search, name);
        // The row's click listener sits on a container above the label, so the loop climbs to the
        // first ancestor that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Lets the click's posted work run so the started intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(productId, next.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
    }

    @Test
    public void byNameListsTheMatchesAndOpensTheOnePicked() {
        ProductSearchActivity search = open(false);
        // The lowercase query has to match the product whose name contains it, whatever the case.
        type(search, "pixel");
        waitFor(() -> shows(search, "Pixelon 7"));
        // This runs only after the match has shown, so the other product is known to be filtered
        // out and not merely still loading.
        assertFalse(shows(search, "Robolectric Phone"));
        tapAndExpectProductPage(search, "Pixelon 7", "102");
    }

    @Test
    public void byImeiFindsTheDevice() {
        ProductSearchActivity search = open(true);
        type(search, "356938035643809");
        // The typed IMEI has to resolve to the device listed as product 101.
        waitFor(() -> shows(search, "Robolectric Phone"));
        tapAndExpectProductPage(search, "Robolectric Phone", "101");
    }
}
