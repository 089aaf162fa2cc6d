package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.VirtualAssistant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9, virtual assistant: the form's checks, in the order the screen makes them. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAssistantTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    @Test
    public void asksForNameMobileAndBrandBeforeSending() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualAssistant.class)
                .putExtra("product_code", "SMG-A55-8-128");
        VirtualAssistant form = Robolectric.buildActivity(VirtualAssistant.class, intent).setup().get();

        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter name to proceed.", Screens.toast());
        Screens.type(form, R.id.nameVirtualAppointment, "Asha Rao");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter mobile number to proceed.", Screens.toast());
        Screens.type(form, R.id.mobileVirtualAppointment, "98765");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter valid mobile number to proceed.", Screens.toast());
        Screens.type(form, R.id.mobileVirtualAppointment, "9876543210");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please select a brand to proceed.", Screens.toast());
        assertTrue(standin.State.table("shop_appointments").all().isEmpty());
    }
}
