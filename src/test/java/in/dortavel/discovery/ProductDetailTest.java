/*
 * Opens the product page for a product id, waits for its name and specs to load, and taps "Get
 * paid". For a product without variants this starts the price questionnaire for a result, and the
 * quote it returns moves the flow on to the quote page while the product page closes. For a
 * product with variants the page stops at a prompt and starts nothing.
 */
package in.dortavel.discovery;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.exchange.ExchangeHost;

/**
 * The product page (product, specs, offers), its "Get paid" into the price questionnaire,
 * and the questionnaire's quote on to the quote page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
    }

    /**
     * The product id goes in as a String extra, and setup runs the page through to resumed before
     * the test touches it.
     */
    private ProductDetailActivity open(String productId) {
        Intent intent = new Intent();
        intent.putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT(), productId);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    @Test
    public void getPaidOpensTheQuestionnaireForTheProduct() {
        ProductDetailActivity page = open("101");
        // Both the name and the spec line must show, so the tap below lands on a fully loaded
        // page.
        waitFor(() -> shows(page, "Robolectric Phone") && shows(page, "RAM : 4 GB | Storage : 64 GB"));
        click(page, "Get paid");
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("in.dortavel.calculator.QuestionnaireActivity", started.intent.getComponent().getClassName());
        assertEquals(CommonConstant.Companion.getREQUEST_CODE_CALCULATOR(), started.requestCode);
        // This checks only that some extra holds the id, by reading the bundle's text; it does not
        // pin down which key carries it.
        assertTrue(started.intent.getExtras().toString().contains("101"));

        // the questionnaire's quote comes back: the quote page opens for it and the product page closes
        Intent result = new Intent().putExtra(CommonConstant.Companion.getKEY_QUOTE_DETAIL(), "{\"qid\":\"Q1001\"}");
        // Delivers the result to the page's onActivityResult as if the questionnaire had finished
        // with OK and this quote JSON.
        shadowOf(page).receiveResult(started.intent, android.app.Activity.RESULT_OK, result);
        Intent quote = shadowOf(page).getNextStartedActivity();
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", quote.getComponent().getClassName());
        assertEquals("Q1001", quote.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_ID()));
        // After handing the quote on, the product page finishes itself.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aProductWithVariantsWantsOnePicked() {
        ProductDetailActivity page = open("102");
        waitFor(() -> shows(page, "Pixelon 7"));
        click(page, "Get paid");
        waitFor(() -> shows(page, "Please select a variant"));
        // No activity was started for a result; the prompt alone answers the tap.
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }
}
