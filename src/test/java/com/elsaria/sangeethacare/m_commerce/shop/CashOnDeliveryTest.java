/*
 * Drives cash-on-delivery checkout end to end under Robolectric. Each test logs in, puts one phone
 * in the cart through ProductDetailsViewModel and MyAddressViewModel, then reaches OTPActivity and
 * submits a code. The first test gets there through PaymentOptionActivity and types the real code
 * taken from standin.Sms. The second asks PaymentOptionViewModel for the OTP directly and opens
 * OTPActivity itself. Results are checked on screen (toast, dialog, next screen) and in the
 * shop_orders and shop_cart tables of standin.State, which setUp resets before each test.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityPaymentOptionsBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressViewModel;
import com.elsaria.sangeethacare.m_commerce.paymentOption.OTPActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionViewModel;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cash on delivery chosen among the payment options: the OTP sent to the user's mobile places the order. */
@RunWith(RobolectricTestRunner.class)
public class CashOnDeliveryTest {

    /**
     * Used both to log in and to read the OTP sent, so the code typed is the one for the logged-in
     * user.
     */
    private static final String MOBILE = "9876543210";
    /**
     * Registration id passed to every view-model call here and used to pick this user's shop_cart
     * rows.
     */
    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        // Boot, then reset the stored data, then log in, so each test's login acts on the same
        // fresh data.
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin(MOBILE, "secret12"));
    }

    /**
     * Returns the first non-null value the LiveData holds. The no-op observer makes the LiveData
     * active, which some LiveData need before they produce a value. It is never removed.
     */
    private static <T> T await(String what, LiveData<T> data) {
        data.observeForever(value -> { });
        Wait.until(what, () -> data.getValue() != null);
        return data.getValue();
    }

    /** A phone in the cart and the saved address chosen, as the product page and address list do. */
    private void checkoutOnePhone() {
        // Each step is asserted, so a failed cart or summary call stops the test here instead of
        // showing up later as a missing order.
        assertTrue(await("added to cart", new ProductDetailsViewModel()
                .addToCart(RuntimeEnvironment.getApplication(), USER, "101", "")).isStatus());
        assertTrue(await("order summary", new MyAddressViewModel().orderSummery(USER, "A1", "1",
                "", "", "", "", "", "", "", "", "")).isStatus());
    }

    private OTPActivity openOtpScreen() {
        // Extras for cash on delivery to home: store pickup status 0, no store and no voucher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)
                .putExtra("paymentOptionStr", "cod")
                .putExtra("deliverable_mode", "home_delivery")
                .putExtra("store_pickup_status", "0")
                .putExtra("selected_store_id", "")
                .putExtra("voucher_code", "");
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    @Test
    public void theOtpSentPlacesTheOrderAndShowsTheSuccessDialog() throws Exception {
        checkoutOnePhone();
        Intent options = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
                .putExtra("deliverableMode", "home_delivery").putExtra("selected_store_id", "").putExtra("voucher_code", "");
        PaymentOptionActivity pay = Robolectric.buildActivity(PaymentOptionActivity.class, options).setup().get();
        ActivityPaymentOptionsBinding choice = Shop.binding(pay);
        // The wait makes sure the option is on screen before it is clicked, and Pay now is clicked
        // only after the option is chosen.
        Wait.until("cash on delivery offered", () -> choice.cashOnDelivery.isShown());
        choice.cashOnDelivery.performClick();
        choice.payNow.performClick();
        // waitForScreen gives the Intent the options screen started, and AppHost.open builds
        // OTPActivity from it, so the screen gets exactly the extras the app sent.
        OTPActivity otp = (OTPActivity) AppHost.open(Screens.waitForScreen(pay, OTPActivity.class));
        // The last code standin.Sms recorded for this number is the OTP just sent.
        Screens.type(otp, R.id.otp_ed, standin.Sms.lastCode(MOBILE));
        Screens.click(otp, R.id.otp_submit_btn);
        // Waits for a dialog that has the success message view, not just any latest dialog.
        Wait.until("success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.successMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.successMessage)).getText().toString();
        assertTrue(message, message.contains("has been placed successfully"));
        // Exactly one cod order with status Order Placed, plus an empty cart for the user, shows
        // the order was placed once and the cart was cleared.
        assertEquals(1, standin.State.table("shop_orders").where(o ->
                "cod".equals(o.get("payment_option").getAsString())
                        && "Order Placed".equals(o.get("order_status").getAsString())).size());
        assertTrue(standin.State.table("shop_cart").where("user_id", USER).isEmpty());

        dialog.findViewById(R.id.ok).performClick();
        Intent home = Screens.nextScreen(otp);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void anEmptyOrWrongOtpPlacesNoOrder() {
        checkoutOnePhone();
        // The OTP is requested here directly, and the test then opens the OTP screen itself.
        assertTrue(await("OTP sent", new PaymentOptionViewModel().getOtp(USER, "cod")).isStatus());
        OTPActivity otp = openOtpScreen();
        // Submitting with the field empty gives the prompt toast.
        Screens.click(otp, R.id.otp_submit_btn);
        assertEquals("Please enter OTP.", Screens.toast());

        String code = standin.Sms.lastCode(MOBILE);
        // Picks a code sure to differ from the one sent: if the sent code is 0000 it types 1111,
        // otherwise it types 0000.
        Screens.type(otp, R.id.otp_ed, "0000".equals(code) ? "1111" : "0000");
        // Clears the earlier prompt toast, so the wait below ends on the answer to this submit and
        // not on that old toast.
        ShadowToast.reset();
        Screens.click(otp, R.id.otp_submit_btn);
        Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid OTP. Please try again.", Screens.toast());
        // After both refused submits, no order is placed and the cart row is still there.
        assertTrue(standin.State.table("shop_orders").where("order_status", "Order Placed").isEmpty());
        assertNotNull(standin.State.table("shop_cart").where("user_id", USER).get(0));
    }
}
