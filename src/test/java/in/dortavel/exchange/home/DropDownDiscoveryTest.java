/*
 * Tests the drop-down discovery on home. Setup edits the home config's discovery settings and
 * turns on real spinner selection. Each test picks brand, model and variant spinners by item name,
 * then presses continue with an IMEI. pick finds the wanted item's index through the adapter,
 * selects it and waits until the selection is laid out, which lets the next spinner fill. The main
 * test walks the IMEI errors (empty, too short, another variant's) before the matching IMEI opens
 * product 1031, and the other test shows that continuing without a model starts nothing.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Function;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.R;
import in.dortavel.discovery.api.Brand;
import in.dortavel.discovery.api.Product;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.ui.HomeActivity;

/** Brand, model and variant drop-downs on home, with the IMEI check (15 characters at least). */
@RunWith(RobolectricTestRunner.class)
public class DropDownDiscoveryTest {

    @Before
    public void setUp() {
        // spinners tell their listeners on layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        // a home whose discovery is the drop-downs, with the IMEI asked for
        HomeHost.changeHomeConfig(home -> {
            home.addProperty("pdt", 3);
            JsonObject dropDown = new JsonObject();
            dropDown.addProperty("s_type", 2);
            dropDown.addProperty("nav_type", 1);
            home.add("pdcfg", dropDown);
        });
        HomeHost.city("560001");
        HomeHost.homeConfig();
    }

    @org.junit.After
    public void tearDown() {
        // Cleared after each test so the system property does not carry into other tests running
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static <T> void pick(Spinner spinner, Function<T, String> name, String wanted) {
        // The spinner's items arrive after a fetch, so this waits until position stops returning
        // -1.
        waitFor(() -> position(spinner, name, wanted) >= 0);
        int position = position(spinner, name, wanted);
        spinner.setSelection(position);
        // Waiting for the selected view as well means the spinner has laid out the selection,
        // which is when its listener hears of it and loads the next spinner.
        waitFor(() -> spinner.getSelectedItemPosition() == position && spinner.getSelectedView() != null);
    }

    @SuppressWarnings("unchecked")
    private static <T> int position(Spinner spinner, Function<T, String> name, String wanted) {
        if (spinner.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (wanted.equals(name.apply((T) spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static void continueWith(HomeActivity home, String imei) {
        ((EditText) home.findViewById(R.id.et_imei)).setText(imei);
        home.findViewById(R.id.btn_continue).performClick();
        // The idle lets the continue handler post its message or start the next screen before the
        // caller waits.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void brandModelVariantAndItsImeiOpenTheProduct() {
        HomeActivity home = HomeHost.openHome();
        pick(home.findViewById(R.id.spinner_brand), (Brand b) -> b.getBrandName(), "Nokiva");
        pick(home.findViewById(R.id.spinner_model), (Product p) -> p.getProductCommonName(), "Nokiva 3");
        pick(home.findViewById(R.id.spinner_variant),
                (in.dortavel.discovery.product.response.ParentVariantResponse v) -> v.getProductVariantName(), "4 GB / 64 GB");

        // An empty IMEI gets the "enter" prompt rather than the validity error.
        continueWith(home, "");
        waitFor(() -> shows(home, "Please enter the IMEI"));
        // This IMEI has 14 characters, one short of the 15 needed, so it is rejected as not valid.
        continueWith(home, "35988103031435");
        waitFor(() -> shows(home, "This IMEI is not valid"));
        // the other variant's IMEI
        continueWith(home, "359881030314364");
        waitFor(() -> shows(home, "The IMEI does not match this device"));

        // This 15-character IMEI matches the chosen variant, so home starts the product detail
        // with the product id as the string "1031".
        continueWith(home, "359881030314356");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1031", next.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
    }

    @Test
    public void aModelIsNeededBeforeContinuing() {
        HomeActivity home = HomeHost.openHome();
        pick(home.findViewById(R.id.spinner_brand), (Brand b) -> b.getBrandName(), "Nokiva");
        continueWith(home, "359881030314356");
        waitFor(() -> shows(home, "Please select a model"));
        // A null from the peek means home started no activity at all.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }
}
