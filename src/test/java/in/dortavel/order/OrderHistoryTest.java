/*
 * Opens the order history for a logged-in customer, waits until order OD0901 and its phone are
 * listed, then presses the row's two buttons in turn. Each press must start OrderDetailActivity
 * with OD0901 as its order id.
 */
package in.dortavel.order;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order.ui.OrderDetailActivity;
import in.dortavel.order.ui.OrderHistoryActivity;

/** The order history's tab lists the customer's orders; one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    @Test
    public void anOrderOfTheListOpensItsPage() {
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class, new Intent()).setup().get();
        waitFor(() -> shows(screen, "Robolectric Phone") && shows(screen, "OD0901"));
        // the row's details button and its help button each open the order's page
        for (String button : new String[] {"See Details", "Need Help"}) {
            click(screen, button);
            // getNextStartedActivity takes the intent off the shadow's queue, so each button is
            // checked only against the start it caused.
            Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
            // The button's name labels the failure when a press started nothing.
            assertNotNull(button, opened);
            assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("OD0901", opened.getStringExtra(CommonConstant.Companion.getKEY_ORDER_ID()));
        }
    }
}
