package in.dortavel.diagno.modules.home.activity;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
import in.dortavel.instantdiagnose.ui.result.fragment.InstantFragmentTestResult;
import standin.State;

/**
 * The end of a re-evaluation: its new quote comes back (action_quote for a reactivation); the
 * old and the new report are compared on the score card, and Proceed with Continue reactivates the
 * old certificate with the new run's results.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactivateReportTest {

    @Test
    public void theNewRunIsComparedWithTheOldReportAndReactivatesIt() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        // Amount 0 makes it free and expired makes it due for re-evaluation.
        String old = ReportHost.report(0, true);
        JsonObject quote = new JsonObject();
        quote.addProperty("id", "PQ901");
        quote.addProperty("amount", 12000);
        // All five passed, so the new run's score is 100, the value the card shows and the
        // reactivated report takes.
        quote.addProperty("pass", 5);
        quote.addProperty("fail", 0);
        quote.addProperty("skip", 0);
        quote.add("results", new JsonObject());
        State.table("diagnose_quotes").insert(quote);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the home screen for request 9988 with the new quote and the old report's id.
        DiagnoManager.INSTANCE.launchResultWithQuote(caller, 9988, "PQ901", true, 12000.0, old, "{}", null);
        waitFor(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        DiagnoHomeActivity home = Robolectric.buildActivity(DiagnoHomeActivity.class, intent).setup().get();

        // the card's numbers are bound a step after its buttons show
        waitFor(() -> home.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).isShown()
                && AppHost.visibleText(home).contains("100"));
        List<String> card = AppHost.visibleText(home);
        // 80 is the old report's score and 100 the new run's.
        assertTrue(card.toString(), card.contains("80") && card.contains("100"));

        home.findViewById(in.dortavel.instantdiagnose.R.id.proceed_button).performClick();
        Fragment scoreCard = home.getSupportFragmentManager().findFragmentByTag(InstantFragmentTestResult.class.getName());
        DialogFragment[] ask = new DialogFragment[1];
        // The score card's first child fragment is taken as the confirm dialog; waitFor polls
        // until its dialog exists.
        waitFor(() -> (ask[0] = (DialogFragment) scoreCard.getChildFragmentManager().getFragments().get(0)).getDialog() != null);
        withText(ask[0].getDialog().getWindow().getDecorView(), "Continue").performClick();

        waitFor(() -> State.table("diagnose_reports").get(old).get("healthScore").getAsInt() == 100);
        assertEquals("PQ901", State.table("diagnose_reports").get(old).get("quoteId").getAsString());
    }
}
