/*
 * Exercises the super cash screens under Robolectric. The history opens the calculator, which
 * lists a held wallet coupon in a sheet for cancelling, then prices a picked model against the
 * balance and generates a coupon that the history can cancel again. setUp boots the host, resets
 * State, begins the offers support and logs in; tearDown ends that support.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.SuperCashHistory;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class SuperCashTest {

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

    private static List<JsonObject> superCashCoupons() {
        // Only rows of kind super_cash count, so other rows in offers_sc_coupons do not change the
        // sizes checked.
        return State.table("offers_sc_coupons").where("kind", "super_cash");
    }

    private static Dialog couponDialog() {
        // Returns the showing dialog that has a code view, or null until the generated coupon's
        // dialog appears.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.code) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void cancelsTheHeldCouponThenCalculatesAndGeneratesOne() throws Exception {
        Activity history = AppHost.open(new Intent(context, SuperCashHistory.class));
        awaitText(history, "3000");
        history.findViewById(R.id.super_cash_calculator).performClick();
        // Taken without a wait, since the calculator button starts the screen at once.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(SuperCashActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity calculator = (AppCompatActivity) AppHost.open(next);
        pick(calculator.findViewById(R.id.make_spinner), "Samsung");
        pick(calculator.findViewById(R.id.model_spinner), "Galaxy A55");

        // the customer still holds the wallet coupon of the host's seed: the sheet lists it
        await("the coupon sheet", () -> calculator.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        // The sheet is found by the tag "TAG" it is shown under.
        DialogFragment sheet = (DialogFragment) calculator.getSupportFragmentManager().findFragmentByTag("TAG");
        await("the sheet's rows", () -> OffersSupport.contains(AppHost.visibleText(sheet.getDialog().getWindow().getDecorView()), "APX5001"));
        sheet.getDialog().findViewById(R.id.button_ok).performClick();
        await("the held coupon cancelled", () -> "CANCELLED".equals(State.table("wallet_supercash_history",
                "super_cash_history_id").get("71").get("coupon_status").getAsString()));
        // Cancelling the held coupon updates REG1001's wallet balance.
        assertEquals(750, State.table("wallet_supercash", "registration_id").get("REG1001").get("supercash_amount").getAsInt());

        // then the price: a tenth of 39999, within the balance of 3000
        awaitText(calculator, "39999");
        // A tenth of 39999 is 3999.9, above the 3000 balance, so the full 3000 comes off: 39999 −
        // 3000 = 36999.
        awaitText(calculator, "3000");
        awaitText(calculator, "36999");
        calculator.findViewById(R.id.generate_coupon).performClick();
        await("the coupon", () -> superCashCoupons().size() == 1);
        String code = superCashCoupons().get(0).get("coupon_code").getAsString();
        await("the coupon dialog", () -> couponDialog() != null);
        // The coupon uses up the whole 3000, leaving "0", as a string, in offers_super_cash.
        assertEquals("0", State.table("offers_super_cash", "registration_id").get("REG1001").get("supercash_amount").getAsString());

        Activity after = AppHost.open(new Intent(context, SuperCashHistory.class));
        awaitText(after, code);
        RecyclerView rows = after.findViewById(R.id.summery_recycler);
        // The new coupon is the first row; cancelling it returns the 3000 to the balance awaited
        // below.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel).performClick();
        await("the cancel", () -> "CANCELLED".equals(superCashCoupons().get(0).get("coupon_status").getAsString()));
        awaitText(after, "3000");
    }

    @Test
    public void anotherMakeDropsTheModelPickedForTheFirst() throws Exception {
        AppCompatActivity calculator = (AppCompatActivity) AppHost.open(new Intent(context, SuperCashActivity.class));
        pick(calculator.findViewById(R.id.make_spinner), "Samsung");
        pick(calculator.findViewById(R.id.model_spinner), "Galaxy A55");
        // A new make must clear the model picked for the old one, so generate is refused with a
        // toast and writes no coupon.
        pick(calculator.findViewById(R.id.make_spinner), "Apple");
        calculator.findViewById(R.id.generate_coupon).performClick();
        await("the model asked for", () -> "Please select model".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(superCashCoupons().isEmpty());
    }
}
