package in.dortavel.payment;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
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

/** Job 6, from an order: its payout moved to another of the customer's accounts. */
@RunWith(RobolectricTestRunner.class)
public class ChangePayoutTest {

    private PaymentListActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    private void tapRow(String text) {
        waitFor(() -> withText(screen, text) != null);
        View view = withText(screen, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    @Test
    public void theOrdersPayoutGoesToTheAccountChosen() {
        Intent order = new Intent();
        order.putExtra(CommonConstant.Companion.getKEY_ORDER_ID(), "OD0901");
        order.putExtra(CommonConstant.Companion.getSERVICE_REQUEST_TYPE(), CommonConstant.Companion.getSERVICE_TYPE_SELL());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        waitFor(() -> shows(detail, "Robolectric Phone") && shows(detail, "Change Payment Mode"));
        click(detail, "Change Payment Mode");
        Intent change = Shadows.shadowOf(detail).getNextStartedActivity();
        assertNotNull(change);
        assertEquals("OD0901", change.getStringExtra(CommonConstant.Companion.getKEY_ORDER_ID()));

        screen = Robolectric.buildActivity(PaymentListActivity.class, change).setup().get();
        tapRow("UPI");
        tapRow("UPI ID");
        tapRow("asha@upi");
        waitFor(() -> withText(screen, "Change payment mode") != null);
        click(screen, "Change payment mode");
        waitFor(() -> "asha@upi".equals(State.table("oc_orders", "oid").get("OD0901").get("ac").getAsString()));
        assertEquals("UPI ID", State.table("oc_orders", "oid").get("OD0901").get("pmd").getAsString());
    }
}
