/*
 * Checks the result of the pickup-type screen, which is opened with an empty intent and returns
 * the choice when Continue is pressed. chosen asserts that Continue finishes the screen with
 * RESULT_OK, then reads the pickup type from the result intent as a PickupType ordinal.
 */
package in.dortavel.order_creation;

import static in.dortavel.exchange.ExchangeHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import in.dortavel.core.common.PickupType;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.order_creation.pickup_type.PickupTypeActivity;

/** Door or store pickup, as the quote page asks for it. */
@RunWith(RobolectricTestRunner.class)
public class PickupTypeTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
    }

    private int chosen(PickupTypeActivity screen) {
        click(screen, "Continue");
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // If the extra is missing, -1 is returned, which no enum ordinal equals, so a missing
        // result fails the comparison.
        return shadow.getResultIntent().getIntExtra(CommonConstant.Companion.getKEY_PICKUP_TYPE(), -1);
    }

    @Test
    public void storePickupIsReturnedWhenChosen() {
        PickupTypeActivity screen = Robolectric.buildActivity(PickupTypeActivity.class, new Intent()).setup().get();
        click(screen, "Drop at a partner store");
        assertEquals(PickupType.STORE_PICKUP.ordinal(), chosen(screen));
    }

    @Test
    public void doorPickupIsTheDefault() {
        PickupTypeActivity screen = Robolectric.buildActivity(PickupTypeActivity.class, new Intent()).setup().get();
        // No option is clicked, so Continue returns the door pickup that is already selected.
        assertEquals(PickupType.DOOR_PICKUP.ordinal(), chosen(screen));
    }
}
