/*
 * Exercises order tracking. The track button first checks for an empty id, then asks the server
 * whether the id is known, and opens the tracking details only for a known order. The details
 * screen lists the order's steps, and a step's attachment link starts a view intent for its file.
 * A second test stops StandIn during the check; the failed check must still close its progress
 * dialog and open no screen.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.trackOrder.TrackDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.trackOrder.TrackOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandIn;

/** Track an order: the id is required and checked before its tracking opens; its attachment downloads. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    @Test
    public void opensTheTrackingOfAKnownOrderOnlyAndHandsOnItsAttachment() throws Exception {
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        Screens.click(track, R.id.track_order);
        // The empty-id message shows at once with no wait, because it comes before any request.
        assertEquals("Please enter order id.", Screens.toast());

        Screens.type(track, R.id.orderIdText, "SO9999");
        // Toasts are cleared so that the wait below sees only the answer to this request.
        ShadowToast.reset();
        Screens.click(track, R.id.track_order);
        Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter a valid order ID.", Screens.toast());
        // An unknown id only shows its message and starts no screen.
        assertNull(Screens.nextScreen(track));

        Screens.type(track, R.id.orderIdText, "SO4001");
        Screens.click(track, R.id.track_order);
        Intent details = Screens.waitForScreen(track, TrackDetailsActivity.class);
        assertEquals("SO4001", details.getStringExtra("order_id"));

        TrackDetailsActivity tracking = (TrackDetailsActivity) AppHost.open(details);
        RecyclerView steps = tracking.findViewById(R.id.order_recyclerView);
        Wait.until("the steps", () -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        // The whole view tree is laid out so that visibleText can read every step row, not only
        // the ones a small window would hold.
        Shop.layOut(tracking);
        List<String> shown = AppHost.visibleText(tracking);
        assertTrue(shown.toString(), shown.contains("Delivered to Asha."));

        // the delivered step's attachment is handed to a viewer to download
        TextView attachment = find(tracking.getWindow().getDecorView(), "View attachment");
        // The tap must start an ACTION_VIEW intent whose data is the attachment's address, leaving
        // the download to whatever app handles it.
        attachment.performClick();
        Intent view = shadowOf(tracking).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.shop.example/invoices/SO4001.pdf", view.getDataString());
    }

    @Test
    public void aCheckThatCannotReachTheServerClosesItsProgress() {
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        Screens.type(track, R.id.orderIdText, "SO4001");
        ShadowToast.reset();
        // StandIn.start sits in finally, so a failed wait cannot leave the server stopped for the
        // tests that follow.
        StandIn.stop();
        try {
            Screens.click(track, R.id.track_order);
            Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            StandIn.start();
        }
        // The latest dialog is the check's progress dialog, and it must be closed once the error
        // toast has shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Screens.nextScreen(track));
    }

    /**
     * Searches the tree depth-first and returns the first TextView whose text equals the label
     * exactly, or null when there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
