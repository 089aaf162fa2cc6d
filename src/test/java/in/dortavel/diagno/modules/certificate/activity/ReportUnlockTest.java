package in.dortavel.diagno.modules.certificate.activity;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import device.check.app.modules.certificate.ui.PaymentDialogFragment;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.payment.activity.PaymentActivity;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * A report opened from the exchange home. A locked one asks for payment; the payment page
 * (which here takes no money) ends, the screen checks the report again and stays locked unless
 * the test itself marked it paid, when it shows the certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUnlockTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    @Test
    public void aLockedReportStaysLockedWhenThePaymentPageTakesNothing() {
        // Amount 49 and not expired gives a locked report with payment PENDING.
        String id = ReportHost.report(49.0, false);
        DiagnoReportActivity screen = ReportHost.open(id, false);
        payThroughThePage(screen);

        // Once the page's result comes back, the recheck still finds the report unpaid, so the
        // screen finishes.
        waitFor(screen::isFinishing);
        assertEquals("The payment was not successful", ShadowToast.getTextOfLatestToast());
        assertEquals("PENDING", State.table("diagnose_reports").get(id).get("paymentStatus").getAsString());
    }

    @Test
    public void aReportPaidByTheTestShowsTheCertificateAfterTheCheck() {
        String id = ReportHost.report(49.0, false);
        DiagnoReportActivity screen = ReportHost.open(id, false);
        // paid once the screen has found it locked
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("LockedReportFragment") != null);
        // Marked paid only after the locked fragment appears, so the first check saw it locked and
        // only the recheck after payment sees it paid.
        ReportHost.markPaid(id);
        payThroughThePage(screen);

        // 80 is the health score ReportHost.report puts on every report.
        assertTrue(certificate(screen).contains("Health score: 80"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anExpiredReportAsksForReEvaluationAndAFreeOneOpensWithoutPayment() {
        String expired = ReportHost.report(49.0, true);
        DiagnoReportActivity screen = ReportHost.open(expired, false);
        // An expired report shows no lock; the screen starts the home screen for a new run
        // instead.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DiagnoHomeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("action_re-launch_test", next.intent.getStringExtra("action_type"));
        assertEquals(expired, next.intent.getStringExtra("extra_report_trs_id"));
        // a new run: the test list the diagnose service registered it with
        assertTrue(next.intent.getStringExtra("extra_data_json").contains("vibration"));

        // Amount 0 gives paymentStatus FREE, so it opens straight to the certificate and, as the
        // last check shows, no payment record exists.
        String free = ReportHost.report(0, false);
        assertTrue(certificate(ReportHost.open(free, false)).contains("Passed 4, failed 1"));
        assertTrue(State.table("diagnose_payments").all().isEmpty());
    }

    /** The payment dialog's amount, Pay, the gateway page, and the page's end of the transaction. */
    private static void payThroughThePage(DiagnoReportActivity screen) {
        // A one-element array so the lambda can hand back the fragment it found.
        PaymentDialogFragment[] dialog = new PaymentDialogFragment[1];
        waitFor(() -> {
            Fragment locked = screen.getSupportFragmentManager().findFragmentByTag("LockedReportFragment");
            dialog[0] = (PaymentDialogFragment) locked.getChildFragmentManager().findFragmentByTag("PaymentDialogFragment");
            // The binding is checked too, because its views are read right after the wait.
            return dialog[0] != null && dialog[0].getBinding() != null;
        });
        assertEquals("Pay ₹49 to unlock your report", dialog[0].getBinding().amountText.getText().toString());
        // The first payment in the table is the one whose id the page URL must end with.
        JsonObject payment = State.table("diagnose_payments").all().get(0);

        dialog[0].getBinding().payButton.performClick();
        // Request 2002 is the payment page.
        ShadowActivity.IntentForResult pay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2002, pay.requestCode);
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("/_standin/diagnose/pay/" + payment.get("id").getAsString()));
        // the page ends the transaction through its bridge, as a gateway page does
        ((PaymentActivity.PaymentJsBridge) shadowOf(page.webView).getJavascriptInterface("JSInterface"))
                .androidCallback(pay.intent.getStringExtra("key_transaction_id"));
        // The bridge call ends the page with RESULT_OK even though no money moved; the report
        // screen decides from the service's status.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Hands the page's result to the report screen as Android would, which makes it check the
        // report again.
        shadowOf(screen).receiveResult(pay.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /**
     * Returns the HTML the screen gave loadDataWithBaseURL, after waiting until both the view and
     * that load exist.
     */
    private static String certificate(DiagnoReportActivity screen) {
        waitFor(() -> {
            WebView web = screen.findViewById(in.dortavel.diagno.R.id.wv_test_report);
            return web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null;
        });
        WebView web = screen.findViewById(in.dortavel.diagno.R.id.wv_test_report);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
