/*
 * Exercises both OffersActivity and OffersNewActivity against the offer data in State. The first
 * tap on an accessories offer adds a row with its coupon to offers_user_offers. Opening that
 * offer's details fragment, tagged "Offers", shows the same coupon. Other tests check that
 * personal offers share the list with accessories ones and that the offline screen lists its own
 * offer. row is the shared helper: it waits for a list child whose visible text contains a given
 * text and returns that child.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.login(context);
    }

    /**
     * The wait only reports that a match exists, so the list is searched a second time to return
     * the first matching child in list order.
     */
    private static View row(RecyclerView list, String text) {
        await("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (OffersSupport.contains(AppHost.visibleText(list.getChildAt(i)), text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OffersSupport.contains(AppHost.visibleText(list.getChildAt(i)), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void startsAnAccessoriesOfferThenOpensItsCoupon() throws Exception {
        Activity offers = AppHost.open(new Intent(context, OffersActivity.class));
        awaitText(offers, "Members' exchange bonus");
        awaitText(offers, "Streaming pass");
        awaitText(offers, "Weekend store sale");
        awaitText(offers, "Free delivery");
        // the first tap on an offer not started yet starts its timer
        row(offers.findViewById(R.id.my_offer_rv), "Earbuds at half price").performClick();
        // Waiting for exactly one row also shows that the single tap started a single offer.
        await("the offer started", () -> State.table("offers_user_offers").size() == 1);
        List<JsonObject> started = State.table("offers_user_offers").all();
        String coupon = started.get(0).get("offer_coupon").getAsString();
        assertEquals("A1", started.get(0).get("offer_id").getAsString());

        // A fresh screen reads the list again, so the started offer now appears under its coupon
        // code. Tapping it opens the details instead of starting the offer a second time.
        AppCompatActivity again = (AppCompatActivity) AppHost.open(new Intent(context, OffersActivity.class));
        RecyclerView mine = again.findViewById(R.id.my_offer_rv);
        row(mine, coupon).performClick();
        // The fragment can be found by its tag before its view exists, so the wait also requires
        // getView to be non-null before the coupon field is read.
        await("the offer's details", () -> again.getSupportFragmentManager().findFragmentByTag("Offers") != null
                && again.getSupportFragmentManager().findFragmentByTag("Offers").getView() != null);
        View details = again.getSupportFragmentManager().findFragmentByTag("Offers").getView();
        assertNotNull(details);
        assertEquals(coupon, ((android.widget.TextView) details.findViewById(R.id.offer_detail_coupon)).getText().toString());
    }

    @Test
    public void theNewOffersScreenStartsAnAccessoriesOfferAndShowsItsCoupon() throws Exception {
        AppCompatActivity offers = (AppCompatActivity) AppHost.open(new Intent(context, OffersNewActivity.class));
        // On this screen a single tap both starts the offer and opens its details, so the stored
        // row is checked only after the details show.
        row(offers.findViewById(R.id.my_offer_rv), "Earbuds at half price").performClick();
        await("the offer's details", () -> offers.getSupportFragmentManager().findFragmentByTag("Offers") != null
                && offers.getSupportFragmentManager().findFragmentByTag("Offers").getView() != null);
        assertEquals(1, State.table("offers_user_offers").size());
        String coupon = State.table("offers_user_offers").all().get(0).get("offer_coupon").getAsString();
        View details = offers.getSupportFragmentManager().findFragmentByTag("Offers").getView();
        assertEquals(coupon, ((android.widget.TextView) details.findViewById(R.id.offer_detail_coupon)).getText().toString());
    }

    @Test
    public void thePersonalOffersStayBesideTheAccessoriesOnes() throws Exception {
        RecyclerView mine = AppHost.open(new Intent(context, OffersActivity.class)).findViewById(R.id.my_offer_rv);
        // row is used here only for its wait, so the list has loaded before its whole visible text
        // is searched for the personal offer.
        row(mine, "Earbuds at half price");
        assertTrue(OffersSupport.contains(AppHost.visibleText(mine), "Your birthday offer"));
    }

    @Test
    public void theNewOffersScreenKeepsThePersonalOffersBesideTheAccessoriesOnes() throws Exception {
        RecyclerView mine = AppHost.open(new Intent(context, OffersNewActivity.class)).findViewById(R.id.my_offer_rv);
        row(mine, "Earbuds at half price");
        assertTrue(OffersSupport.contains(AppHost.visibleText(mine), "Your birthday offer"));
    }

    @Test
    public void otherOffersScreensShowTheOffers() throws Exception {
        Activity all = AppHost.open(new Intent(context, OffersNewActivity.class));
        awaitText(all, "Your birthday offer");
        awaitText(all, "Weekend store sale");
        awaitText(all, "Members' exchange bonus");
        Activity offline = AppHost.open(new Intent(context, OfflineOfferActivity.class));
        awaitText(offline, "In-store offer");
    }
}
