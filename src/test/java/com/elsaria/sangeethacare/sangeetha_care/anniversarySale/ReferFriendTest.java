/*
 * Drives the refer-a-friend flow under Robolectric: a coupon is referred from the list, a make and
 * model are picked, a contact is chosen from the address book, and the referral row is checked
 * before the coupon is taken back. A content provider registered under the contacts authority
 * serves the address book, and setUp grants READ_CONTACTS; the second test denies it to check the
 * empty state. Helpers wait for a started intent or for a list row with given text, and read
 * referrals from State by referral_id.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale;

import static com.elsaria.sangeethacare.OffersSupport.await;
import static com.elsaria.sangeethacare.OffersSupport.awaitText;
import static com.elsaria.sangeethacare.OffersSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.ContactsActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.MakeModuleActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.ReferFriend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {

    /** The phone's address book: two people with Indian mobile numbers. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets the same two rows of number, display name and id, whatever its URI,
            // projection or selection; the first number carries a country prefix and spaces, so
            // the test can check how the app stores it.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.Contacts._ID});
            c.addRow(new Object[]{"+91 98450 12345", "Meera Pillai", 1});
            c.addRow(new Object[]{"9900011122", "Arjun Das", 2});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = AppHost.boot();
        State.reset();
        OffersSupport.begin();
        OffersSupport.login(context);
        // Registered under ContactsContract.AUTHORITY, so the screen's phone queries reach the
        // provider above.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        OffersSupport.end();
    }

    /**
     * Waits for a started activity, then takes its intent off the queue.
     */
    private static Intent next(Activity activity) {
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Waits for the row, then looks it up again, because the wait keeps no result.
        await("a row with " + text, () -> find(list, text) != null);
        return find(list, text);
    }

    private static View find(RecyclerView list, String text) {
        // Only the views attached to the RecyclerView are checked, so a row scrolled out of view
        // is not found until the list is scrolled to it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OffersSupport.contains(AppHost.visibleText(list.getChildAt(i)), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static JsonObject referral(String id) {
        // This table call keys rows by referral_id, so get takes that id.
        return State.table("offers_referrals", "referral_id").get(id);
    }

    @Test
    public void refersACouponToAContactThenTakesItBack() throws Exception {
        Activity coupons = AppHost.open(new Intent(context, ReferFriend.class));
        RecyclerView list = coupons.findViewById(R.id.referral_coupon_rv);
        row(list, "REF1001A").findViewById(R.id.refer_coupon).performClick();
        Intent makeModel = next(coupons);
        assertEquals(MakeModuleActivity.class.getName(), makeModel.getComponent().getClassName());

        Activity phone = AppHost.open(makeModel);
        pick(phone.findViewById(R.id.make_spinner), "Samsung");
        pick(phone.findViewById(R.id.model_spinner), "Galaxy A55");
        phone.findViewById(R.id.make_module_next).performClick();
        Intent contactsIntent = next(phone);
        assertEquals(ContactsActivity.class.getName(), contactsIntent.getComponent().getClassName());

        Activity contacts = AppHost.open(contactsIntent);
        RecyclerView people = contacts.findViewById(R.id.half_price_contacts_rv);
        // Tapping send beside the first contact completes the referral and returns to the coupon
        // list.
        row(people, "Meera Pillai").findViewById(R.id.half_price_contacts_send_btn).performClick();
        Intent back = next(contacts);
        assertEquals(ReferFriend.class.getName(), back.getComponent().getClassName());
        assertTrue(referral("R1").get("isrefered").getAsBoolean());
        // The contact's "+91 98450 12345" is stored as "9845012345": the prefix and spaces are
        // dropped.
        assertEquals("9845012345", referral("R1").get("b_customer_mobile").getAsString());
        assertEquals("1102", referral("R1").get("model_id").getAsString());

        Activity after = AppHost.open(back);
        RecyclerView again = after.findViewById(R.id.referral_coupon_rv);
        // the used coupon can be neither referred nor taken back
        again.scrollToPosition(1);
        View used = row(again, "REF1001B");
        assertEquals(View.GONE, used.findViewById(R.id.cancel_coupon).getVisibility());
        assertEquals(View.GONE, used.findViewById(R.id.refer_coupon).getVisibility());
        again.scrollToPosition(0);
        // Back at the top, the referred coupon's row now shows the contact's name and offers
        // cancel.
        row(again, "Meera Pillai").findViewById(R.id.cancel_coupon).performClick();
        await("the coupon back", () -> !referral("R1").get("isrefered").getAsBoolean());
        // The list is rebuilt after the cancel: the contact's name is gone and the coupon code
        // shows again.
        await("the list again", () -> find(again, "Meera Pillai") == null && find(again, "REF1001A") != null);
        assertFalse(referral("R1").get("isrefered").getAsBoolean());
    }

    @Test
    public void aDeniedContactsPermissionShowsNoContactsAndIsNotAskedAgain() throws Exception {
        shadowOf((Application) context).denyPermissions(Manifest.permission.READ_CONTACTS);
        Activity contacts = AppHost.open(new Intent(context, ContactsActivity.class).putExtra("isSuperCash", true));
        ShadowActivity.PermissionsRequest asked = shadowOf(contacts).getLastRequestedPermission();
        // The shadow records the request but does not answer it, so the denial is delivered by
        // hand.
        contacts.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The same request object still being the last shows the denial brought no second request.
        assertSame(asked, shadowOf(contacts).getLastRequestedPermission());
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.no_contacts_found).getVisibility());
        assertEquals(View.GONE, contacts.findViewById(R.id.search_contact_ed).getVisibility());
    }
}
