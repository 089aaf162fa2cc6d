/*
 * Exercises AddAddressActivity and MyAddressActivity against the shop_addresses table of
 * standin.State, logged in as the user who owns address A1. newAddress opens the form in "add"
 * mode and fills every field except the pincode choice. The tests then click save and check the
 * table, the pincode error, the failure toast and the loading bar. The list tests open
 * MyAddressActivity from "profile" and edit and delete A1, or take A1 out first and put it back,
 * to see the empty view appear and then go away.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.databinding.ActivityAddAddressBinding;
import com.elsaria.sangeethacare.databinding.ActivityMyAddressBinding;
import com.elsaria.sangeethacare.databinding.AddressListItemBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.myAddress.AddAddressActivity;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.StandIn;
import standin.State;

/** A new address, with the form's checks, lands in the saved addresses; a saved one is edited and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
public class AddressFormTest {

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        // The addresses are read through the logged-in account: the list shows A1, and the delete
        // check filters on user_id REG1001.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /** Opens the add-address form filled in for Bengaluru, Karnataka, with the given pincode. */
    private static AddAddressActivity newAddress(String pincode) throws Exception {
        // The "option" extra set to "add" opens an empty form. The edit path below reaches the
        // same activity through a row's edit button instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("option", "add");
        AddAddressActivity form = (AddAddressActivity) AppHost.open(intent);
        ActivityAddAddressBinding binding = Shop.binding(form);
        binding.address.setText("4 Church Street");
        binding.city.setText("Bengaluru");
        binding.zipCode.setText(pincode);
        binding.email.setText("asha@example.com");
        // The state is chosen by its display name in the spinner. The saved row is later expected
        // to hold the code "KA".
        OffersSupport.pick(binding.stateSpinner, "Karnataka");
        return form;
    }

    @Test
    public void aShortPincodeIsRefusedThenTheAddressIsSaved() throws Exception {
        // A five-digit pincode, 56000, is expected to be refused on save with an error on
        // codeInputLayout, while the form stays open. Changing it to the six-digit 560034 is then
        // accepted.
        AddAddressActivity form = newAddress("56000");
        ActivityAddAddressBinding binding = Shop.binding(form);

        binding.saveAddressBtn.performClick();
        assertEquals("Please enter Zip Code", String.valueOf(binding.codeInputLayout.getError()));

        binding.zipCode.setText("560034");
        binding.saveAddressBtn.performClick();
        Wait.until("the screen to close", form::isFinishing);
        List<JsonObject> saved = State.table("shop_addresses").where("pincode", "560034");
        // Exactly one row with the accepted pincode shows that the refused click wrote nothing.
        assertEquals(1, saved.size());
        assertEquals("4 Church Street", saved.get(0).get("address").getAsString());
        assertEquals("KA", saved.get(0).get("state").getAsString());
    }

    @Test
    public void aSaveWithoutNetworkEndsTheSpinnerWithAMessage() throws Exception {
        AddAddressActivity form = newAddress("560034");
        ActivityAddAddressBinding binding = Shop.binding(form);

        // Stopping the server makes the save request fail. The finally block restarts it even when
        // the wait times out, so later tests still have a back end.
        StandIn.stop();
        try {
            binding.saveAddressBtn.performClick();
            Wait.until("the failure told", () -> "Something went wrong, please try again.".equals(Screens.toast()));
        } finally {
            StandIn.start();
        }
        // After the failure the spinner must be hidden and the form left open, so the user can
        // retry.
        assertEquals(View.GONE, binding.loadingBar.getVisibility());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aSavedAddressIsEditedThenDeletedFromTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("activity_name", "profile");
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        ActivityMyAddressBinding list = Shop.binding(addresses);
        // After State.reset, the logged-in user has exactly one saved address, A1.
        Wait.until("the saved address", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        // The list is laid out so that row 0 exists as a child view whose binding can be read.
        Shop.layOut(list.recyclerView);
        AddressListItemBinding row = Shop.binding(list.recyclerView.getChildAt(0));

        row.edit.performClick();
        // waitForScreen returns the Intent started by the edit button, and AppHost.open launches
        // it, so the form receives the row's extras.
        AddAddressActivity form = (AddAddressActivity) AppHost.open(Screens.waitForScreen(addresses, AddAddressActivity.class));
        ActivityAddAddressBinding binding = Shop.binding(form);
        // The form is read only once the saved state is selected in the spinner and its view
        // exists. Idling the looper then runs work posted after that selection, before the address
        // field is checked and changed.
        Wait.until("the saved state shown", () -> "Karnataka".equals(String.valueOf(binding.stateSpinner.getSelectedItem()))
                && binding.stateSpinner.getSelectedView() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("12 MG Road", binding.address.getText().toString());
        binding.address.setText("14 MG Road");
        binding.saveAddressBtn.performClick();
        Wait.until("the screen to close", form::isFinishing);
        // The same id A1 now holds the new address, so the edit updated the row instead of adding
        // one.
        JsonObject edited = State.table("shop_addresses").get("A1");
        assertEquals("14 MG Road", edited.get("address").getAsString());
        assertEquals("KA", edited.get("state").getAsString());

        // The row binding from before the edit is still attached to the list, and its delete
        // button is used.
        row.delete.performClick();
        // The empty-list layout becoming visible is what marks the list as emptied.
        Wait.until("the list emptied", () -> list.AddAddressLayout.isShown());
        assertEquals("Address deleted.", Screens.toast());
        assertTrue(State.table("shop_addresses").where("user_id", "REG1001").isEmpty());
    }

    @Test
    public void anAddressAddedToTheEmptyListHidesTheEmptyView() throws Exception {
        // A1 is copied before it is removed, so the same row can be put back later.
        JsonObject saved = State.table("shop_addresses").get("A1");
        State.table("shop_addresses").remove("A1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("activity_name", "profile");
        ActivityController<MyAddressActivity> addresses = Robolectric.buildActivity(MyAddressActivity.class, intent).setup();
        ActivityMyAddressBinding list = Shop.binding(addresses.get());
        Wait.until("the empty view", () -> list.AddAddressLayout.isShown());

        // an address saved on the form, and back on the list
        State.table("shop_addresses").insert(saved);
        // Pausing and resuming the list is expected to reload it, since nothing else tells it a
        // row was added.
        addresses.pause().resume();
        Wait.until("the saved address", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(list.AddAddressLayout.isShown());
    }
}
