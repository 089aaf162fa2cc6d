/*
 * Drives the wallet super-cash flow on Robolectric: the wallet list opens the history screen, the
 * history opens the calculator, the calculator generates a coupon, and closing the coupon dialog
 * opens a summary where the coupon is cancelled. Each screen is opened from the intent the
 * previous one started, taken with next, so the steps only work in this order. Results are checked
 * on screen and in the State tables, so the balance and coupon status are proven on both sides.
 * Every test gets a reset State and a logged-in customer, and tearDown ends the OffersSupport
 * session.
 */
package com.elsaria.sangeethacare.SangeethaOffers.walletsupercash;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class WalletSuperCashTest {

    private Context context;

    @Before
    public void setUp() {
        // The host is booted first, then State is reset so each test starts from the same tables,
        // and only then does OffersSupport begin and log the customer in.
        context = AppHost.boot();
        State.reset();
        OffersSupport.begin();
        OffersSupport.login(context);
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    private static Intent next(Activity activity) {
        // Peeking waits without consuming the intent, so the getNextStartedActivity call after it
        // still returns the same intent and removes it.
        await("a screen to open from " + activity.getClass().getSimpleName(),
                () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shown dialog that carries a coupon code. */
    static Dialog couponDialog() {
        // Only a dialog that is still showing and holds a code view counts, so dismissed dialogs
        // are skipped; null means none yet, which the await treats as not done.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.code) != null) {
                return d;
            }
        }
        return null;
    }

    private static List<JsonObject> coupons() {
        // Only coupons of kind wallet_offer are read, and the test expects exactly one after
        // generating.
        return State.table("offers_sc_coupons").where("kind", "wallet_offer");
    }

    @Test
    public void calculatesGeneratesAndCancelsACouponFromTheWallet() throws Exception {
        // the customer's wallet coupon of the host's seed has been used at a store
        State.table("wallet_supercash_history", "super_cash_history_id").set("71", "coupon_status", "USED");
        Activity list = AppHost.open(new Intent(context, WalletSuperCashList.class));
        RecyclerView wallets = list.findViewById(R.id.wallet_supercash_RV);
        await("the wallet list", () -> wallets.getAdapter() != null && wallets.getAdapter().getItemCount() == 1);
        awaitText(list, "2000");
        // The list holds a single row, so position 0 is that wallet, and clicking its card starts
        // the history screen.
        wallets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardWallet).performClick();
        Intent historyIntent = next(list);
        assertEquals(WalletSuperCashHistory.class.getName(), historyIntent.getComponent().getClassName());

        Activity history = AppHost.open(historyIntent);
        awaitText(history, "2000");
        history.findViewById(R.id.superCashCalc).performClick();
        Activity calculator = AppHost.open(next(history));
        pick(calculator.findViewById(R.id.store_spinner), "Jayanagar, Bengaluru");
        pick(calculator.findViewById(R.id.type_spinner), "Mobile");
        pick(calculator.findViewById(R.id.make_spinner), "Samsung");
        pick(calculator.findViewById(R.id.model_spinner), "Galaxy A55");
        // up to a tenth of the model's price (3999), paid from the balance of 2000
        awaitText(calculator, "\u20b9 39999");
        awaitText(calculator, "\u20b9 2000");
        // 37999 is the price of 39999 less the 2000 applied from the balance.
        awaitText(calculator, "\u20b9 37999");
        calculator.findViewById(R.id.btnGenerateCoupon).performClick();
        await("the coupon", () -> coupons().size() == 1);
        // The code is read from the stored coupon so the dialog check compares against the value
        // actually generated.
        String code = coupons().get(0).get("coupon_code").getAsString();
        await("the coupon dialog", () -> couponDialog() != null
                && code.equals(((TextView) couponDialog().findViewById(R.id.code)).getText().toString()));
        // Generating moves the whole balance into the coupon, leaving 0 on wallet row 1.
        assertEquals("0", State.table("offers_wallet_sc").get("1").get("supercash_amount").getAsString());

        Dialog dialog = couponDialog();
        // Closing the dialog is what starts the summary screen from the calculator, so
        // next(calculator) depends on this click.
        dialog.findViewById(R.id.image_button_close).performClick();
        Activity again = AppHost.open(next(calculator));
        awaitText(again, code);
        awaitText(again, "NOT-USED");
        RecyclerView rows = again.findViewById(R.id.summery_recycler);
        // The new coupon is the first summary row; cancelling it should both mark it CANCELLED and
        // return the balance.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancel).performClick();
        await("the cancel", () -> "CANCELLED".equals(coupons().get(0).get("coupon_status").getAsString()));
        awaitText(again, "CANCELLED");
        // Cancelling gives the full 2000 back to the wallet, undoing the 0 seen after generating.
        assertEquals("2000", State.table("offers_wallet_sc").get("1").get("supercash_amount").getAsString());
    }
}
