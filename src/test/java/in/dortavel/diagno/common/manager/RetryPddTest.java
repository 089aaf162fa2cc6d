package in.dortavel.diagno.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.instantdiagnose.ExchangeManager;
import in.dortavel.instantdiagnose.R;
import in.dortavel.instantdiagnose.api.security.SecureAPI;
import in.dortavel.instantdiagnose.api.security.SecureAPIData;
import rsda.rsda.rsda.rsdi.PreferenceStore;
import standin.State;

/**
 * Retrying the mirror / back-panel check (PDD) of a report whose check failed, from the
 * exchange home's call (DiagnoManager.retryPdd with the report's retry tests): only those tests
 * run, then the score card's re-evaluate asks the service to retry the PDD and shows its new
 * status. The capture screens (in.dortavel.capture.*) are the camera module, not on this phone:
 * opening one fails as on a device, and the check reads as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryPddTest {

    private static JsonObject http(String method, String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The report of an earlier health check whose mirror check failed (its quote, then its report). */
    private static String failedMirrorReport(Context app) throws Exception {
        JSONObject run = new JSONObject().put("ts", System.currentTimeMillis())
                .put("dr", new JSONObject().put("battery", "1").put("mirror_test_start", "0"));
        SecureAPIData locked = new SecureAPI(app.getResources().openRawResource(R.raw.otex_public)).lockData(run.toString());
        JsonObject quote = new JsonObject();
        quote.addProperty("_k", locked.getKey());
        quote.addProperty("_d", locked.getData());
        quote.addProperty("did", "device-1");
        JsonObject report = new JsonObject();
        report.addProperty("quoteId", http("POST", "/v1/otex/automate/quote", quote).get("quote_id").getAsString());
        return http("POST", "/v1/generate/report", report).get("reportTxnId").getAsString();
    }

    @Test
    public void onlyTheRetryTestsRunAndTheReEvaluatedCheckIsPending() throws Exception {
        Context app = ExchangeHost.boot();
        ExchangeHost.online();
        String report = failedMirrorReport(app);
        JsonObject card = http("GET", "/v1/report/" + report, null);
        assertEquals("FAIL", card.get("pddStatus").getAsString());
        String pdd = card.get("pddTxnId").getAsString();
        // The capture module's transaction of that run, as it left it on the phone.
        new PreferenceStore(app).putString("pddid", pdd);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the test list that run was registered with
        String tests = "{\"tl\":[{\"tid\":\"battery\",\"tt\":\"Battery\",\"td\":1,\"trd\":1},"
                + "{\"tid\":\"mirror_test_start\",\"tt\":\"Back panel check\",\"td\":10,\"trd\":1}]}";
        DiagnoManager.INSTANCE.retryPdd(home, 1001, report, pdd, tests,
                new Gson().fromJson(card.get("retryTestKey"), String[].class));
        ExchangeHost.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        DiagnoHomeActivity diagno = Robolectric.buildActivity(DiagnoHomeActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ExchangeHost.waitFor(() -> ExchangeHost.shows(diagno, "Back panel check"));

        shadowOf((Application) app).checkActivities(true);
        View mirror = diagno.getSupportFragmentManager().findFragmentByTag(ExchangeManager.class.getName())
                .getChildFragmentManager().findFragmentById(R.id.diagnose_container).requireView();
        mirror.findViewById(R.id.btn_diagnose_start).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ExchangeHost.shows(diagno, "Mirror test failed"));
        mirror.findViewById(R.id.tv_skip_to_next).performClick();

        // The score card counts the mirror check alone: the list's other tests did not run.
        ExchangeHost.waitFor(() -> ExchangeHost.withText(diagno, "Re-evaluate") != null);
        View result = diagno.findViewById(R.id.current_result);
        assertEquals("00", ((TextView) result.findViewById(R.id.pass_stat).findViewById(R.id.count)).getText().toString());
        assertEquals("01", ((TextView) result.findViewById(R.id.fail_stat).findViewById(R.id.count)).getText().toString());

        ExchangeHost.click(diagno, "Re-evaluate");
        ExchangeHost.waitFor(() -> ExchangeHost.withText(diagno, "Re-evaluation pending") != null);
        assertEquals("PENDING", State.table("diagnose_reports").get(report).get("pddStatus").getAsString());
    }
}
