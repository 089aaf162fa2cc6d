/*
 * Drives the exchange-offer form through its checks in the order the screen makes them. It fixes
 * one field at a time, so each submit fails on the next check, and then expects a full form to add
 * one row to shop_exchange_registrations. The submit helper clears old toasts before each click,
 * so the toast read answers that click. The second test holds StandIn so the model list never
 * arrives, and checks that the form still refuses and nothing is stored.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.databinding.ActivityExchangeOfferBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.storeDeals.ExchangeOfferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** The exchange-offer registration, its checks in order, and the registration kept. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeOfferTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    private static void submit(ActivityExchangeOfferBinding form) {
        ShadowToast.reset();
        form.submit.performClick();
        // Idling the main looper runs the work the click posted, so its toast exists before
        // Screens.toast reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void checksTheFormThenRegisters() {
        ExchangeOfferActivity offer = Robolectric.buildActivity(ExchangeOfferActivity.class).setup().get();
        ActivityExchangeOfferBinding form = Shop.binding(offer);
        // Waits for more than one model, since index 1 is selected later.
        Wait.until("models", () -> form.modelSpinner.getAdapter() != null && form.modelSpinner.getAdapter().getCount() > 1);
        form.name.setText("");
        submit(form);
        assertEquals("Please enter name.", Screens.toast());
        form.name.setText("Asha Rao");
        // A five-digit number is refused with the same message as an empty one, while 9876543210
        // passes.
        form.mobileNumber.setText("98765");
        submit(form);
        assertEquals("Please enter mobile number.", Screens.toast());
        form.mobileNumber.setText("9876543210");
        // In the same way, asha@ fails the email check and the four-digit 5600 fails the pin code
        // check.
        form.email.setText("asha@");
        submit(form);
        assertEquals("Please enter email.", Screens.toast());
        form.email.setText("asha@example.com");
        form.zipCode.setText("5600");
        submit(form);
        assertEquals("Please enter pin code.", Screens.toast());
        form.zipCode.setText("560001");
        // Once the second model entry is chosen, the next failing check is the model name, until
        // it is typed.
        form.modelSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        submit(form);
        assertEquals("Please enter model name.", Screens.toast());
        form.modelName.setText("Galaxy S21");
        submit(form);
        // The registration answers with a toast, and only then is the stored row counted.
        Wait.until("registered", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, standin.State.table("shop_exchange_registrations").all().size());
    }

    @Test
    public void aSubmitBeforeTheModelsHaveComeAsksForTheModel() {
        // hold returns the Runnable that releases StandIn; the form is filled and submitted before
        // the models have come.
        Runnable release = StandIn.hold();
        try {
            ExchangeOfferActivity offer = Robolectric.buildActivity(ExchangeOfferActivity.class).setup().get();
            ActivityExchangeOfferBinding form = Shop.binding(offer);
            form.name.setText("Asha Rao");
            form.mobileNumber.setText("9876543210");
            form.email.setText("asha@example.com");
            form.zipCode.setText("560001");
            submit(form);
            assertEquals("Please enter model name.", Screens.toast());
        } finally {
            // Released in finally, so later tests are not left held even when an assertion fails.
            release.run();
        }
        // Checked after the release: no registration was stored.
        assertTrue(standin.State.table("shop_exchange_registrations").all().isEmpty());
    }
}
