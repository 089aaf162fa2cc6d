/*
 * Tests PhoneListActivity's search and its delete behind a confirmation dialog, and GiftActivity's
 * single gift per phone. The list is opened the way its callers open it, with a parcelable
 * "phoneList" fetched over HTTP from StandIn.baseUrl(). Results are checked against rows stored
 * under State.table. openList waits for two rows before any test acts, and search narrows the list
 * by model name or by IMEI. Deletion commits only on the yes button, and a second gift request for
 * the same phone is refused.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasPurchaseResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.GiftActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.PhoneListActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import standin.StandIn;
import standin.State;

/** J7: the purchased phones: search, delete with confirmation, and the gifts on them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class PhoneListTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    /** The customer's phones as the back end lists them (what the screen is opened with). */
    private static ArrayList<PurchaseDataItem> purchasedPhones() throws Exception {
        // The request posts registration_id as a form to api-vas-purchase-details; setDoOutput
        // makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.baseUrl() + "api-vas-purchase-details").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // try-with-resources closes the request body before getInputStream reads the response.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("registration_id=" + CareTestSupport.REG_ID).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Gson maps the JSON body onto VasPurchaseResponse, and the purchase list inside it
        // becomes the intent extra.
        return new Gson().fromJson(body, VasPurchaseResponse.class).getPurchasedata();
    }

    private static PhoneListActivity openList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneListActivity.class)
                .putParcelableArrayListExtra("phoneList", purchasedPhones());
        PhoneListActivity screen = Robolectric.buildActivity(PhoneListActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.phone_list_rv);
        // getChildCount counts laid-out row views, not adapter items, so this check relies on both
        // rows fitting on the 2400dp-tall screen set by @Config.
        CareTestSupport.waitFor("the phones", () -> rows.getChildCount() == 2);
        return screen;
    }

    @Test
    public void searchThenDeleteAPhoneAfterConfirming() throws Exception {
        PhoneListActivity screen = openList();
        RecyclerView rows = screen.findViewById(R.id.phone_list_rv);
        SearchView search = screen.findViewById(R.id.phones_search_view);
        // Passing false sets the query without submitting it, so the filtering follows the text
        // change.
        search.setQuery("iphone", false);
        CareTestSupport.waitFor("one match", () -> rows.getChildCount() == 1);
        assertTrue(CareTestSupport.shows(screen, "iPhone 13"));
        // a phone with a claim can't be deleted
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.deletePhone).getVisibility());
        // Ten IMEI digits match only the Galaxy S23 row.
        search.setQuery("3567890123", false);
        CareTestSupport.waitFor("the IMEI's phone", () -> rows.getChildCount() == 1 && CareTestSupport.shows(screen, "Galaxy S23"));
        // An empty query brings back both phones.
        search.setQuery("", false);
        CareTestSupport.waitFor("all phones again", () -> rows.getChildCount() == 2);

        // With the search cleared, the first row's delete button opens the confirmation dialog.
        rows.getChildAt(0).findViewById(R.id.deletePhone).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.no_btn_logout_popup).performClick();
        // After "no" and an idle main looper, the customer's two phones must still be stored.
        ShadowLooper.idleMainLooper();
        assertEquals(2, State.table("care_phones").where("registration_id", CareTestSupport.REG_ID).size());

        rows.getChildAt(0).findViewById(R.id.deletePhone).performClick();
        // Resetting first means the waitFor below sees only the toast caused by confirming.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn_logout_popup).performClick();
        CareTestSupport.waitFor("the delete", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Phone deleted successfully.", ShadowToast.getTextOfLatestToast());
        // Phone 501 is gone from storage, and the screen moves on to ProfileDetailsActivity.
        assertNull(State.table("care_phones").first("id", "501"));
        assertEquals(ProfileDetailsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheProfileAndLeavesTheList() throws Exception {
        PhoneListActivity screen = openList();
        // Back must start the profile screen and finish the list.
        screen.onBackPressed();
        assertEquals(ProfileDetailsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the list is left", screen.isFinishing());
    }

    @Test
    public void aGiftIsTakenOnceForAChosenPhone() throws Exception {
        PhoneListActivity list = openList();
        // checkGifts starts GiftActivity, and that intent is then opened through AppHost.open.
        list.findViewById(R.id.checkGifts).performClick();
        Intent gifts = shadowOf(list).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), gifts.getComponent().getClassName());

        GiftActivity screen = (GiftActivity) AppHost.open(gifts);
        CareTestSupport.waitFor("the gift offers", () -> CareTestSupport.shows(screen, "Free earphones"));
        // The spinner entry is chosen by its shown text.
        CareTestSupport.choose((Spinner) screen.findViewById(R.id.gift_phone_spinner), "Apple iPhone 13");
        ShadowToast.reset();
        screen.findViewById(R.id.gift_offer_take).performClick();
        // The new coupon appears twice: once with its validity and once as a list line with phone
        // and usage.
        CareTestSupport.waitFor("the gift coupon", () -> CareTestSupport.shows(screen, "GIFT-502-G1 (valid till 2026-12-31)")
                && CareTestSupport.shows(screen, "GIFT-502-G1 · iPhone 13 · Not Used (till 2026-12-31)"));
        assertEquals("Your gift coupon is ready.", ShadowToast.getTextOfLatestToast());

        // A second request for the same phone and gift is refused with a toast, and the coupon
        // table still holds one row.
        ShadowToast.reset();
        screen.findViewById(R.id.gift_offer_take).performClick();
        CareTestSupport.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This phone already has this gift.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, State.table("care_gift_coupons").all().size());
    }
}
