package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

/** Job 11, track an order: the id is required and checked before its tracking opens. */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    @Test
    public void opensTheTrackingOfAKnownOrderOnly() {
        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class).setup().get();
        Screens.click(track, R.id.track_order);
        assertEquals("Please enter order id.", Screens.toast());

        Screens.type(track, R.id.orderIdText, "SO9999");
        ShadowToast.reset();
        Screens.click(track, R.id.track_order);
        Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter a valid order ID.", Screens.toast());
        assertNull(Screens.nextScreen(track));

        Screens.type(track, R.id.orderIdText, "SO4001");
        Screens.click(track, R.id.track_order);
        Intent details = Screens.waitForScreen(track, TrackDetailsActivity.class);
        assertEquals("SO4001", details.getStringExtra("order_id"));
    }
}
