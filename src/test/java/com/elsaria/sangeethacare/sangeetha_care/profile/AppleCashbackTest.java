/*
 * Covers the cashback request form. fill sets every field for a bank refund against one invoice. A
 * submit stores a row in offers_buybacks, and its ticket shows in a dialog and later in the
 * history screen. Incomplete and repeated requests are refused with toasts. A 204 answer with no
 * body for the invoice series must be reported as a failure. An answer that arrives after the
 * screen is destroyed must open no dialog. Each test resets State, logs in and runs between
 * OffersSupport.begin and end.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.AppleCashbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history.CashBackHistoryActivity;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class AppleCashbackTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.begin();
        OffersSupport.login(context);
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only invoiceNo varies, so a repeat can reuse the same invoice. Checking radio2 selects bank
     * payment, which the first test reads back as payment_type "bank".
     */
    private static void fill(Activity form, String invoiceNo) {
        pick(form.findViewById(R.id.invoice_spinner), "SCB");
        type(form, R.id.store_code, "BLR");
        type(form, R.id.invoice_num, invoiceNo);
        type(form, R.id.invoice_date, "10-12-2026");
        type(form, R.id.buyback_model, "iPhone 12");
        type(form, R.id.buyback_value, "18000");
        type(form, R.id.refund_amount, "2000");
        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(true);
        type(form, R.id.name_text, "Asha Rao");
        type(form, R.id.bank_text, "State Bank");
        type(form, R.id.type_text, "00112233445566");
        type(form, R.id.ifsc_text, "SBIN0001234");
    }

    @Test
    public void requestsACashbackToTheBankAndSeesItInTheHistory() throws Exception {
        Activity form = AppHost.open(new Intent(context, AppleCashbackActivity.class));
        fill(form, "4471");
        form.findViewById(R.id.submit_btn).performClick();
        // The stored row proves the submit reached the service; its ticket_id is then looked for
        // in the dialog and in the history.
        await("the request", () -> State.table("offers_buybacks").size() == 1);
        JsonObject request = State.table("offers_buybacks").all().get(0);
        assertEquals("bank", request.get("payment_type").getAsString());
        assertEquals("00112233445566", request.get("bank_account_no").getAsString());
        String ticket = request.get("ticket_id").getAsString();
        // the ticket is told in a dialog
        await("the ticket dialog", () -> ShadowDialog.getLatestDialog() != null && OffersSupport.contains(
                AppHost.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()), ticket));

        Activity history = AppHost.open(new Intent(context, CashBackHistoryActivity.class));
        awaitText(history, ticket);
        awaitText(history, "iPhone 12");
        // the history shows the invoice date as the form took it
        awaitText(history, "10-12-2026");
    }

    @Test
    public void anInvoiceSeriesAnswerWithoutContentIsToldAsAFailure() throws Exception {
        // the series come back as 204 No Content, which Retrofit hands on as a success without a body
        try (AutoCloseable noContent = OffersSupport.answer("api-get-document", 204, "No Content", "")) {
            AppHost.open(new Intent(context, AppleCashbackActivity.class));
            await("the answer", () -> ShadowToast.getLatestToast() != null);
            assertEquals("No Content", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void refusesAnIncompleteFormAndAnInvoiceAskedForTwice() throws Exception {
        Activity form = AppHost.open(new Intent(context, AppleCashbackActivity.class));
        fill(form, "4471");
        // Blanking only the model is enough for a refusal. The toast is read with no wait, so the
        // check happens on the click itself, before any request is sent.
        type(form, R.id.buyback_model, "");
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please enter model name.", ShadowToast.getTextOfLatestToast());

        type(form, R.id.buyback_model, "iPhone 12");
        form.findViewById(R.id.submit_btn).performClick();
        // Waiting for the success toast makes sure the first request is stored before the same
        // invoice is sent again.
        await("the first answer", () -> "Your cashback request is submitted.".equals(ShadowToast.getTextOfLatestToast()));
        fill(form, "4471");
        ShadowToast.reset();
        form.findViewById(R.id.submit_btn).performClick();
        await("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("A cashback request for this invoice exists already.", ShadowToast.getTextOfLatestToast());
        // Still one row after the repeat: the second request for invoice 4471 was not stored.
        assertEquals(1, State.table("offers_buybacks").size());
    }

    @Test
    public void aClaimAnsweredAfterTheScreenIsLeftOpensNoDialog() {
        ActivityController<AppleCashbackActivity> screen = Robolectric.buildActivity(AppleCashbackActivity.class).setup();
        fill(screen.get(), "4471");
        // the answer comes only once the user has left the screen
        Runnable release = StandIn.hold();
        try {
            screen.get().findViewById(R.id.submit_btn).performClick();
            screen.pause().stop().destroy();
        } finally {
            release.run();
        }
        // Waiting for the stored row and for zero running OkHttp calls means the response has been
        // handled. Idling the main looper then runs any callback it posted, so a dialog would have
        // had its chance to appear.
        OkHttpClient client = (OkHttpClient) SangeethaCareApiClient.getClient().callFactory();
        await("the answer", () -> State.table("offers_buybacks").size() == 1 && client.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
