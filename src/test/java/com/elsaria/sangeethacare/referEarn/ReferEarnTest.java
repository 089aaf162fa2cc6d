/*
 * Tests the refer-and-earn wallet from activation to a withdrawal. The main screen starts with its
 * actions hidden, shows them once "Activate" is tapped, and opens already activated when started
 * again. From there, Withdraw leads to withdrawActivity. The helper withdraw types an amount,
 * submits it and returns the toast, and the test ends by checking the balance left in the referral
 * wallet table.
 */
package com.elsaria.sangeethacare.referEarn;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.login(context);
    }

    /**
     * ShadowToast is reset before the click, so the wait sees only the answer to this submit.
     */
    private static String withdraw(Activity screen, String amount) {
        ((EditText) screen.findViewById(R.id.edtWithdrawAmount)).setText(amount);
        ShadowToast.reset();
        screen.findViewById(R.id.btnWithdrawSubmit).performClick();
        await("the answer", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void activatesTheWalletAndWithdrawsWithinItsBalance() throws Exception {
        Activity refer = AppHost.open(new Intent(context, ReferEarnMainActivity.class));
        assertEquals(View.GONE, refer.findViewById(R.id.linearActions).getVisibility());
        assertFalse(refer.findViewById(R.id.btnWithdraw).isShown());
        assertEquals("Activate", ((android.widget.Button) refer.findViewById(R.id.btnActivate)).getText().toString());
        // The actions show straight after the click, with no wait, so activation updates the
        // screen at once.
        refer.findViewById(R.id.btnActivate).performClick();
        assertEquals(View.VISIBLE, refer.findViewById(R.id.linearActions).getVisibility());
        // the activation is kept: the screen opens activated next time
        Activity again = AppHost.open(new Intent(context, ReferEarnMainActivity.class));
        // A fresh screen that hides Activate proves the activation was stored, not just shown.
        assertEquals(View.GONE, again.findViewById(R.id.btnActivate).getVisibility());

        again.findViewById(R.id.btnWithdraw).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(withdrawActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppHost.open(next);
        // 1000 is over the 750 balance and is refused with the limit in the message.
        assertEquals("You can withdraw up to 750.", withdraw(screen, "1000"));
        assertEquals("500 is on its way to your bank account.", withdraw(screen, "500"));
        // The wallet row for registration REG1001 keeps 750 − 500 = 250.
        assertEquals(250, State.table("offers_referral_wallet", "registration_id").get("REG1001").get("balance").getAsInt());
    }
}
