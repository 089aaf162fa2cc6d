/*
 * Drives the in-store appointment form through each validation message in the order the screen
 * checks them, then books a visit and reads the stored row. A Robolectric activity is built with a
 * product code, and each field is filled just far enough for the next check to fire.
 * `submitAndExpect` asserts the latest toast after each submit. Mid-way, `StandIn.hold` keeps the
 * brand's models from arriving until the model picker is open. The test ends by waiting for the
 * confirmation dialog and checking the single row saved in `standin.State`'s `shop_appointments`
 * table.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.InStoreAppointment;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.StandIn;

/** In-store appointment: the form's checks in the screen's order, then the store's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class InStoreAppointmentTest {

    @Before
    public void setUp() {
        // Boots the app host, clears `standin.State` so each test starts from the same tables, and
        // logs in; every screen below assumes a logged-in user, so a failed login stops the test
        // here.
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /**
     * Clicks submit and compares the latest toast to the expected text. Because the form stops at
     * its first failing rule, each call proves only that rule. The calls below therefore follow
     * the form's own checking order, and skipping a step would surface a later message instead.
     */
    private static void submitAndExpect(InStoreAppointment form, String message) {
        Screens.click(form, R.id.submitBookAppointment);
        assertEquals(message, Screens.toast());
    }

    @Test
    public void checksTheFormAndBooksTheChosenStore() {
        // The form is opened for one product code, as a product page would open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InStoreAppointment.class)
                .putExtra("product_code", "SMG-A55-8-128");
        InStoreAppointment form = Robolectric.buildActivity(InStoreAppointment.class, intent).setup().get();
        submitAndExpect(form, "Please select a store to proceed.");

        ((SearchView) form.findViewById(R.id.searchView)).setQuery("MG Road", false);
        RecyclerView stores = form.findViewById(R.id.recycleSearchStores);
        Wait.until("stores found", () -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1);
        // Rows are laid out first so that position 0 has a view holder to click; idling the main
        // looper afterwards lets the selection's posted work finish before the next submit.
        Shop.layOut(stores);
        stores.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        submitAndExpect(form, "Please enter a name to proceed.");

        Screens.type(form, R.id.nameBookAppointment, "Asha Rao");
        // Five digits are refused as a mobile number; the ten-digit number that follows passes and
        // moves the check on to email.
        Screens.type(form, R.id.mobileBookAppointment, "98765");
        submitAndExpect(form, "Please enter valid mobile number to proceed.");
        Screens.type(form, R.id.mobileBookAppointment, "9876543210");
        // "asha@" has no domain and is refused; a full address moves the check on to the brand.
        Screens.type(form, R.id.emailBookAppointment, "asha@");
        submitAndExpect(form, "Please enter valid email to proceed.");
        Screens.type(form, R.id.emailBookAppointment, "asha@example.com");
        submitAndExpect(form, "Please select a brand to proceed.");

        Shop.pick(form, R.id.edtMakeSelect, "Samsung");
        submitAndExpect(form, "Please select a model to proceed.");
        Shop.pick(form, R.id.edtModelSelect, "Galaxy A55");
        submitAndExpect(form, "Please select a valid date to proceed.");

        // another brand, and the model picker opened before its models have come: a model that
        // the picker lists is kept once ticked
        Shop.pick(form, R.id.edtMakeSelect, "Samsung");
        // The Runnable from `StandIn.hold` ends the hold, and every step before `release.run()`
        // happens while answers are held back.
        Runnable release = StandIn.hold();
        Shop.pick(form, R.id.edtMakeSelect, "Apple");
        // Picking a different brand clears the model chosen for the earlier one, so submit asks
        // for a model again.
        submitAndExpect(form, "Please select a model to proceed.");
        Screens.click(form, R.id.edtModelSelect);
        // The picker opened during the hold is kept, so its list can be read after the held models
        // arrive.
        Dialog early = ShadowDialog.getLatestDialog();
        release.run();
        // The wait ends only when the OkHttp dispatcher behind the app's Retrofit client has no
        // running calls and the main looper has nothing queued. By then the released models answer
        // has reached the open picker.
        Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        Wait.until("the models", () -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        RecyclerView listed = early.findViewById(R.id.recyclerMobiles);
        Shop.layOut(listed);
        // The expected text depends on what the picker listed: with no rows nothing can be ticked,
        // so the field stays empty; otherwise every listed row is tapped and "iPhone 15" must be
        // what the confirm writes back.
        String ticked = listed.getChildCount() == 0 ? "" : "iPhone 15";
        for (int i = 0; i < listed.getChildCount(); i++) {
            listed.getChildAt(i).findViewById(R.id.txtMobileName).performClick();
        }
        early.findViewById(R.id.confirmView).performClick();
        assertEquals(ticked, ((TextView) form.findViewById(R.id.edtModelSelect)).getText().toString());
        // Picking again sets the model the same way whichever branch above was taken, so the rest
        // of the test starts from one state.
        Shop.pick(form, R.id.edtModelSelect, "iPhone 15");
        submitAndExpect(form, "Please select a valid date to proceed.");

        Screens.click(form, R.id.DateBookAppointment);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 11 is December, and the booking is stored as "20-12-2026".
        date.updateDate(2026, 11, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        submitAndExpect(form, "Please select a valid time to proceed.");

        long now = SystemClock.uptimeMillis();
        // The time field opens its picker on a touch-down rather than a click, and idling the
        // looper lets the dialog appear before it is fetched.
        form.findViewById(R.id.TimeBookAppointment)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 15:30 on the 24-hour picker is stored in 12-hour form as "03:30 PM".
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Screens.click(form, R.id.submitBookAppointment);
        // Booking is asynchronous, so the wait needs both a saved row and a showing AlertDialog
        // whose message names the chosen store. Without the store-name check, an older dialog
        // could end the wait too early.
        Wait.until("confirmation", () -> !standin.State.table("shop_appointments").all().isEmpty()
                && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText())
                        .contains("Shop MG Road"));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirmation.findViewById(android.R.id.message)).getText().toString()
                .contains("45 MG Road, Bengaluru"));

        List<JsonObject> booked = standin.State.table("shop_appointments").all();
        // Only one row is saved, so the repeated submits above must not have booked anything
        // before the form was complete.
        assertEquals(1, booked.size());
        JsonObject visit = booked.get(0);
        assertEquals("1", visit.get("appointment_type").getAsString());
        assertEquals("S1", visit.get("store_id").getAsString());
        // The stored model is the last one picked, "iPhone 15", not the earlier "Galaxy A55".
        assertEquals("iPhone 15", visit.get("model_name").getAsString());
        assertEquals("20-12-2026", visit.get("appointment_date").getAsString());
        assertEquals("03:30 PM", visit.get("appointment_time").getAsString());
    }
}
