/*
 * Robolectric tests of PaymentListActivity opened for quote Q1001 of 12000. Tapping a group, a
 * mode and an account brings up Get paid, and the result carries that account's id. A mode with no
 * account opens AddAccountActivity, and the form's result is fed back so the new account can be
 * picked and paid to. Opened from the profile, an account is deleted through a confirm dialog.
 * open() builds the screen into the shared field that tapRow reads, so each test calls it first.
 */
package in.dortavel.payment;

import static in.dortavel.exchange.ExchangeHost.click;
import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static in.dortavel.exchange.ExchangeHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.payment.paymentSelect.ui.AddAccountActivity;
import in.dortavel.payment.paymentSelect.ui.PaymentListActivity;

/**
 * How to get paid for a quote: group, mode, then one of the customer's accounts, or one
 * added there.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutChoiceTest {

    private PaymentListActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    /**
     * from is the KEY_PAYMENT_FROM value. The tests pass FROM_PAYMENT to get paid to an account
     * and FROM_PROFILE to delete one.
     */
    private void open(int from) {
        CommonConstant.Companion c = CommonConstant.Companion;
        Intent intent = new Intent();
        intent.putExtra(c.getKEY_PAYMENT_FROM(), from);
        intent.putExtra(c.getKEY_QUOTE_AMOUNT(), 12000);
        intent.putExtra(c.getKEY_ID_PRODUCT_LINE(), 1);
        intent.putExtra(c.getGADGET_IMAGE_COUNT(), 0);
        intent.putExtra(c.getKEY_QUOTE_ID(), "Q1001");
        screen = Robolectric.buildActivity(PaymentListActivity.class, intent).setup().get();
        // Waits for the first group to show, so no row is tapped before the list is there.
        waitFor(() -> shows(screen, "Bank transfer"));
    }

    private void tapRow(String text) {
        waitFor(() -> withText(screen, text) != null);
        View view = withText(screen, text);
        // Same walk as the text goes up to the nearest view with a click listener, or stops at the
        // top.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    @Test
    public void theChosenAccountGoesBackToTheQuote() {
        open(CommonConstant.Companion.getFROM_PAYMENT());
        tapRow("Bank transfer");
        tapRow("Bank account (IMPS)");
        // no account picked yet: nothing to get paid to
        waitFor(() -> withText(screen, "XXXX4521") != null);
        // Get paid must not exist until an account is picked.
        assertNull(withText(screen, "Get paid"));
        tapRow("XXXX4521");
        waitFor(() -> withText(screen, "Get paid") != null);
        click(screen, "Get paid");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // 701 is the id of the account shown as XXXX4521, and it comes back as a String extra.
        assertEquals("701", Shadows.shadowOf(screen).getResultIntent()
                .getStringExtra(CommonConstant.Companion.getACCOUNT_ID()));
    }

    @Test
    public void anAccountAddedToAModeWithNoneIsListedAndPaidTo() {
        // the customer has no UPI account
        standin.State.table("oc_accounts", "id").remove(702);
        open(CommonConstant.Companion.getFROM_PAYMENT());
        tapRow("UPI");
        tapRow("UPI ID");
        waitFor(() -> withText(screen, "Add new account") != null);
        click(screen, "Add new account");
        // The add form is started for a result. The request is kept so the form's result can be
        // handed back against the same intent.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), request.intent.getComponent().getClassName());

        AddAccountActivity form = Robolectric.buildActivity(AddAccountActivity.class, request.intent).setup().get();
        assertTrue(shows(form, "UPI ID"));
        // Add account with the field empty is refused with a message, and the form stays open.
        click(form, "Add account");
        assertTrue(shows(form, "Please enter the account ID"));
        ExchangeHost.type(form, "asha@okaxis");
        click(form, "Add account");
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());

        // Robolectric does not route the form's result to the list by itself, so it is passed to
        // the list with receiveResult.
        Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Shadows.shadowOf(form).getResultIntent());
        tapRow("asha@okaxis");
        waitFor(() -> withText(screen, "Get paid") != null);
        click(screen, "Get paid");
        waitFor(screen::isFinishing);
        // 704 is the id of the newly added account.
        assertEquals("704", Shadows.shadowOf(screen).getResultIntent()
                .getStringExtra(CommonConstant.Companion.getACCOUNT_ID()));
    }

    @Test
    public void anAccountDeletedFromTheProfileListIsGone() {
        open(CommonConstant.Companion.getFROM_PROFILE());
        tapRow("Bank transfer");
        tapRow("Bank account (IMPS)");
        // one account of three allowed: the add-new card is there beside it
        waitFor(() -> withText(screen, "XXXX4521") != null);
        assertNotNull(withText(screen, "Add new account"));
        tapRow("XXXX4521");
        // From the profile, a picked account offers Delete account. The delete happens only after
        // the dialog's Delete button is pressed.
        click(screen, "Delete account");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Delete is looked up in the dialog's decor view, not in the activity.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").performClick();
        waitFor(() -> withText(screen, "XXXX4521") == null);
        // Besides leaving the list, row 701 is gone from oc_accounts.
        assertNull(standin.State.table("oc_accounts", "id").get(701));
    }
}
