/*
 * Checks the order details screen for order SO4001. The first test waits for the "Delivered"
 * status and counts the item and step rows. It then goes through the rating dialog: no stars, then
 * stars without words, then a full review, which is saved in the `shop_orders` row. The second
 * test reassigns the order to another user id and expects a "not found" toast with no rating
 * button.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Order details: a delivered order shows its items and steps and is rated once, with stars and words. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Before
    public void setUp() {
        // Each test starts from freshly reset tables and a logged-in user, so SO4001 is back to
        // its stored state with no review.
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /**
     * Builds the details activity with the order id as its "order_id" extra; the order's data
     * arrives asynchronously after `setup()`.
     */
    private static OrderDetailsActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("order_id", orderId);
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDeliveredOrderAndTakesOneReviewWithStarsAndWords() {
        OrderDetailsActivity details = open("SO4001");
        TextView status = details.findViewById(R.id.txtorderstatus);
        // The status text is the sign that the order has loaded; the lists are read only after it.
        Wait.until("order shown", () -> "Delivered".contentEquals(status.getText()));
        RecyclerView items = details.findViewById(R.id.item_recyclerView);
        RecyclerView steps = details.findViewById(R.id.order_recyclerView);
        // The delivered order has one item and two tracking steps.
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals(2, steps.getAdapter().getItemCount());
        Shop.layOut(details);
        assertTrue(AppHost.visibleText(details).contains("Order ID - SO4001"));
        assertTrue(AppHost.visibleText(details).contains("Samsung Galaxy M35 6GB 128GB"));

        View rate = details.findViewById(R.id.rateOrder);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no stars raises a toast; with stars but an empty comment, the error goes
        // on the comment's TextInputLayout instead of a toast.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please select a rating.", Screens.toast());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Please write a review.",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.comment_input_layout)).getError()));
        // Neither failed submit writes a review to the order row.
        assertFalse(standin.State.table("shop_orders").get("SO4001").has("review"));

        ((EditText) dialog.findViewById(R.id.comment)).setText("Fast delivery, phone works well.");
        // Clearing toasts makes the wait end only on the thank-you toast from this submit.
        ShadowToast.reset();
        dialog.findViewById(R.id.submit).performClick();
        Wait.until("review sent", () -> "Thank you for your review.".equals(Screens.toast()));
        assertEquals("Fast delivery, phone works well.",
                standin.State.table("shop_orders").get("SO4001").get("review").getAsString());
        assertEquals("4", standin.State.table("shop_orders").get("SO4001").get("rating").getAsString());
        // After saving, the screen reloads the order. The "review added" view appears, the rate
        // button is hidden so the order cannot be rated twice, and the dialog is dismissed.
        Wait.until("reloaded", () -> details.findViewById(R.id.txtReviewAdded).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rate.getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anotherUsersOrderIsNotShown() {
        // Giving SO4001 another user id means the logged-in user no longer owns it, so the screen
        // answers with "Order not found." and keeps the rate button hidden.
        standin.State.table("shop_orders").set("SO4001", "user_id", "REG2002");
        OrderDetailsActivity details = open("SO4001");
        Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Order not found.", Screens.toast());
        assertEquals(View.GONE, details.findViewById(R.id.rateOrder).getVisibility());
    }
}
