/*
 * Robolectric test that opens order OD0901's detail page and follows its Change Payment Mode
 * intent into PaymentListActivity. It taps a group, a mode and an account there, then confirms.
 * The oc_orders row is then checked for the new ac and pmd. For the store voucher, a voucher is
 * checked whose code must arrive by Sms after Resend. The screen field is shared by changePayout
 * and tapRow, so tapRow works only once changePayout has built the screen.
 */
package in.dortavel.payment;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order.ui.OrderDetailActivity;
import in.dortavel.payment.paymentSelect.ui.PaymentListActivity;
import standin.State;

/** From an order: its payout moved to another of the customer's accounts. */
@RunWith(RobolectricTestRunner.class)
public class ChangePayoutTest {

    /**
     * Set in changePayout and read by tapRow. It stays null until changePayout runs.
     */
    private PaymentListActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    private void tapRow(String text) {
        waitFor(() -> withText(screen, text) != null);
        View view = withText(screen, text);
        // Walks up from the matched text to the first ancestor that has a click listener, because
        // the text view itself may not be the clickable part. If none has a listener, the walk
        // stops at the top view, and that view is the one clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The condition is true at once, so this call adds only whatever waitFor does before it
        // returns.
        waitFor(() -> true);
    }

    /** The order page's "Change Payment Mode", and the account picked there (its group, mode, account). */
    private void changePayout(String group, String mode, String account) {
        OrderDetailActivity detail = openOrder();
        waitFor(() -> shows(detail, "Robolectric Phone") && shows(detail, "Change Payment Mode"));
        click(detail, "Change Payment Mode");
        // The payment screen is not started here. Its intent is taken from the shadow, and it must
        // carry OD0901 so that the change applies to this order.
        Intent change = Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull(change);
        assertEquals("OD0901", change.getStringExtra(CommonConstant.Companion.getKEY_ORDER_ID()));

        // The payment screen is built from that same intent, so it receives the order id.
        screen = Robolectric.buildActivity(PaymentListActivity.class, change).setup().get();
        tapRow(group);
        tapRow(mode);
        tapRow(account);
        waitFor(() -> withText(screen, "Change payment mode") != null);
        click(screen, "Change payment mode");
    }

    private static OrderDetailActivity openOrder() {
        Intent order = new Intent();
        order.putExtra(CommonConstant.Companion.getKEY_ORDER_ID(), "OD0901");
        // Besides the order id, the request type is set to the sell service type.
        order.putExtra(CommonConstant.Companion.getSERVICE_REQUEST_TYPE(), CommonConstant.Companion.getSERVICE_TYPE_SELL());
        return Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
    }

    @Test
    public void theOrdersPayoutGoesToTheAccountChosen() {
        changePayout("UPI", "UPI ID", "asha@upi");
        // ac is polled until it holds the chosen account, because the change lands some time after
        // the click. pmd and the missing voucher are then checked at once.
        waitFor(() -> "asha@upi".equals(State.table("oc_orders", "oid").get("OD0901").get("ac").getAsString()));
        assertEquals("UPI ID", State.table("oc_orders", "oid").get("OD0901").get("pmd").getAsString());
        assertFalse(State.table("oc_orders", "oid").get("OD0901").has("voucher")); // paid to UPI, no voucher

        // moved on to the store voucher, the order page resends the order's voucher
        changePayout("Store voucher", "Sangeetha store voucher", "9876500001");
        // This is the second change on the same order, and only after it does the voucher key
        // appear.
        waitFor(() -> State.table("oc_orders", "oid").get("OD0901").has("voucher"));
        // A new order page is opened so that it reads the order as it now stands, with its
        // voucher.
        OrderDetailActivity detail = openOrder();
        waitFor(() -> detail.findViewById(R.id.tv_resend_voucher) != null && detail.findViewById(R.id.tv_resend_voucher).isShown());
        detail.findViewById(R.id.tv_resend_voucher).performClick();
        // The code is read from the table before the resend. The wait ends when the customer's
        // last Sms code equals it.
        String code = State.table("oc_orders", "oid").get("OD0901").get("voucher").getAsString();
        waitFor(() -> code.equals(standin.Sms.lastCode(ExchangeHost.CUSTOMER)));
    }
}
