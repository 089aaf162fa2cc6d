package in.dortavel.calculator;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * The price questionnaire, from the product page's "Get paid": the answers lead the rule
 * engine from page to page, the quote waits for the customer's login, and the priced quote goes
 * back to the product page, which opens the quote page for it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.sdkConfig();
    }

    /** Taps the answer (a row or a button) that shows this text. */
    public static void tap(Activity activity, String text) {
        View view = withText(activity, text);
        assertNotNull("no answer " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers product 101's questions: it switches on, screen intact, minor scratches, no charger. */
    public static void answerScratchedWithoutCharger(QuestionnaireActivity questions) {
        waitFor(() -> shows(questions, "Does the phone switch on?") && shows(questions, "Is the screen cracked?"));
        tap(questions, "Yes");
        tap(questions, "Intact");
        // the page is complete: the rules lead to the body's condition, with all its answers
        waitFor(() -> shows(questions, "Body condition") && shows(questions, "Like new"));
        click(questions, "Next");
        waitFor(() -> shows(questions, "Pick the body's condition"));
        tap(questions, "Minor scratches");
        click(questions, "Next");
        waitFor(() -> shows(questions, "Original charger included?"));
        tap(questions, "Without charger");
        click(questions, "Next");
    }

    @Test
    public void theAnswersArePricedAfterLogin() {
        Intent product = new Intent().putExtra(CommonConstant.Companion.getKEY_ID_PRODUCT(), "101");
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, product).setup().get();
        waitFor(() -> shows(page, "Robolectric Phone"));
        click(page, "Get paid");
        ShadowActivity.IntentForResult calculator = shadowOf(page).getNextStartedActivityForResult();

        QuestionnaireActivity questions = Robolectric.buildActivity(QuestionnaireActivity.class, calculator.intent).setup().get();
        answerScratchedWithoutCharger(questions);

        // no one is logged in: the login screen comes first
        ShadowActivity.IntentForResult login = shadowOf(questions).getNextStartedActivityForResult();
        assertNotNull(login);
        assertEquals(CommonConstant.Companion.getREQUEST_CODE_USER_LOGIN(), login.requestCode);
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        shadowOf(questions).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        waitFor(questions::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
        Intent result = shadowOf(questions).getResultIntent();
        JsonObject quote = JsonParser.parseString(result.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_DETAIL())).getAsJsonObject();
        // 15000 less 5% (minor scratches) and 3% (no charger)
        assertEquals(13800, quote.get("qa").getAsInt());
        String qid = quote.get("qid").getAsString();
        assertEquals(ExchangeHost.CUSTOMER, State.table("ex_quotes", "qid").get(qid).get("mn").getAsString());

        shadowOf(page).receiveResult(calculator.intent, Activity.RESULT_OK, result);
        Intent quotePage = shadowOf(page).getNextStartedActivity();
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", quotePage.getComponent().getClassName());
        assertEquals(qid, quotePage.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_ID()));
    }

    /** The questionnaire for product 101. */
    private static QuestionnaireActivity open() {
        Intent intent = new Intent().setClassName("in.dortavel", "in.dortavel.calculator.QuestionnaireActivity")
                .putExtra("product_line_id", 1).putExtra("brand_id", 11).putExtra("product_id", "101");
        return Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
    }

    /** The questionnaire for product 101, answered up to its body-condition page. */
    private static QuestionnaireActivity toTheBodyCondition() {
        QuestionnaireActivity questions = open();
        waitFor(() -> shows(questions, "Does the phone switch on?"));
        tap(questions, "Yes");
        tap(questions, "Intact");
        waitFor(() -> shows(questions, "Like new") && shows(questions, "Minor scratches"));
        return questions;
    }

    @Test
    public void goingBackAsksThePageAgain() {
        QuestionnaireActivity questions = toTheBodyCondition();

        questions.onBackPressed();
        ShadowLooper.idleMainLooper();
        waitFor(() -> shows(questions, "Is the screen cracked?"));
        // the same answers ask the same page again (the rule engine took it back), not the next one
        click(questions, "Next");
        waitFor(() -> shows(questions, "Like new"));
        assertEquals(false, shows(questions, "Original charger included?"));
    }

    @Test
    public void aLongPressOnAnAnswerShowsItsHelp() {
        QuestionnaireActivity questions = toTheBodyCondition();

        // the answer with help (the seed's "vh") opens its help pages on a long press
        View answer = withText(questions, "Minor scratches");
        while (!answer.isLongClickable()) {
            answer = (View) answer.getParent();
        }
        answer.performLongClick();
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Fine marks you can see but not feel with a fingernail") != null);
    }

    @Test
    public void aLongPressOnAChoiceCardShowsItsHelp() {
        // the screen's question as a card of its first answer, which has help
        State.table("calc_calculators", "pid").update("101", calc -> {
            JsonObject screen = calc.getAsJsonArray("plc").get(0).getAsJsonObject().getAsJsonArray("plp").get(1).getAsJsonObject();
            screen.addProperty("t", 410);
            screen.getAsJsonArray("v").get(0).getAsJsonObject()
                    .add("vh", JsonParser.parseString("[{\"t\": \"No crack or chip anywhere on the glass\"}]"));
        });
        QuestionnaireActivity questions = open();
        waitFor(() -> shows(questions, "Is the screen cracked?"));

        View card = withText(questions, "Is the screen cracked?");
        while (!card.isLongClickable()) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "No crack or chip anywhere on the glass") != null);
    }
}
