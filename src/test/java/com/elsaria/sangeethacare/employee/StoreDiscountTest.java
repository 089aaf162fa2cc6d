/*
 * Drives the store-manager discount detail screen under Robolectric against the tables in State,
 * covering approval, cancelling, swiping between entries and a rejected request. Two tests first
 * approve request REFMD00083 by running NotificationIntentService with the "accept" action and
 * wait until its row reads "Not Used". They then open DiscountDetailActivity by reference id,
 * press cancel, and expect the activity to finish with the row set to "Cancelled". The third test
 * rewrites a row to "Rejected" before any screen opens and checks which layouts each status shows.
 */
package com.elsaria.sangeethacare.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.DiscountDetailActivity;
import com.elsaria.sangeethacare.employee.managerDiscount.storeManager.OnSwipeTouchListener;
import com.elsaria.sangeethacare.utils.NotificationIntentService;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class StoreDiscountTest {

    /**
     * Runs before each test so every test starts from the seeded tables, and a status written by
     * one test cannot leak into the next.
     */
    @Before
    public void boot() {
        AppHost.boot();
        State.reset();
    }

    @Test
    public void anApprovedRequestShowsItsCouponWhichTheManagerCancels() throws Exception {
        // The "accept" action selects the approval path in the service, and handleIntent runs that
        // work directly on the test thread.
        Intent approve = new Intent(RuntimeEnvironment.getApplication(), NotificationIntentService.class).setAction("accept");
        Robolectric.buildIntentService(NotificationIntentService.class, approve).create().handleIntent();
        // The approval's write may land after handleIntent returns, so the test waits on the row's
        // status rather than asserting it at once.
        Staff.await("the approval", () -> "Not Used".equals(State.table("staff-discount-requests").get("REFMD00083")
                .get("status").getAsString()));

        // the history's card opens the details by reference id (DiscountHistoryAdapter); the list
        // itself can't be drawn here while CardView's numeric resource ids are not pinned
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity.class)
                .putExtra("reference_id", "REFMD00083");
        Activity detail = AppHost.open(toDetail);
        // The coupon is filled in only once the details have loaded, so the test waits for the
        // text instead of reading it a single time.
        Staff.await("the details", () -> ((TextView) detail.findViewById(R.id.coupon)).getText().toString().startsWith("APX"));
        // The total is shown in a double's string form, so the expected text is "71999.0" and not
        // "71999".
        assertEquals("71999.0", ((TextView) detail.findViewById(R.id.totalPrice)).getText().toString());
        // An approved, unused coupon shows the cancel layout. The pending case in the third test
        // expects GONE here.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cancelLayout).getVisibility());
        detail.findViewById(R.id.cancel).performClick();
        // Waiting for the activity to finish puts the toast and table checks after the cancel call
        // has been answered.
        Staff.await("the cancellation", detail::isFinishing);
        assertEquals("Coupon cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Cancelled", State.table("staff-discount-requests").get("REFMD00083").get("status").getAsString());
    }

    @Test
    public void swipingStepsBackFromPastTheEndAndCancelsTheCouponShown() throws Exception {
        // This is the same approval as in the first test, so REFMD00083 becomes cancellable before
        // the list is opened.
        Intent approve = new Intent(RuntimeEnvironment.getApplication(), NotificationIntentService.class).setAction("accept");
        Robolectric.buildIntentService(NotificationIntentService.class, approve).create().handleIntent();
        Staff.await("the approval", () -> "Not Used".equals(State.table("staff-discount-requests").get("REFMD00083")
                .get("status").getAsString()));

        // as the ASM's list opens it: the whole list and the tapped position, here the last one
        java.util.ArrayList<DataItem> list = new com.google.gson.Gson().fromJson(
                "[{\"reference_id\":\"REFMD00083\"},{\"reference_id\":\"REFMD00084\"}]",
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<DataItem>>() {}.getType());
        // The reference extra must name the entry at "position". Here index 1 of the two-entry
        // list is REFMD00084.
        Activity detail = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity.class)
                .putExtra("reference_id", "REFMD00084").putParcelableArrayListExtra("data", list).putExtra("position", 1));
        TextView reference = detail.findViewById(R.id.referenceNoTxt);
        Staff.await("the last entry", () -> "REFMD00084".equals(reference.getText().toString()));
        // The listener is taken from main_layout's shadow so its swipe callbacks can be called
        // directly, with no synthetic touch events.
        OnSwipeTouchListener swipe = (OnSwipeTouchListener) shadowOf((View) detail.findViewById(R.id.main_layout)).getOnTouchListener();
        // The right swipe is made from the last entry, where there is nothing further. The left
        // swipe that follows must still land one entry back, on REFMD00083 at index 0.
        swipe.onSwipeRight();
        swipe.onSwipeLeft();
        Staff.await("the entry before it", () -> "REFMD00083".equals(reference.getText().toString()));

        // Cancel acts on the entry now shown, so REFMD00083 is cancelled rather than REFMD00084,
        // the id passed in the intent.
        detail.findViewById(R.id.cancel).performClick();
        Staff.await("the cancellation", detail::isFinishing);
        assertEquals("Cancelled", State.table("staff-discount-requests").get("REFMD00083").get("status").getAsString());
    }

    @Test
    public void aPendingRequestOffersNoCancelAndARejectedOneShowsItsReason() throws Exception {
        // The row is rewritten before any screen opens, so the details load it already rejected
        // with a reason. REFMD00083 keeps its seeded status, which the screen shows as "Pending".
        State.table("staff-discount-requests").update("REFMD00084", r -> {
            r.addProperty("status", "Rejected");
            r.addProperty("reject_reason", "Discount too high");
        });
        Intent pending = new Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity.class)
                .putExtra("reference_id", "REFMD00083");
        Activity detail = AppHost.open(pending);
        Staff.await("the details", () -> "Pending".equals(((TextView) detail.findViewById(R.id.statusTxt)).getText().toString()));
        // A pending request offers neither a cancel button nor a rejection reason.
        assertEquals(View.GONE, detail.findViewById(R.id.cancelLayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.reason_layout).getVisibility());

        // new Intent(pending) copies the component and extras. The reference id is then
        // overwritten to open the rejected request.
        Activity rejected = AppHost.open(new Intent(pending).putExtra("reference_id", "REFMD00084"));
        Staff.await("the details", () -> "Rejected".equals(((TextView) rejected.findViewById(R.id.statusTxt)).getText().toString()));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.reason_layout).getVisibility());
        assertEquals("Discount too high", ((TextView) rejected.findViewById(R.id.reject_reasonTxt)).getText().toString());
        // The device name from the request's row must appear somewhere in the text that
        // AppHost.visibleText gathers from the screen.
        assertTrue(AppHost.visibleText(rejected).contains("Galaxy A54"));
    }
}
