package in.dortavel.diagno.integration;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.calculator.QuestionnaireActivity;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.diagno.common.model.EncryptedData;
import in.dortavel.diagno.common.model.SecureRequest;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * The health-check launcher gets the test run's encrypted results back (request 9987) and
 * asks for a quote by the device id type the results carry; the caller gets the quote's id.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteFromResultTest {

    /**
     * Three results are "1" and power_button is "0"; the first test expects the service to price
     * that run at 9000.
     */
    private static final String RESULTS = "{\"dr\":{\"battery\":\"1\",\"wifi\":\"1\",\"bluetooth\":\"1\",\"power_button\":\"0\"}}";

    private Context app;

    @Before
    public void setUp() {
        app = ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    @Test
    public void theTestRunsResultsComeBackAsAPricedQuote() throws Exception {
        // Granted up front so the launcher has every permission it may check before starting the
        // run.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        AppInfoProvider.Companion.getInstance(app).setTempImei("356938035643809");
        Intent start = new Intent(app, DiagnoIntegartionLauncher.class).putExtra("product_id", "1201");
        DiagnoIntegartionLauncher launcher = Robolectric.buildActivity(DiagnoIntegartionLauncher.class, start).setup().get();
        // The health check is started asynchronously, so the test polls for it before reading it.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult run = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(9987, run.requestCode);
        assertEquals(DiagnoHomeActivity.class.getName(), run.intent.getComponent().getClassName());

        // Feeds the encrypted results back as if the health check returned them; the DI tag picks
        // the quote type.
        shadowOf(launcher).receiveResult(run.intent, Activity.RESULT_OK, new Intent().putExtra("extra_data_home", results("DI")));
        waitFor(launcher::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        String quoteId = shadowOf(launcher).getResultIntent().getStringExtra("partial_quote_id");
        JsonObject quote = State.table("diagnose_quotes").get(quoteId);
        assertNotNull(quoteId, quote);
        assertEquals("DI", quote.get("type").getAsString());
        // priced from 3 passed of 4 tests
        assertEquals(9000, quote.get("amount").getAsInt());
    }

    @Test
    public void theQuoteEndpointFollowsTheResultsIdType() throws Exception {
        DiagnoIntegartionLauncher launcher = Robolectric.buildActivity(DiagnoIntegartionLauncher.class).setup().get();
        for (String type : new String[] {"PID", "UDID", "DI"}) {
            Bundle home = results(type);
            // The count taken before each call lets the new quote be read at index before, which
            // relies on the table listing quotes in insertion order.
            int before = State.table("diagnose_quotes").all().size();
            launcher.requestQuoteByType(home.getString("extra_data_quote_key"), home.getString("extra_data_quote_value"), type);
            waitFor(() -> State.table("diagnose_quotes").all().size() == before + 1);
            assertEquals(type, State.table("diagnose_quotes").all().get(before).get("type").getAsString());
        }
        // a type the launcher doesn't know asks for no quote
        launcher.requestQuoteByType("k", "d", "IMEI");
        // A fixed one-second idle, since no quote is expected and so there is nothing to poll for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // One quote per known type; the IMEI call added none.
        assertEquals(3, State.table("diagnose_quotes").all().size());
    }

    @Test
    public void withTheCertificateTheProductGoesToTheCalculatorAndItsQuoteToTheQuotePage() throws Exception {
        ExchangeHost.sdkConfig();
        Intent start = new Intent(app, DiagnoIntegartionLauncher.class).putExtra("product_id", "101")
                .putExtra("show_certificate", true);
        DiagnoIntegartionLauncher launcher = Robolectric.buildActivity(DiagnoIntegartionLauncher.class, start).setup().get();
        Bundle home = results("PID");
        launcher.requestQuoteByType(home.getString("extra_data_quote_key"), home.getString("extra_data_quote_value"), "PID");
        waitFor(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult calculator = shadowOf(launcher).getNextStartedActivityForResult();
        // Request 13 is the calculator's.
        assertEquals(13, calculator.requestCode);
        assertEquals(QuestionnaireActivity.class.getName(), calculator.intent.getComponent().getClassName());

        // the calculator's quote, with the source's SDK type 3, opens the quote page
        shadowOf(launcher).receiveResult(calculator.intent, Activity.RESULT_OK,
                new Intent().putExtra("quote_detail_key", "{\"qid\":\"Q1001\",\"qa\":15000}"));
        // The quote page is started plainly, not for a result, so it is read from the plain queue.
        Intent quotePage = shadowOf(launcher).getNextStartedActivity();
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", quotePage.getComponent().getClassName());
        assertEquals("Q1001", quotePage.getStringExtra("quote_id_key"));
    }

    /**
     * Builds the bundle the health check hands back: the key and data from encrypting RESULTS,
     * plus the id type tag the launcher reads.
     */
    private Bundle results(String keyDataTag) throws Exception {
        EncryptedData data = new EncryptedData(app, RESULTS, SecureRequest.KeyType.OTEX_PUBLIC);
        Bundle home = new Bundle();
        home.putString("extra_data_quote_key", data.getKey());
        home.putString("extra_data_quote_value", data.getData());
        home.putString("extra_data_key_data_tag", keyDataTag);
        return home;
    }
}
