/*
 * Drives HomeActivity's report selection for two expired reports of this phone and checks which
 * one starts a new diagnostics run. The test boots the host, logs in, goes online, grants the five
 * permissions and sets the IMEI before the reports are made and home opens. It then waits for the
 * view model's report card list to hold both reports before selecting either. The card helper
 * finds each one by its report transaction id.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.diagno.modules.certificate.activity.ReportHost;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.home.ui.HomeActivity;

/**
 * The start of a re-evaluation: an expired report of this phone in the home's report row. An
 * unlocked one is re-evaluated (a new test run for that report); a locked one can't be and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportReEvaluateTest {

    @Test
    public void anUnlockedExpiredReportIsReEvaluatedAndALockedOneIsNot() {
        android.content.Context app = ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        ExchangeHost.online();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE);
        AppInfoProvider.Companion.getInstance(app).setTempImei("356938035643809");
        // The first argument is what separates the two: the report made with 0 is the unlocked one
        // and the one made with 49.0 is the locked one, as the two selections below show.
        String unlocked = ReportHost.report(0, true);
        String locked = ReportHost.report(49.0, true);
        HomeHost.city("560001");
        HomeHost.homeConfig();
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell This Device");
        // A one-element array lets the lambda keep the list it read. Waiting for size 2 puts both
        // reports in the list before card() looks them up, since its get() throws when an id is
        // absent.
        java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse>[] cards = new java.util.List[1];
        waitFor(() -> (cards[0] = HomeHost.homeFragment(home).binding.getViewModel().getDiagnoReportsCard().getValue()) != null
                && cards[0].size() == 2);

        home.onReportSelected(card(cards[0], locked));
        assertEquals("Certificate cannot be reactivated", ShadowToast.getTextOfLatestToast());
        // peek leaves the queue as it is, so this only checks that the locked selection started
        // nothing.
        assertNull(shadowOf(home).peekNextStartedActivityForResult());

        home.onReportSelected(card(cards[0], unlocked));
        // The start is waited for instead of read at once, and get then takes it off the queue.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1001, next.requestCode);
        assertEquals(DiagnoHomeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("action_re-launch_test", next.intent.getStringExtra("action_type"));
        assertEquals(unlocked, next.intent.getStringExtra("extra_report_trs_id"));
        // the test list the diagnose service registered this run with
        assertTrue(next.intent.getStringExtra("extra_data_json").contains("vibration"));
    }

    private static in.dortavel.exchange.home.api.DiagnoReportResponse card(
            java.util.List<in.dortavel.exchange.home.api.DiagnoReportResponse> cards, String id) {
        // findFirst().get() throws NoSuchElementException when no card has that id.
        return cards.stream().filter(c -> id.equals(c.getReportTxnId())).findFirst().get();
    }
}
