package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.dortavel.calculator.QuestionnaireActivity;
import in.dortavel.calculator.QuestionnaireTest;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.R;
import in.dortavel.exchange.home.ui.HomeActivity;
import in.dortavel.instantdiagnose.HealthCheckRunTest;
import standin.State;

/**
 * A report certificate on home belongs to the phone it was made on. Sharing one
 * whose product is not this phone's registered product (DeviceModelChecker) stops with the
 * mismatch message; the report of a health check run on this phone names its product, and its
 * share retries the PDD.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProductMismatchTest {

    @Test
    public void sharingAnotherPhonesReportSaysItDoesNotMatch() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        HomeHost.city("560001");
        HomeHost.homeConfig();
        // a live report of another phone (product 1201), as report generation keeps it
        JsonObject report = new JsonObject();
        report.addProperty("id", "RT7001");
        report.addProperty("passedTestCount", 4);
        report.addProperty("failedTestCount", 1);
        report.addProperty("skippedTestCount", 0);
        report.addProperty("productId", "1201");
        report.addProperty("productName", "Stand-in Phone X");
        report.addProperty("validTill", System.currentTimeMillis() + 86_400_000L);
        report.addProperty("amount", 0.0);
        report.addProperty("paymentStatus", "FREE");
        report.addProperty("pddStatus", "PASS");
        report.addProperty("pddTxnId", "PDD7001");
        State.table("diagnose_reports").insert(report);

        ExchangeHost.online();

        HomeActivity home = HomeHost.openHome();
        // this phone's card comes with its registration (the Robolectric Phone)
        HomeHost.waitShows(home, "Sell This Device", "Stand-in Phone X");
        RecyclerView reports = HomeHost.homeFragment(home).binding.recyclerViewReports.rvReports;
        View share = reports.getChildAt(0).findViewById(R.id.share_report);
        share.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.csh_certificate_product_mismatch_msg), ShadowToast.getTextOfLatestToast());
    }

    /** The screen that one started for this request code, once it has. */
    private static Intent started(Activity from, int requestCode) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null && next[0].requestCode == requestCode);
        return next[0].intent;
    }

    @Test
    public void aHealthCheckRunOnThisPhoneGivesItsReportWhoseShareRetriesThePdd() {
        Application app = (Application) ExchangeHost.boot();
        // a source whose quotes come with the report's score card
        HomeHost.changeSdkConfig(res -> res.addProperty("lst", 6));
        ExchangeHost.sdkConfig();
        HomeHost.changeHomeConfig(config -> config.addProperty("cf", 2));
        HomeHost.city("560001");
        HomeHost.homeConfig();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        ExchangeHost.online();
        HealthCheckRunTest.phone(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);

        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell This Device", "Robolectric Phone");
        QuestionnaireTest.tap(home, "Sell This Device");
        // the phone gives no IMEI: the user types the one on its box, which the service checks
        waitFor(() -> ExchangeHost.find(home.getWindow().getDecorView(), EditText.class) != null);
        ExchangeHost.type(home, "356938035643809");
        home.findViewById(in.dortavel.diagno.R.id.btn_submit).performClick();

        // the diagnostics home runs the registered tests; the score card hands the results back
        Intent runIntent = started(home, 9987);
        DiagnoHomeActivity run = Robolectric.buildActivity(DiagnoHomeActivity.class, runIntent).setup().get();
        HealthCheckRunTest.runTheRegisteredTests(run);
        shadowOf(home).receiveResult(runIntent, Activity.RESULT_OK, shadowOf(run).getResultIntent());

        // the run's quote goes to the price questions
        Intent questionsIntent = started(home, 13);
        QuestionnaireActivity questions = Robolectric.buildActivity(QuestionnaireActivity.class, questionsIntent).setup().get();
        QuestionnaireTest.answerScratchedWithoutCharger(questions);
        waitFor(questions::isFinishing);
        shadowOf(home).receiveResult(questionsIntent, Activity.RESULT_OK, shadowOf(questions).getResultIntent());

        // its score card comes with the report, which names this phone's product
        Intent cardIntent = started(home, 9988);
        DiagnoHomeActivity card = Robolectric.buildActivity(DiagnoHomeActivity.class, cardIntent).setup().get();
        waitFor(() -> card.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button) != null
                && card.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).isShown());
        JsonObject report = State.table("diagnose_reports").all().get(0);
        assertEquals("101", report.get("productId").getAsString());
        assertEquals("Robolectric Phone", report.get("productName").getAsString());
        card.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).performClick();
        shadowOf(home).receiveResult(cardIntent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());

        // home's card of that report: its share retries the PDD on this phone
        RecyclerView reports = HomeHost.homeFragment(home).binding.recyclerViewReports.rvReports;
        View[] share = new View[1];
        waitFor(() -> reports.getChildCount() == 1 && (share[0] = reports.getChildAt(0).findViewById(R.id.share_report)) != null);
        ShadowToast.reset();
        share[0].performClick();
        Intent retry = started(home, 1001);
        assertEquals(DiagnoHomeActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals("action_retry", retry.getStringExtra("action_type"));
        assertEquals(report.get("id").getAsString(), retry.getStringExtra("extra_report_trs_id"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
