/*
 * Drives the offer claim on SangeethaOffersActivity and the coupon screen against the server that
 * AppHost.boot starts, with spinners reporting selections as on a device. Each test loads the
 * offer list through OfferListPresenter, keeps the first offer and opens a screen with it. claim
 * picks store, make and model, clicks claim and returns whatever activity that click started. The
 * tests cover a claim and its running countdown, a store change clearing the make, refusals of an
 * incomplete choice and of a second unused coupon, a guest sent to login, and back without a
 * network.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.OfferListPresenter;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomOfferTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        // Reset comes after boot, whose call settling keeps late answers of an earlier test from
        // landing on this fresh server state.
        standin.State.reset();
        // Must run before any screen opens, since the spinner behaviour is read from a system
        // property; tearDown clears it again for other tests.
        OffersSupport.begin();
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    /** Loads the offers as the home screen does and keeps the first, as its offer card does. */
    private Intent offerIntent(Class<? extends Activity> screen) {
        List<OfferListModel> offers = new ArrayList<>();
        // The list arrives on a callback: the error and failure callbacks leave it empty, so a
        // failed load shows up as the await below timing out after about thirty seconds.
        new OfferListPresenter(context, new OfferListPresenter.OffersLists() {
            @Override
            public void Offersuccess(ArrayList<OfferListModel> list, int start, int itemCount) {
                offers.addAll(list);
            }

            @Override
            public void Offererror(String message) {
            }

            @Override
            public void Offerfail(String message) {
            }
        }).getAllOfferList(OffersSupport.REG_ID);
        await("the offer list", () -> !offers.isEmpty());
        OfferListModel offer = offers.get(0);
        new AppPreference(context).saveOfferListModel(offer);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Array", offer);
        // The offer travels both in the bundle under "Array" and as "offer_id", and is saved to
        // preferences too, so a screen reading any of these finds it.
        return new Intent(context, screen).putExtras(bundle).putExtra("offer_id", offer.getOffer_id());
    }

    private Intent claim(Activity offers, String store, String make, String model) {
        pick(offers.findViewById(R.id.store_spinner), store);
        pick(offers.findViewById(R.id.make_spinner), make);
        pick(offers.findViewById(R.id.model_spinner), model);
        // Clearing earlier toasts keeps a stale one from ending the wait below before the claim
        // has answered.
        ShadowToast.reset();
        offers.findViewById(R.id.claim_offer).performClick();
        // Either outcome ends the wait: a started screen means the claim succeeded, a toast means
        // it was refused, and then the returned intent is null.
        await("the claim's answer", () -> shadowOf(offers).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null);
        return shadowOf(offers).getNextStartedActivity();
    }

    @Test
    public void claimsAScratchCouponAndSeesItsHistoryCountingDown() throws Exception {
        OffersSupport.login(context);
        Activity offers = AppHost.open(offerIntent(SangeethaOffersActivity.class));
        Intent coupon = claim(offers, "Jayanagar, Bengaluru", "Samsung", "Galaxy A55");
        assertNotNull("no coupon screen opened; toast: " + ShadowToast.getTextOfLatestToast(), coupon);
        assertEquals(SangeethaCouponActivity.class.getName(), coupon.getComponent().getClassName());
        String code = coupon.getStringExtra("couponCode");
        // The code's "CO" prefix and the "1500" value come from the seeded offer; the message
        // shows the actual code on failure.
        assertTrue(code, code.startsWith("CO"));
        assertEquals("1500", coupon.getStringExtra("couponValue"));

        Activity couponScreen = AppHost.open(coupon);
        awaitText(couponScreen, code);
        awaitText(couponScreen, "NOT-USED");
        awaitText(couponScreen, "Galaxy A55");
        // the unused coupon counts down the hour it is valid for
        awaitText(couponScreen, "00:59:");
    }

    @Test
    public void anotherStoreAsksForTheMakeAgain() throws Exception {
        OffersSupport.login(context);
        Activity offers = AppHost.open(offerIntent(SangeethaOffersActivity.class));
        pick(offers.findViewById(R.id.store_spinner), "Jayanagar, Bengaluru");
        pick(offers.findViewById(R.id.make_spinner), "Samsung");
        pick(offers.findViewById(R.id.model_spinner), "Galaxy A55");
        // The full store, make and model choice comes first, so that switching the store has a
        // make to clear.
        pick(offers.findViewById(R.id.store_spinner), "T. Nagar, Chennai");
        Spinner makes = offers.findViewById(R.id.make_spinner);
        // The new store's makes load with their "Select Make" prompt chosen, which is what makes
        // the claim below fail on the make.
        await("the store's makes", () -> "Select Make".equals(String.valueOf(makes.getSelectedItem())));
        offers.findViewById(R.id.claim_offer).performClick();
        assertEquals("Please select a Make to proceed.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(offers).getNextStartedActivity());
    }

    @Test
    public void refusesAnIncompleteChoiceAndASecondUnusedCoupon() throws Exception {
        OffersSupport.login(context);
        Activity offers = AppHost.open(offerIntent(SangeethaOffersActivity.class));
        // With nothing picked, the claim is refused before any request, so the toast can be read
        // at once without waiting.
        offers.findViewById(R.id.claim_offer).performClick();
        assertEquals("Please select a Store to proceed.", ShadowToast.getTextOfLatestToast());
        // This claim holds the customer's one unused coupon of the offer, which the claim on the
        // second screen then runs into.
        assertNotNull(claim(offers, "T. Nagar, Chennai", "Apple", "iPhone 15"));

        Activity again = AppHost.open(offerIntent(SangeethaOffersActivity.class));
        // A different store and model still meet the same offer, so the refusal comes from the
        // unused coupon, not from the choice.
        assertEquals(null, claim(again, "Jayanagar, Bengaluru", "Samsung", "Galaxy S24"));
        assertEquals("You already hold an unused coupon of this offer.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsAGuestToLogin() throws Exception {
        // No login here, so the coupon screen must send the user to LoginAcitivity as soon as it
        // opens.
        Intent coupons = offerIntent(SangeethaCouponActivity.class);
        Activity screen = AppHost.open(coupons);
        assertEquals(LoginAcitivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesAScratchedCardWithoutInternet() throws Exception {
        OffersSupport.login(context);
        Activity screen = AppHost.open(offerIntent(SangeethaCouponActivity.class));
        View card = screen.findViewById(R.id.scratchCard);
        // a finger drags over the card until it is scratched off
        long t = SystemClock.uptimeMillis();
        // Moves in 10-pixel steps across the card and stops as soon as the card is no longer
        // VISIBLE, so a card that never hides leaves the loops and fails the assert below.
        for (int y = 0; y < card.getHeight() && card.getVisibility() == View.VISIBLE; y += 10) {
            for (int x = 0; x < card.getWidth() && card.getVisibility() == View.VISIBLE; x += 10) {
                MotionEvent move = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0);
                card.dispatchTouchEvent(move);
                move.recycle();
            }
        }
        assertEquals(View.GONE, card.getVisibility());
        // A null active network stands for no connection; back must still leave for HomeActivity
        // rather than stay on the scratched card.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.onBackPressed();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("back stayed on the coupon screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
