/*
 * Runs the instant cash coupon flow under Robolectric: the history screen cancels the seeded
 * coupon and opens the deal finder, where a make and model lead to an offer whose new coupon then
 * shows in the history. Each test boots the host, clears State, begins the offers support and logs
 * in, in that order, and ends that support afterwards.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.DealFinderActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.InstantCashHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class InstantCashTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.begin();
        OffersSupport.login(context);
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    /**
     * Waits until the activity has started something, then takes that intent off the queue, so a
     * later call sees only later starts.
     */
    private static Intent next(Activity activity) {
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cancelsTheInstantCashCouponAndTakesAnotherFromTheDealFinder() throws Exception {
        Activity history = AppHost.open(new Intent(context, InstantCashHistory.class));
        awaitText(history, "IC50000001");
        history.findViewById(R.id.cancel_coupon).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_coupon_yes).performClick();
        Intent finder = next(history);
        assertEquals(DealFinderActivity.class.getName(), finder.getComponent().getClassName());
        // The cancel is written to the seeded coupon row "1" before the deal finder opens.
        assertEquals("CANCELLED", State.table("offers_instant_coupons").get("1").get("coupon_status").getAsString());

        Activity deals = AppHost.open(finder);
        pick(deals.findViewById(R.id.make_spinner), "Apple");
        pick(deals.findViewById(R.id.model_spinner), "iPhone 15");
        awaitText(deals, "Bank card cashback");
        deals.findViewById(R.id.get_coupon).performClick();
        Intent back = next(deals);
        assertEquals(InstantCashHistory.class.getName(), back.getComponent().getClassName());
        Activity again = AppHost.open(back);
        // The new coupon is row "2" of the same table; the reopened history must show its code,
        // read from State rather than fixed.
        String code = State.table("offers_instant_coupons").get("2").get("coupon_code").getAsString();
        awaitText(again, code);
    }
}
