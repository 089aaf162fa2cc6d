package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.R;
import in.dortavel.exchange.home.ui.HomeActivity;
import standin.State;

/**
 * Issue 11 job 11: a report certificate on home belongs to the phone it was made on. Sharing one
 * whose product is not this phone's registered product (DeviceModelChecker) stops with the
 * mismatch message.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProductMismatchTest {

    @Test
    public void sharingAnotherPhonesReportSaysItDoesNotMatch() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
        HomeHost.city("560001");
        HomeHost.homeConfig();
        // a live report of another phone (the diagnose stand-in's product 1201), as report generation keeps it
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
}
