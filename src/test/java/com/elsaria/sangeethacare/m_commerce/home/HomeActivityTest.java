/*
 * Runs HomeActivity for a logged-in customer or a guest. It checks the super-cash flags that home
 * writes into AppPreference from the server's answers, the wallet badge, logging out through the
 * confirm dialog, and that each drawer row starts its screen. Logins go through
 * Screens.passwordLogin, which saves the login data into the same preferences that HomeActivity
 * then reads. clickMenu opens the drawer, lays the ExpandableListView out at a fixed size so its
 * rows exist as views, and clicks the row whose text matches. openRow builds on it to expand a
 * group, tap a child and fold the group again.
 */
package com.elsaria.sangeethacare.m_commerce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.dortavel.DortavelActivity;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashListActivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.m_commerce.myOrders.MyOrdersActivity;
import com.elsaria.sangeethacare.m_commerce.storeDeals.StoreDealsActivity;
import com.elsaria.sangeethacare.m_commerce.trackOrder.TrackOrderActivity;
import com.elsaria.sangeethacare.medical_fraternity.MedicFraternityActivity;
import com.elsaria.sangeethacare.medical_fraternity.MedicalOfferActivity;
import com.elsaria.sangeethacare.postCash.WalletPostCashHistory;
import com.elsaria.sangeethacare.referEarn.ReferEarnMainActivity;
import com.elsaria.sangeethacare.registration.EmpRegActivity;
import com.elsaria.sangeethacare.registration.SignupScreenActivity;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.ReferFriend;
import com.elsaria.sangeethacare.sangeetha_care.contactus.ContactUs;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.PhoneListActivity;
import com.elsaria.sangeethacare.sangeetha_care.offers.OffersActivity;
import com.elsaria.sangeethacare.sangeetha_care.offers.OfflineOfferActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.AddProofActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.AppleCashbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreSearchActivity;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.TermsActivity;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletCashHistory;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The background super-cash flags, log out from the drawer (back on login), and the
 * drawer's rows to the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private AppPreference prefs;

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        prefs = new AppPreference(RuntimeEnvironment.getApplication());
        // Clearing preferences removes any login, wallet cash or eligibility flags, so each test
        // chooses its own starting state.
        prefs.clearAppPreference();
    }

    private HomeActivity openHome() {
        // setup takes the activity through create, start and resume, so home sends its requests at
        // once.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the drawer row showing that text (a group, or a child of an expanded group). */
    public static void clickMenu(HomeActivity home, String text) {
        home.findViewById(R.id.home_menu).performClick();
        // One second of idling lets the drawer's opening run before the list is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ExpandableListView menu = home.findViewById(R.id.nav_menu_list);
        // Nothing draws the drawer under Robolectric, so it is measured and laid out by hand.
        // Without this, getChildCount would be 0 and no row could be found. Only rows that fit in
        // 1600 px become children.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 1600);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (containsText(row, text)) {
                // The child index counts from the first visible row, so adding
                // getFirstVisiblePosition gives the list position. That position counts group rows
                // and expanded child rows alike.
                int position = menu.getFirstVisiblePosition() + i;
                menu.performItemClick(row, position, menu.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    private static boolean containsText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // plain text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The search is depth-first, so text nested anywhere inside a row's layout counts as a
        // match for that row.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (containsText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void afterLoginHomeRecordsSuperCashAndLogoutReturnsToLogin() {
        // Logging in first saves the registration id that home needs to ask for this customer's
        // super cash.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        HomeActivity home = openHome();
        // Both flags are set only after home's requests answer, so each is waited for in turn.
        Wait.until("wallet super cash recorded", () -> prefs.WalletSuperCashEligible());
        Wait.until("super cash eligibility recorded", () -> prefs.superCashEligible());
        assertEquals("500", prefs.getWalletCash());

        // Opening "My Account" expands the group, which brings the wallet row and its badge into
        // the list.
        clickMenu(home, "My Account");
        ExpandableListView menu = home.findViewById(R.id.nav_menu_list);
        // The list is laid out again so the newly expanded children exist as views before the
        // search.
        menu.layout(0, 0, 600, 1600);
        // rs_symbol is a format string that is filled with the expected balance of "500".
        assertTrue("wallet badge shows the balance",
                containsText(menu, String.format(home.getString(R.string.rs_symbol), "500")));

        clickMenu(home, "Logout");
        // Logout first shows a confirmation dialog, and only its yes button logs out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yes_btn_logout_popup).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginAcitivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is tested as a bit, so other flags on the intent do not matter.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        // Logging out clears the login flag, the login data and the wallet super-cash flag.
        assertFalse(prefs.isUserLoggedIn());
        assertNull(prefs.getLoginData());
        assertFalse(prefs.WalletSuperCashEligible());
    }

    @Test
    public void userWithoutSuperCashIsMarkedNotEligibleAndGuestGetsLogin() {
        // Both flags start true so the test proves that home turns them off.
        prefs.setWalletSuperCashEligible(true);
        prefs.setSuperCashEligible(true);
        // The wallet is spent, with no coupon left, and the store's offer is over for this customer.
        standin.State.table("wallet_supercash").set("REG1001", "supercash_amount", 0);
        standin.State.table("wallet_supercash_history", "super_cash_history_id").remove("71");
        standin.State.updateUser("9876543210", u -> u.addProperty("super_cash_eligible", false));
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        openHome();
        Wait.until("wallet marked not eligible", () -> !prefs.WalletSuperCashEligible());
        Wait.until("store super cash marked not eligible", () -> !prefs.superCashEligible());

        // After clearing the login, the same drawer offers "Login" and no "Logout".
        prefs.clearAppPreference();
        HomeActivity guest = openHome();
        clickMenu(guest, "Login");
        assertFalse(AppHost.visibleText(guest).contains("Logout"));
        assertEquals(LoginAcitivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    /** Expands the group, taps its row, folds the group again and returns the screen it started. */
    private Intent openRow(HomeActivity home, String group, String row, Class<?> screen) {
        // Earlier intents are drained first, so the intent checked below comes from this row's
        // click.
        while (shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        clickMenu(home, group);
        clickMenu(home, row);
        // peekNextStartedActivity leaves the intent queued for getNextStartedActivity below.
        Wait.until(row + " opens", () -> shadowOf(home).peekNextStartedActivity() != null);
        // Folding the group again keeps the next group's rows within the 1600 px layout, so
        // clickMenu can find them.
        clickMenu(home, group);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The row's text is the assertion message, so a failure names the row that opened the
        // wrong screen.
        assertEquals(row, screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        // This customer is on the police roll and has submitted nothing yet, which the "Medical
        // Fraternity" check relies on.
        assertTrue(Screens.passwordLogin("9876500005", "care1234"));
        // Offer row "1" is wrapped as a one-element "wallet_details" array and saved, so the "Post
        // Cash" row passes exactly one entry, as checked below.
        prefs.saveWalletPostCash(new Gson().fromJson("{\"wallet_details\":["
                + standin.State.table("offers_post_cash").get("1") + "]}", WalletDetails.class));
        HomeActivity home = openHome();
        openRow(home, "Shop", "My Orders", MyOrdersActivity.class);
        openRow(home, "Shop", "Track Order", TrackOrderActivity.class);
        openRow(home, "Shop", "Store Deals", StoreDealsActivity.class);
        Intent phones = openRow(home, "Care", "My Phones", PhoneListActivity.class);
        // The phone list extra must carry at least one phone.
        assertFalse(phones.getParcelableArrayListExtra("phoneList").isEmpty());
        openRow(home, "Care", "ID Proof", AddProofActivity.class);
        openRow(home, "Care", "Find a Store", StoreSearchActivity.class);
        openRow(home, "Care", "Contact Us", ContactUs.class);
        openRow(home, "Care", "Terms & Conditions", TermsActivity.class);
        openRow(home, "Offers", "My Offers", OffersActivity.class);
        openRow(home, "Offers", "Offline Offer", OfflineOfferActivity.class);
        openRow(home, "Offers", "Refer & Earn", ReferEarnMainActivity.class);
        openRow(home, "Offers", "Refer a Friend", ReferFriend.class);
        // this customer is on the police roll and has submitted nothing yet
        assertEquals("police", openRow(home, "Offers", "Medical Fraternity", MedicFraternityActivity.class)
                .getStringExtra("profession"));
        openRow(home, "Offers", "Medical Offer", MedicalOfferActivity.class);
        openRow(home, "Offers", "Apple Cashback", AppleCashbackActivity.class);
        Intent postCash = openRow(home, "Offers", "Post Cash", PostCashListActivity.class);
        assertEquals(1, ((WalletDetails) postCash.getSerializableExtra("post")).getWalletDetails().size());
        openRow(home, "Offers", "Post Cash History", WalletPostCashHistory.class);
        openRow(home, "Exchange", "Sell / Exchange", DortavelStage2Activity.class);
        openRow(home, "Exchange", "This Phone's Offer", DortavelActivity.class);
        openRow(home, "My Account", "Wallet", WalletCashHistory.class);

        // a guest finds the staff tools: customer sign-up and the employee login
        prefs.clearAppPreference();
        HomeActivity guest = openHome();
        // For a guest, this row opens EmpRegActivity, which is built from that intent so its two
        // cards can be tapped.
        clickMenu(guest, "Registration & Staff");
        Intent staff = shadowOf(guest).getNextStartedActivity();
        assertEquals(EmpRegActivity.class.getName(), staff.getComponent().getClassName());
        EmpRegActivity cards = Robolectric.buildActivity(EmpRegActivity.class, staff).setup().get();
        cards.findViewById(R.id.emp_reg_cv).performClick();
        // The employee card opens EmployeeLogin, and the customer card opens SignupScreenActivity.
        assertEquals(EmployeeLogin.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        cards.findViewById(R.id.customer_reg_cv).performClick();
        assertEquals(SignupScreenActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
    }
}
