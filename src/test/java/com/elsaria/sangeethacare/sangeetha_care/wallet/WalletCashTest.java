/*
 * Tests the super cash wallet of registration REG1001. The history screen shows the balance and
 * coupons and leads to the calculator screen. There a held coupon is cancelled and a new one
 * generated; cancelling that coupon from the history refunds it. history, balance and newest read
 * the wallet tables directly, so each step can be checked against stored state. A coupon still
 * shows when the balance is zero, and the post-cash history shows the same wallet.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.postCash.WalletPostCashHistory;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.State;
import standin.Table;

@RunWith(RobolectricTestRunner.class)
public class WalletCashTest {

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

    private static Table history() {
        // The second argument names the key column, so get looks rows up by super_cash_history_id
        // here and by registration_id in balance.
        return State.table("wallet_supercash_history", "super_cash_history_id");
    }

    private static int balance() {
        return State.table("wallet_supercash", "registration_id").get("REG1001").get("supercash_amount").getAsInt();
    }

    /**
     * Keeps the last row in the order where returns them; gives null when REG1001 has no history
     * rows.
     */
    private static JsonObject newest() {
        JsonObject last = null;
        for (JsonObject c : history().where("registration_id", "REG1001")) {
            last = c;
        }
        return last;
    }

    @Test
    public void walletCouponFromTheCalculatorShowsInTheHistoryAndCancels() throws Exception {
        // A known 5000 makes every later balance exact. Cancelling held coupon 71 adds 250, giving
        // 5250. The new coupon spends 3999, a tenth of 39999 with the fraction dropped, leaving
        // 1251 and the price 39999 − 3999 = 36000. Cancelling that coupon returns the balance to
        // 5250.
        State.table("wallet_supercash", "registration_id").set("REG1001", "supercash_amount", 5000);
        Activity wallet = AppHost.open(new Intent(context, WalletCashHistory.class));
        awaitText(wallet, "5000");
        awaitText(wallet, "Galaxy M14");
        wallet.findViewById(R.id.super_cash_calculator).performClick();
        // The tap only starts WalletActivity, so its intent is taken and opened by hand.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());

        AppCompatActivity calculator = (AppCompatActivity) AppHost.open(next);
        pick(calculator.findViewById(R.id.make_spinner), "Samsung");
        pick(calculator.findViewById(R.id.model_spinner), "Galaxy A55");
        await("the coupon sheet", () -> calculator.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        DialogFragment sheet = (DialogFragment) calculator.getSupportFragmentManager().findFragmentByTag("TAG");
        sheet.getDialog().findViewById(R.id.button_ok).performClick();
        await("the held coupon cancelled", () -> "CANCELLED".equals(history().get("71").get("coupon_status").getAsString()));
        assertEquals(5250, balance());
        // a tenth of 39999 off
        awaitText(calculator, "36000");
        calculator.findViewById(R.id.generate_coupon).performClick();
        // The newest row stops being 71 once the generated coupon is stored.
        await("the coupon", () -> !"71".equals(newest().get("super_cash_history_id").getAsString()));
        String code = newest().get("coupon_code").getAsString();
        assertEquals(1251, balance());

        Activity again = AppHost.open(new Intent(context, WalletCashHistory.class));
        awaitText(again, code);
        RecyclerView rows = again.findViewById(R.id.summery_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (OffersSupport.contains(AppHost.visibleText(rows.getChildAt(i)), code)) {
                rows.getChildAt(i).findViewById(R.id.cancel).performClick();
            }
        }
        await("the cancel", () -> "CANCELLED".equals(newest().get("coupon_status").getAsString()));
        assertEquals(5250, balance());
        awaitText(again, "5250");
    }

    @Test
    public void aCouponThatTookTheWholeBalanceStillShows() throws Exception {
        State.table("wallet_supercash", "registration_id").set("REG1001", "supercash_amount", 0);
        Activity wallet = AppHost.open(new Intent(context, WalletCashHistory.class));
        awaitText(wallet, "APX5001");
    }

    @Test
    public void postCashVariantShowsTheSameWallet() throws Exception {
        Activity wallet = AppHost.open(new Intent(context, WalletPostCashHistory.class));
        awaitText(wallet, "500");
        awaitText(wallet, "Galaxy M14");
    }
}
