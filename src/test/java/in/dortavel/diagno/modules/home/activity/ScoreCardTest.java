package in.dortavel.diagno.modules.home.activity;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import in.dortavel.diagno.common.manager.DiagnoManager;
import in.dortavel.diagno.modules.certificate.activity.ReportHost;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * Once a test run has a quote, the diagnostics home (action_quote) has the certificate made
 * for it and shows the score card: health score and pass/fail counts. Proceed hands the quote back
 * to the launcher (result 1002).
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

    @Test
    public void theCertificateOfAQuoteShowsItsScoreAndProceedReturnsTheQuote() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        ExchangeHost.online();
        // the quote the service priced from a run of 4 passed and 1 failed test
        JsonObject quote = new JsonObject();
        quote.addProperty("id", "PQ900");
        quote.addProperty("amount", 9600);
        quote.addProperty("pass", 4);
        quote.addProperty("fail", 1);
        quote.addProperty("skip", 0);
        quote.add("results", new JsonObject());
        State.table("diagnose_quotes").insert(quote);

        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        DiagnoManager.INSTANCE.launchResultWithQuote(launcher, 9988, "PQ900", false, 9600.0, null, "{}", null);
        waitFor(() -> shadowOf(launcher).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals("action_quote", intent.getStringExtra("action_type"));
        DiagnoHomeActivity home = Robolectric.buildActivity(DiagnoHomeActivity.class, intent).setup().get();

        // the card's numbers are bound a step after its buttons show
        waitFor(() -> home.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).isShown()
                && AppHost.visibleText(home).contains("80"));
        List<String> card = AppHost.visibleText(home);
        assertTrue(card.toString(), card.contains("80"));
        assertTrue(card.toString(), card.contains("04") && card.contains("01"));
        assertTrue(card.toString(), card.stream().anyMatch(t -> t.startsWith("Total tests run") && t.endsWith("5")));
        assertEquals(1, State.table("diagnose_reports").all().size());
        assertEquals("PQ900", State.table("diagnose_reports").all().get(0).get("quoteId").getAsString());

        home.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).performClick();
        assertTrue(home.isFinishing());
        assertEquals(1002, shadowOf(home).getResultCode());
        assertEquals("PQ900", shadowOf(home).getResultIntent().getStringExtra("extra_quote_id"));
    }
}
