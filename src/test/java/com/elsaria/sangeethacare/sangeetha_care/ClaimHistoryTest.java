/*
 * Tests the claim history list, a claim's details screen and the rating form, all against the
 * seeded State tables after CareTestSupport has logged in customer CR1001. The list test follows
 * one path: it opens the history, checks the order and the rows, taps a row to get the details
 * intent, then taps "rate" and submits the rating form twice. The second test opens the rating
 * form directly and checks the two cases the first one skips: no stars at all, and five stars with
 * no text.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimDetailsActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimHistoryActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** J5: claim history (newest first), a claim's details, and rating a claim. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ClaimHistoryTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        // Runs after each test so late network answers are handled here and not in the next test's
        // fresh state.
        CareTestSupport.settle();
    }

    @Test
    public void listsNewestFirstOpensDetailsAndTakesARating() {
        // setup() takes the screen to resumed, but its list fills only once the network answer
        // reaches the main looper.
        ClaimHistoryActivity history = Robolectric.buildActivity(ClaimHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.claim_history_rv);
        // DP0850 is the awaited row, so the wait ends once a row other than the first has been
        // bound.
        CareTestSupport.waitFor("the history", () -> CareTestSupport.shows(history, "Claim ID: DP0850"));
        // findViewByPosition returns null for a row that is not laid out, and the 2400dp-tall
        // window set by @Config leaves room for the rows this test reads.
        View first = list.getLayoutManager().findViewByPosition(0);
        // Newest first: position 0 must hold DP0901 even though DP0850 is also on the list.
        assertEquals("Claim ID: DP0901", ((TextView) first.findViewById(R.id.claim_id_tv_list_item)).getText().toString());
        // the rejected claim after the approved one is not shown as approved and rated
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.GONE, second.findViewById(R.id.rating_tv_cliam_history_item).getVisibility());

        first.findViewById(R.id.card_history_item_cv).performClick();
        // Robolectric only records the start, so the test builds the details screen from that
        // intent itself.
        Intent detailsIntent = shadowOf(history).getNextStartedActivity();
        assertEquals(ClaimDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        ClaimDetailsActivity details = Robolectric.buildActivity(ClaimDetailsActivity.class, detailsIntent).setup().get();
        CareTestSupport.waitFor("the claim's details", () -> CareTestSupport.shows(details, "Status: Claim Approved"));
        assertTrue(CareTestSupport.shows(details, "Apple iPhone 13"));

        // the approved, unrated claim offers "rate"
        first.findViewById(R.id.rate_claim_btn).performClick();
        // Read from history, which started the form; that shows the rate button belongs to the
        // list row, not to the details screen.
        Intent rateIntent = shadowOf(history).getNextStartedActivity();
        assertEquals(ClaimFeedbackActivity.class.getName(), rateIntent.getComponent().getClassName());
        assertEquals("DP0901", rateIntent.getStringExtra("CLAIM_ID"));
        ClaimFeedbackActivity rate = Robolectric.buildActivity(ClaimFeedbackActivity.class, rateIntent).setup().get();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3);
        EditText feedback = rate.findViewById(R.id.feedback_ed);
        feedback.setText("Slow pickup");
        // "Slow pickup" is 11 characters, so a 3-star rating must be refused.
        rate.findViewById(R.id.rating_submit_btn).performClick();
        // 1 to 4 stars need 20 characters of feedback
        assertEquals("Feedback should atleast 20 characters long",
                ((TextInputLayout) rate.findViewById(R.id.feedback_txt_ip)).getError().toString());
        // The refused submit must leave the stored claim unreviewed.
        assertFalse(State.table("care_claims").get("DP0901").get("is_reviewed").getAsBoolean());

        // This text is 40 characters, past the 20-character minimum.
        feedback.setText("Slow pickup, but the refund came in full");
        rate.findViewById(R.id.rating_submit_btn).performClick();
        // The form finishes only after its save is answered, so its state is read only once the
        // form is finishing.
        CareTestSupport.waitFor("the rating", () -> rate.isFinishing());
        JsonObject rated = State.table("care_claims").get("DP0901");
        assertTrue(rated.get("is_reviewed").getAsBoolean());
        // The rating is stored and read back as the string "3".
        assertEquals("3", rated.get("rating").getAsString());
    }

    @Test
    public void noRatingIsRefusedAndFiveStarsNeedNoWords() {
        Intent intent = new Intent().putExtra("CLAIM_ID", "DP0901");
        // setClassName gives the intent a component, as an intent from the list would have.
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), ClaimFeedbackActivity.class.getName());
        ClaimFeedbackActivity rate = Robolectric.buildActivity(ClaimFeedbackActivity.class, intent).setup().get();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(0);
        rate.findViewById(R.id.rating_submit_btn).performClick();
        assertEquals("Please rate claim process", ShadowToast.getTextOfLatestToast());

        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        // The feedback field was never filled: five stars pass with empty text.
        rate.findViewById(R.id.rating_submit_btn).performClick();
        CareTestSupport.waitFor("the rating", () -> rate.isFinishing());
        assertEquals("5", State.table("care_claims").get("DP0901").get("rating").getAsString());
    }
}
