package in.dortavel.diagno.modules.certificate.activity;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

import in.dortavel.diagno.common.manager.DiagnoManager;
import in.dortavel.diagno.modules.certificate.data.DiagnoReportInitiateModel;
import standin.StandIn;
import standin.State;

/**
 * A report certificate of this device as the report service keeps it once made (ScoreCardTest
 * makes one from a quote), opened as the exchange home opens it: DiagnoManager.openReport,
 * request 9989.
 */
public final class ReportHost {

    private ReportHost() {
    }

    /** A report of this phone (4 passed, 1 failed test: health score 80), valid for 30 days or expired. */
    public static String report(double amount, boolean expired) {
        JsonObject r = new JsonObject();
        String id = "RT" + (500 + State.table("diagnose_reports").all().size());
        r.addProperty("id", id);
        r.addProperty("quoteId", "PQ1");
        r.addProperty("passedTestCount", 4);
        r.addProperty("failedTestCount", 1);
        r.addProperty("skippedTestCount", 0);
        r.addProperty("pendingTestCount", 0);
        r.addProperty("healthScore", 80);
        r.addProperty("productId", "101");
        r.addProperty("productName", "Robolectric Phone");
        r.addProperty("validTill", System.currentTimeMillis() + (expired ? -1 : 30) * 24L * 3600 * 1000);
        r.addProperty("amount", amount);
        r.addProperty("paymentStatus", amount > 0 ? "PENDING" : "FREE");
        r.addProperty("pddStatus", "PASS");
        r.addProperty("pddTxnId", "PDD1");
        State.table("diagnose_reports").insert(r);
        return id;
    }

    /** Opens the report from a host screen and starts the report screen it asks for. */
    public static DiagnoReportActivity open(String reportId, boolean share) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiagnoReportInitiateModel model = new DiagnoReportInitiateModel();
        model.setTestReportTxnId(reportId);
        DiagnoManager.INSTANCE.openReport(host, 9989, model, share, 0);
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DiagnoReportActivity.class, intent).setup().get();
    }

    /** The test's own call that marks a report paid, as a captured payment would. */
    public static void markPaid(String reportId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + StandIn.HOST + ":" + StandIn.PORT
                    + "/_standin/diagnose/paid/" + reportId).openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 200) {
                throw new AssertionError("paid: " + c.getResponseCode());
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
