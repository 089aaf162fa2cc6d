/*
 * Fills the virtual assistant form one field at a time and presses submit after each step. Each
 * missing or invalid field must be reported by its own toast, in the screen's order: name, mobile,
 * a valid mobile, brand, model and language. Only when every field is set is the request stored in
 * shop_appointments, and the form then starts the product's details screen again.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.VirtualAssistant;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Virtual assistant: the form's checks, in the order the screen makes them, then the request sent. */
@RunWith(RobolectricTestRunner.class)
public class VirtualAssistantTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    @Test
    public void asksForNameMobileBrandModelAndLanguageThenSendsTheRequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualAssistant.class)
                .putExtra("product_code", "SMG-A55-8-128");
        VirtualAssistant form = Robolectric.buildActivity(VirtualAssistant.class, intent).setup().get();

        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter name to proceed.", Screens.toast());
        // Each later submit checks the next field only, which shows that the form stops at its
        // first failing check.
        Screens.type(form, R.id.nameVirtualAppointment, "Asha Rao");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter mobile number to proceed.", Screens.toast());
        // A five-digit number passes the empty check but fails the validity check; the ten-digit
        // number then passes both.
        Screens.type(form, R.id.mobileVirtualAppointment, "98765");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please enter valid mobile number to proceed.", Screens.toast());
        Screens.type(form, R.id.mobileVirtualAppointment, "9876543210");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please select a brand to proceed.", Screens.toast());
        // Shop.pick reopens the picker until the named row is listed, ticks it and confirms, so
        // the model list exists by the next pick.
        Shop.pick(form, R.id.edtMakeSelect, "Samsung");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please select a model to proceed.", Screens.toast());
        Shop.pick(form, R.id.edtModelSelect, "Galaxy A55");
        Screens.click(form, R.id.btnVirtualSubmit);
        assertEquals("Please select a communication language to proceed.", Screens.toast());
        // While any check fails, no appointment request has been stored.
        assertTrue(standin.State.table("shop_appointments").all().isEmpty());

        OffersSupport.pick(form.findViewById(R.id.languageVirtualSpinner), "English");
        Screens.click(form, R.id.btnVirtualSubmit);
        Intent back = Screens.waitForScreen(form, ProductDetailsActivity.class);
        assertEquals("SMG-A55-8-128", back.getStringExtra("product_code"));
        // The stored request holds appointment type "2", the chosen model, the chat mode and the
        // chosen language.
        JsonObject request = standin.State.table("shop_appointments").all().get(0);
        assertEquals("2", request.get("appointment_type").getAsString());
        assertEquals("Galaxy A55", request.get("model_name").getAsString());
        assertEquals("google_meet", request.get("chat_mode").getAsString());
        assertEquals("English", request.get("language").getAsString());
    }
}
