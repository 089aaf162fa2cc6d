/*
 * Runs the new-year offer from claim to scratched coupon. A claim picks store, make and model and
 * starts the coupon screen with the code just stored. Scratching the card reveals the coupon's
 * status and model. A second claim is then refused with a toast. Before each test, State is reset
 * and the user logged in; OffersSupport.begin in setUp pairs with OffersSupport.end in tearDown.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class NewYearOfferTest {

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

    /** A finger sweeping the card row by row. */
    static void scratch(View card) {
        // Every event carries the same time t. The sweep moves in 16-pixel steps, row by row from
        // y 0 to the height and across each row from x 0 to the width. For example, a 64 by 32
        // card gets 5 by 3 = 15 moves.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= card.getHeight(); y += 16) {
            for (int x = 0; x <= card.getWidth(); x += 16) {
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), card.getHeight(), 0));
    }

    private Intent claim(Activity offer) {
        pick(offer.findViewById(R.id.store_spinner), "Jayanagar, Bengaluru");
        pick(offer.findViewById(R.id.make_spinner), "Samsung");
        pick(offer.findViewById(R.id.model_spinner), "Galaxy A55");
        // Clearing toasts first means the wait below can only end on this claim's own toast, not
        // one left from an earlier claim.
        ShadowToast.reset();
        offer.findViewById(R.id.claim_offer).performClick();
        // Either outcome ends the wait: a started screen when the claim is granted, or a toast
        // when it is refused. In the refusal case getNextStartedActivity then gives null.
        await("the claim's answer", () -> shadowOf(offer).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(offer).getNextStartedActivity();
    }

    @Test
    public void scratchesTheNewYearCouponAndSeesItInTheHistory() throws Exception {
        Activity offer = AppHost.open(new Intent(context, NewYearOfferActivity.class));
        Intent coupon = claim(offer);
        assertEquals(NewYearCouponActivity.class.getName(), coupon.getComponent().getClassName());
        String code = coupon.getStringExtra("couponCode");
        // Only one coupon has been claimed so far, so the first stored row is this claim's.
        assertEquals(code, State.table("offers_newyear_coupons").all().get(0).get("coupon_code").getAsString());

        Activity couponScreen = AppHost.open(coupon);
        awaitText(couponScreen, code);
        View card = couponScreen.findViewById(R.id.scratchCard);
        scratch(card);
        // The scratch counts as done once the card view is GONE; only then are the status and
        // model looked for.
        await("the card scratched away", () -> card.getVisibility() == View.GONE);
        awaitText(couponScreen, "NOT-USED");
        awaitText(couponScreen, "Galaxy A55");

        // a second coupon waits until the first is used or gone
        Activity again = AppHost.open(new Intent(context, NewYearOfferActivity.class));
        // claim returns null here because the refusal starts no screen and only shows a toast.
        assertEquals(null, claim(again));
        assertEquals("You already hold an unused new-year coupon.", ShadowToast.getTextOfLatestToast());
    }
}
