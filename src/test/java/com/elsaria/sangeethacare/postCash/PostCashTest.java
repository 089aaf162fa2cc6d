/*
 * Walks the post-cash flow as a customer reaches it from the home drawer. setUp boots, resets
 * State, starts OffersSupport and logs in, and tearDown ends OffersSupport. postCashList opens
 * home, waits for the wallets, goes through the drawer and returns the list's intent. tapCard
 * opens that list and taps its single card, and the screen that opens depends on whether a coupon
 * exists. The test uses that to pass through the calculator first and the coupon history second,
 * checking the balance in State each time.
 */
package com.elsaria.sangeethacare.postCash;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.HomeActivityTest;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashListActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class PostCashTest {

    private Context context;

    @Before
    public void setUp() {
        // The returned context serves both the preference reads and the intents built later.
        context = AppHost.boot();
        State.reset();
        // Paired with OffersSupport.end in tearDown, so each test starts and stops it once.
        OffersSupport.begin();
        OffersSupport.login(context);
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    /** The post-cash list as home's drawer opens it, once home has loaded the customer's wallets. */
    private Intent postCashList() {
        AppPreference prefs = new AppPreference(context);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer entry needs home to have stored the wallets first, so the test polls the
        // preference until it is no longer null.
        await("the post-cash wallets", () -> prefs.getWallepostCash() != null);
        HomeActivityTest.clickMenu(home, "Offers");
        // "Post Cash" sits under "Offers", so the parent entry is clicked first.
        HomeActivityTest.clickMenu(home, "Post Cash");
        // Home starts the list rather than showing it here, so the test takes the started intent
        // and checks its target.
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(PostCashListActivity.class.getName(), list.getComponent().getClassName());
        return list;
    }

    /** Taps the list's post-cash card and returns the screen it opens. */
    private Intent tapCard() throws Exception {
        Activity list = AppHost.open(postCashList());
        RecyclerView cards = list.findViewById(R.id.postCashRecycler);
        // getChildAt(0) below assumes exactly one card, so the wait is for a count of one.
        await("the post-cash card", () -> cards.getChildCount() == 1);
        cards.getChildAt(0).findViewById(R.id.cardWallet).performClick();
        // peek leaves the intent in the queue, so the following get returns that same intent.
        await("the next screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Every row of offers_pc_coupons, in the order the table returns them.
     */
    private static List<JsonObject> coupons() {
        return State.table("offers_pc_coupons").all();
    }

    private static String balance() {
        // The wallet's remaining amount, read as text from row "1" of offers_post_cash.
        return State.table("offers_post_cash").get("1").get("supercash_amount").getAsString();
    }

    @Test
    public void fromHomeCalculatesGeneratesThenListsAndCancelsAPostCashCoupon() throws Exception {
        Intent first = tapCard();
        // no coupon yet: the card opens the calculator
        assertEquals(SangeethaPostCashOffersActivity.class.getName(), first.getComponent().getClassName());
        Activity offers = AppHost.open(first);
        pick(offers.findViewById(R.id.store_spinner), "Jayanagar, Bengaluru");
        pick(offers.findViewById(R.id.make_spinner), "Samsung");
        pick(offers.findViewById(R.id.model_spinner), "Galaxy A55");
        // a tenth of 39999, capped by the post cash of 1000
        awaitText(offers, "38999");
        // The 1000 discount uses up the whole post cash, so the balance falls from 1000 to "0".
        offers.findViewById(R.id.generate_coupon).performClick();
        await("the coupon", () -> coupons().size() == 1);
        assertEquals("0", balance());

        // With a coupon now stored, the same card leads to the coupon history instead of the
        // calculator.
        Intent second = tapCard();
        assertEquals(SangeethaPostCashCouponActivity.class.getName(), second.getComponent().getClassName());
        Activity history = AppHost.open(second);
        // The code is taken from the stored row, so the history is checked against the coupon
        // actually generated.
        String code = coupons().get(0).get("coupon_code").getAsString();
        awaitText(history, code);
        RecyclerView rows = history.findViewById(R.id.summery_recycler);
        rows.getChildAt(0).findViewById(R.id.cancel).performClick();
        await("the cancel", () -> "CANCELLED".equals(coupons().get(0).get("coupon_status").getAsString()));
        // Cancelling gives the 1000 back to the wallet.
        assertEquals("1000", balance());
        awaitText(history, "CANCELLED");
    }
}
