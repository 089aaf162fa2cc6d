/*
 * Tests the orders list and order cancellation against the tables in `standin.State`. `placeOrder`
 * reproduces checkout through the view models (cart, order summary, OTP, verification), so the
 * list shows a new order beside one that already exists. The first test cancels that order, first
 * with no reason and then with one, and then opens its details. The second test uses
 * `StandIn.hold` to ask for a second page before the first has arrived. It then checks that the
 * first page ends up as one whole row.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressViewModel;
import com.elsaria.sangeethacare.m_commerce.myOrders.MyOrdersActivity;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionViewModel;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** My orders, newest first; cancelling needs a reason and stays cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /**
     * The user id passed to each view-model call in `placeOrder`.
     */
    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /** Places a cash-on-delivery order the way checkout does; returns its id. */
    private String placeOrder() {
        // Each `Shop.await` takes the result of one step before the next begins, in checkout's
        // order: add product "106" to the cart, build the summary for address "A1", request a
        // cash-on-delivery OTP, then verify it. The code comes from the last SMS sent to the
        // logged-in number.
        Shop.await("added", new ProductDetailsViewModel().addToCart(RuntimeEnvironment.getApplication(), USER, "106", ""));
        Shop.await("summary", new MyAddressViewModel().orderSummery(USER, "A1", "1", "", "", "", "", "", "", "", "", ""));
        Shop.await("otp", new PaymentOptionViewModel().getOtp(USER, "cod"));
        return Shop.await("placed", new PaymentOptionViewModel().verifyOtp(USER, standin.Sms.lastCode("9876543210"),
                "home_delivery", "0", "", "")).getOrderId();
    }

    @Test
    public void listsTheOrdersAndCancelsOneOnlyWithAReason() throws Exception {
        String placed = placeOrder();
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_recyclerView);
        // Two rows means the placed order plus the one already on file. Position 0 is the newest,
        // which is why cancelling that row changes `placed`.
        Wait.until("orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Shop.layOut(list);
        assertTrue(AppHost.visibleText(orders).contains("Order ID: " + placed));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancelOrder).performClick();
        ShadowLooper.idleMainLooper();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason only raises a toast; the stored status stays "Order
        // Placed".
        popup.findViewById(R.id.cancel_order_confirm_btn).performClick();
        assertEquals("Please write the reason.", Screens.toast());
        assertEquals("Order Placed", standin.State.table("shop_orders").get(placed).get("order_status").getAsString());

        ((EditText) popup.findViewById(R.id.order_cancel_reason_ed)).setText("Ordered by mistake");
        // Earlier toasts are cleared so that the wait below ends only on a toast raised by this
        // confirm.
        ShadowToast.reset();
        popup.findViewById(R.id.cancel_order_confirm_btn).performClick();
        Wait.until("cancelled", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your order has been cancelled.", Screens.toast());
        assertEquals("Cancelled", standin.State.table("shop_orders").get(placed).get("order_status").getAsString());
        // while the list reloads, the rows it still shows can be tapped
        Runnable release = standin.StandIn.hold();
        // The hold is released in `finally` so that it ends even if a tap throws.
        try {
            // Idling 100 ms lets the list start reloading while its answer is still held, so the
            // taps hit the old rows mid-reload.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).findViewById(R.id.viewDetails).performClick();
            }
        } finally {
            release.run();
        }
        // Layout runs inside the wait because the reload rebinds the rows; text is read only after
        // a fresh layout.
        Wait.until("the list anew", () -> {
            Shop.layOut(list);
            return AppHost.visibleText(list).contains("Cancelled");
        });
        list.getChildAt(0).findViewById(R.id.viewDetails).performClick();
        // The details screen must receive the placed order's id as its "order_id" extra.
        Intent opened = Screens.waitForScreen(orders, OrderDetailsActivity.class);
        assertEquals(placed, opened.getStringExtra("order_id"));
        // its item's total is what the order charged: the selling price 29999, not the MRP 32999
        Activity details = AppHost.open(opened);
        Wait.until("the item's total", () -> {
            Shop.layOut(details);
            return AppHost.visibleText(details).contains("Total Price: \u20b9 29999");
        });
    }

    @Test
    public void aPageAskedForBeforeTheFirstArrivesKeepsTheFirstPageWhole() throws Exception {
        MyOrdersActivity orders;
        RecyclerView list;
        // The hold is taken before the activity is built, so the first page's request is in flight
        // but unanswered during the drag.
        Runnable release = standin.StandIn.hold();
        try {
            orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
            list = orders.findViewById(R.id.order_recyclerView);
            Shop.layOut(list);
            // a drag that stops at the end of the still empty list asks for the next page
            long t = SystemClock.uptimeMillis();
            // A 300-pixel upward drag from y 600 to y 300 scrolls toward the end of the list,
            // which on an empty list is already reached.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 600, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 500, 300, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 500, 300, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // While answers are held, the list has a single row.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            release.run();
        }
        // After release the first page arrives and brings the count to two. Idling two seconds
        // lets any delayed page request run. The count must then settle at one row showing SO4001,
        // so the early request has not added to the first page or cut it short.
        Wait.until("the first page", () -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Wait.until("the loading row gone", () -> {
            Shop.layOut(list);
            return list.getAdapter().getItemCount() == 1 && AppHost.visibleText(list).contains("Order ID: SO4001");
        });
    }
}
