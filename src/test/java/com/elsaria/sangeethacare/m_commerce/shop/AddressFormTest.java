package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.databinding.ActivityAddAddressBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.myAddress.AddAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.State;

/** Job 6: a new address, with the form's checks, lands in the saved addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressFormTest {

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    @Test
    public void aShortPincodeIsRefusedThenTheAddressIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("option", "add");
        AddAddressActivity form = (AddAddressActivity) AppHost.open(intent);
        ActivityAddAddressBinding binding = Shop.binding(form);
        binding.address.setText("4 Church Street");
        binding.city.setText("Bengaluru");
        binding.zipCode.setText("56000");
        binding.email.setText("asha@example.com");
        OffersSupport.pick(binding.stateSpinner, "Karnataka");

        binding.saveAddressBtn.performClick();
        assertEquals("Please enter Zip Code", String.valueOf(binding.codeInputLayout.getError()));

        binding.zipCode.setText("560034");
        binding.saveAddressBtn.performClick();
        Wait.until("the screen to close", form::isFinishing);
        List<JsonObject> saved = State.table("shop_addresses").where("pincode", "560034");
        assertEquals(1, saved.size());
        assertEquals("4 Church Street", saved.get(0).get("address").getAsString());
        assertEquals("KA", saved.get(0).get("state").getAsString());
    }
}
