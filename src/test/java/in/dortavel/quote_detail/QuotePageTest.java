/*
 * Robolectric tests of QuoteActivity opened through the app's launcher intent for a logged-in
 * user. They check the quote's name and prices, and the exchange code with its OTP and QR once a
 * device secret is stored. They also cover Get paid through pickup type to store selection, the
 * device report dialog, the quit dialog after a rotation, and a re-evaluation that brings in
 * another quote. Results from started screens are handed back with receiveResult, and those
 * screens are not built.
 */
package in.dortavel.quote_detail;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.common.PickupType;
import in.dortavel.core.util.Activities;
import in.dortavel.core.util.ActivityLauncherKt;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.core.util.udid.DeviceRegisterResponse;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;

import androidx.fragment.app.DialogFragment;

/** The quote page, opened as DortavelManager.onQuoteFound opens it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class QuotePageTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    /**
     * The Robolectric application, used as the context for AppInfoProvider.
     */
    private static android.content.Context quoteApp() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private QuoteActivity open(String quoteId) {
        Intent intent = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), quoteId);
        return Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheQuoteAndItsPaymentOffers() {
        QuoteActivity quote = open("Q1001");
        waitFor(() -> shows(quote, "Robolectric Phone") && shows(quote, "Store voucher"));
        // 12,000 is the quote price and 12,600 the price with the store voucher offer.
        assertTrue(shows(quote, "\u20B912,000"));
        assertTrue(shows(quote, "\u20B912,600"));
    }

    @Test
    public void aQuoteWithAnExchangeCodeShowsItsCodeQrAndThePhonesOtp() {
        // this phone, registered with its secret (seed-sdk.json's code is this quote's)
        DeviceRegisterResponse device = in.solralio.api.kotlin.service.APIService.Companion.getGson()
                .fromJson("{\"udsec\":\"device-secret-robolectric-01\"}", DeviceRegisterResponse.class);
        // The registration response is parsed from JSON with the API service's Gson and holds only
        // udsec. It is stored before the page opens so the page can show the code.
        AppInfoProvider.Companion.getInstance(quoteApp()).putDeviceRegisterResponse(device);
        QuoteActivity quote = open("Q1001");
        // The wait holds all three at once: the code text, at least one OTP child view, and a
        // drawable in the QR view.
        waitFor(() -> shows(quote, "CEC7Q2K9")
                && ((ViewGroup) quote.findViewById(R.id.otp_code_layout)).getChildCount() > 0
                && ((ImageView) quote.findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }

    @Test
    public void getPaidRunsTheSdksPickupFlow() {
        // sdkConfig is called before the page opens, and only in this test.
        ExchangeHost.sdkConfig();
        QuoteActivity quote = open("Q1001");
        waitFor(() -> shows(quote, "Robolectric Phone") && shows(quote, "Store voucher"));
        quote.findViewById(R.id.btn_get_paid).performClick();
        // Get paid starts the pickup type screen for a result. Its class is checked by name as a
        // String.
        ShadowActivity.IntentForResult type = shadowOf(quote).getNextStartedActivityForResult();
        assertEquals("in.dortavel.order_creation.pickup_type.PickupTypeActivity", type.intent.getComponent().getClassName());

        // a store pickup picks a partner store
        shadowOf(quote).receiveResult(type.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(CommonConstant.Companion.getKEY_PICKUP_TYPE(), PickupType.STORE_PICKUP.ordinal()));
        // A STORE_PICKUP result, sent as the enum's ordinal, makes the page start
        // SelectStoreActivity next.
        assertEquals("in.dortavel.order_creation.store.SelectStoreActivity",
                shadowOf(quote).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private static View dialogView(QuoteActivity quote, String tag) {
        // Both conditions are needed, because the fragment can be found by its tag before its view
        // is created.
        waitFor(() -> quote.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) quote.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) quote.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void aReportItemWithoutADashShowsOnlyItsPassIcon() {
        QuoteActivity quote = open("Q1001");
        waitFor(() -> shows(quote, "Robolectric Phone"));
        quote.findViewById(R.id.tv_device_report).performClick();
        View dialog = dialogView(quote, "device_report_dialog");
        waitFor(() -> ExchangeHost.withText(dialog, "Touch screen: ") != null);
        // The parent of the 'Touch screen: ' label, which includes its trailing space, is the row
        // that holds both status icons.
        View row = (View) ExchangeHost.withText(dialog, "Touch screen: ").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_status).getVisibility());
        // For this row the pass icon is VISIBLE and the fail icon is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.image_status_fail).getVisibility());
    }

    @Test
    public void leavingFromTheQuitDialogAfterARotationGoesHome() {
        Intent intent = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), "Q1001");
        ActivityController<QuoteActivity> controller = Robolectric.buildActivity(QuoteActivity.class, intent).setup();
        waitFor(() -> shows(controller.get(), "Robolectric Phone"));
        // Back shows the quit dialog instead of leaving the page.
        controller.get().onBackPressed();
        dialogView(controller.get(), "quit");
        // After the recreate, the dialog is looked up on the new instance. Its tv_back must finish
        // that new instance.
        controller.recreate();
        QuoteActivity quote = controller.get();
        dialogView(quote, "quit").findViewById(R.id.tv_back).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(quote.isFinishing());
    }

    @Test
    public void aNewQuoteFromTheCalculatorReplacesTheQuoteOfTheDataBundle() {
        Intent intent = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE);
        Bundle data = new Bundle();
        data.putString(CommonConstant.Companion.getKEY_QUOTE_ID(), "Q1001");
        // The quote id sits in a Bundle under the "data" extra, not directly on the intent.
        intent.putExtra("data", data);
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
        // The test also waits for loading to end, so re-evaluate is clicked on a page that has
        // settled.
        waitFor(() -> shows(quote, "Robolectric Phone") && !quote.getBinding().getViewModel().getLoading().getValue());
        quote.findViewById(R.id.btn_re_evaluate).performClick();
        ShadowActivity.IntentForResult calculator = shadowOf(quote).getNextStartedActivityForResult();
        // The calculator's result is a quote detail JSON holding only qid Q1002. The page must
        // load that quote and show Robolectric Phone Lite in place of Q1001.
        shadowOf(quote).receiveResult(calculator.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(CommonConstant.Companion.getKEY_QUOTE_DETAIL(), "{\"qid\":\"Q1002\"}"));
        waitFor(() -> shows(quote, "Robolectric Phone Lite"));
    }
}
