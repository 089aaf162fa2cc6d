/*
 * Robolectric tests of QuoteActivity for quote Q1001, built in setUp through an ActivityController
 * that is kept so a test can recreate the activity. dialogView waits for the DialogFragment with a
 * given tag and returns its view. The tests drive the promo-code dialog with an empty, an unknown
 * and a valid code, and the special-offers dialog, before and after a rotation. The final amount
 * is read from the binding's view model each time.
 */
package in.dortavel.quote_detail;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.util.Activities;
import in.dortavel.core.util.ActivityLauncherKt;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;
import standin.State;

/**
 * On the quote page: coupons (list, apply, remove; an empty code is refused, a
 * refused code counts as failed) and payment-mode offers (picking one changes the final price).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteCouponsAndOffersTest {

    /**
     * Kept so the rotation test can recreate the activity. After that, quote is pointed at the new
     * instance.
     */
    private ActivityController<QuoteActivity> controller;
    private QuoteActivity quote;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        Intent intent = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), "Q1001");
        controller = Robolectric.buildActivity(QuoteActivity.class, intent).setup();
        quote = controller.get();
        // Each test starts once the Store voucher offer is shown on the page.
        waitFor(() -> shows(quote, "Store voucher"));
    }

    /**
     * Both conditions are needed, because the fragment can be found by its tag while getView() is
     * still null.
     */
    private View dialogView(String tag) {
        waitFor(() -> quote.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) quote.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) quote.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void couponIsRefusedWhenEmptyOrUnknownAndAddsItsAmountWhenValid() {
        quote.findViewById(R.id.layout_promo_code).performClick();
        View dialog = dialogView("promo_code");
        waitFor(() -> ExchangeHost.withText(dialog, "EXTRA500") != null);
        EditText code = ExchangeHost.find(dialog, EditText.class);
        TextView status = dialog.findViewById(R.id.tv_coupon_status);

        dialog.findViewById(R.id.tv_apply).performClick();
        ShadowLooper.idleMainLooper();
        // An empty code sets an error on the field before any call is made.
        assertNotNull("an empty code is refused before any call", code.getError());

        code.setText("BOGUS");
        dialog.findViewById(R.id.tv_apply).performClick();
        waitFor(() -> "Invalid coupon".contentEquals(status.getText()));
        // An unknown code shows 'Invalid coupon' and writes no cod to the quote.
        assertNull(State.table("ex_quotes", "qid").get("Q1001").get("cod"));

        code.setText("EXTRA500");
        dialog.findViewById(R.id.tv_apply).performClick();
        // the coupon's 500 is added, and the offers are asked again for the new amount
        waitFor(() -> shows(quote, "\u20B913,125"));
        assertEquals(12500, quote.getBinding().getViewModel().getFinalAmount());
        // cod is stored as an object, and its cc holds the applied code.
        assertEquals("EXTRA500", State.table("ex_quotes", "qid").get("Q1001").getAsJsonObject("cod").get("cc").getAsString());
    }

    @Test
    public void pickingAPaymentModeSetsTheFinalPrice() {
        // Before any pick, the final amount equals the quote's 12000.
        assertEquals(12000, quote.getBinding().getViewModel().getFinalAmount());
        quote.findViewById(R.id.layout_special_offer).performClick();
        View dialog = dialogView("special_offers");
        waitFor(() -> ExchangeHost.withText(dialog, "Store voucher") != null);
        ((View) ExchangeHost.withText(dialog, "Store voucher").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // Picking Store voucher moves the final amount from 12000 to 12600.
        waitFor(() -> quote.getBinding().getViewModel().getFinalAmount() == 12600);
        assertTrue(quote.getBinding().getViewModel().getOfferApplied().getValue());
    }

    @Test
    public void pickingAPaymentModeAfterARotationSetsTheFinalPrice() {
        quote.findViewById(R.id.layout_special_offer).performClick();
        dialogView("special_offers");
        // The activity is recreated while the dialog is open. The restored dialog is looked up
        // again by its tag, and a pick made in it must still set the new activity's price.
        controller.recreate();
        // controller.get() now returns the new instance, so every later call uses it.
        quote = controller.get();
        waitFor(() -> shows(quote, "Robolectric Phone"));
        View dialog = dialogView("special_offers");
        waitFor(() -> ExchangeHost.withText(dialog, "Store voucher") != null);
        ((View) ExchangeHost.withText(dialog, "Store voucher").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> quote.getBinding().getViewModel().getFinalAmount() == 12600);
    }
}
