/*
 * Starts a gateway payment for one phone through PaymentOptionViewModel, then leaves the gateway's
 * screen without paying and checks what follows. The order moves from Payment Pending to Payment
 * Failed in standin.State, the cart row stays, the screen shows the failed text and a toast says
 * the order is not placed. The ZestMoney and PayU screens are left by back. The Pine Labs screen
 * hands off to the SDK's PinePGPaymentActivity, and a confirmed back there leads to an inquiry
 * whose answer reaches the payment screen. The PayU test also sends success reports straight to
 * the endpoints through APIClient, and the last test checks that a recreated Pine Labs screen
 * starts no second payment.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.LiveData;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPaytm.PaymentProcessForm;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix.PaymentProcessPelneNix;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney.PaymentProcessZest;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressViewModel;
import com.elsaria.sangeethacare.m_commerce.payment.PaymentEndpoint;
import com.elsaria.sangeethacare.m_commerce.payment.PelnenixPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.payment.ZestMoneyProcessActivity;
import com.elsaria.sangeethacare.m_commerce.payment.payU.payUEndpoint;
import com.elsaria.sangeethacare.m_commerce.payment.payU.payUProcessActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionViewModel;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.pelnenix.sdk.PinePGPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Gateways: a payment the gateway does not complete leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GatewayPaymentTest {

    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /**
     * Returns the first non-null value; the no-op observer, never removed, keeps the LiveData
     * active while the test waits.
     */
    private static <T> T await(String what, LiveData<T> data) {
        data.observeForever(value -> { });
        Wait.until(what, () -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Reads the order_status of the shop_orders row keyed by the order id each gateway returned.
     */
    private static String orderStatus(String orderId) {
        return standin.State.table("shop_orders").get(orderId).get("order_status").getAsString();
    }

    /** A phone in the cart and the saved address chosen, as the product page and address list do. */
    private static void checkoutOnePhone() {
        // Adds product 104 with V1; the cart and summary calls must both succeed before any
        // payment is started.
        assertTrue(await("added", new ProductDetailsViewModel()
                .addToCart(RuntimeEnvironment.getApplication(), USER, "104", "V1")).isStatus());
        assertTrue(await("summary", new MyAddressViewModel().orderSummery(USER, "A1", "1",
                "", "", "", "", "", "", "", "", "")).isStatus());
    }

    @Test
    public void aZestMoneyPaymentLeftUnfinishedIsReportedAndTheOrderStaysUnpaid() {
        checkoutOnePhone();
        PaymentProcessZest start = await("payment started", new PaymentOptionViewModel()
                .zestMoneyProcess(USER, "zestmoney", "home_delivery", "0", "", ""));
        assertTrue(start.isStatus());
        // For ZestMoney the order id comes back in the form field of the gateway data.
        String orderId = start.getZestMoneyData().getForm();
        // Starting the payment has already created the order, with status Payment Pending.
        assertEquals("Payment Pending", orderStatus(orderId));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZestMoneyProcessActivity.class)
                .putExtra("zestmoney", start.getZestMoneyData());
        ZestMoneyProcessActivity payment = Robolectric.buildActivity(ZestMoneyProcessActivity.class, intent)
                .setup().get();
        // The gateway's page takes no payment here; leaving it reports the payment as not made.
        payment.onBackPressed();
        // The failure report is answered asynchronously, so the toast and the status are read only
        // after the screen finishes.
        Wait.until("report answered", payment::isFinishing);
        assertEquals("Payment not completed. Your order is not placed.", Screens.toast());
        // The expected text comes from the app's own resources through getString.
        assertEquals(getString(R.string.failed),
                ((TextView) payment.findViewById(R.id.gatewayStatus)).getText().toString());
        assertEquals("Payment Failed", orderStatus(orderId));
        // The unpaid order leaves the phone in the cart.
        assertEquals(1, standin.State.table("shop_cart").where("user_id", USER).size());
    }

    @Test
    public void aPayUPaymentLeftUnfinishedIsReportedAndTheOrderStaysUnpaid() throws Exception {
        checkoutOnePhone();
        PaymentProcessForm start = await("payment started", new PaymentOptionViewModel()
                .payUProcess(USER, "payu", "home_delivery", "0", "", ""));
        assertTrue(start.isStatus());
        // For PayU the order id is the txnid in the form data handed to the gateway screen.
        String orderId = start.getData().getFormData().get("txnid");
        assertEquals("Payment Pending", orderStatus(orderId));
        // a success report of another customer, or PayU's that names none, is refused
        assertFalse(APIClient.getClient().create(PaymentEndpoint.class)
                .sendId("REG1002", orderId, "pay_1", "success").execute().body().isStatus());
        assertFalse(APIClient.getClient().create(payUEndpoint.class).sendId(orderId, "success").execute().body().isStatus());
        // Neither refused report changed the order, which is still Payment Pending.
        assertEquals("Payment Pending", orderStatus(orderId));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), payUProcessActivity.class)
                .putExtra("payu", start.getData().getFormData());
        payUProcessActivity payment = Robolectric.buildActivity(payUProcessActivity.class, intent).setup().get();
        // Before it is left, the screen shows the processing text.
        assertEquals(getString(R.string.payment_processing),
                ((TextView) payment.findViewById(R.id.gatewayStatus)).getText().toString());
        payment.onBackPressed();
        Wait.until("report answered", payment::isFinishing);
        assertEquals("Payment not completed. Your order is not placed.", Screens.toast());
        assertEquals(getString(R.string.failed),
                ((TextView) payment.findViewById(R.id.gatewayStatus)).getText().toString());
        assertEquals("Payment Failed", orderStatus(orderId));
        assertEquals(1, standin.State.table("shop_cart").where("user_id", USER).size());
    }

    @Test
    public void aPineLabsPaymentCancelledOnItsPageIsInquiredShownFailedAndLeftUnpaid() {
        checkoutOnePhone();
        PaymentProcessPelneNix start = await("payment started", new PaymentOptionViewModel()
                .pelneNixProcess(USER, "pelnenix", "home_delivery", "0", "", ""));
        assertTrue(start.isStatus());
        // For Pine Labs the order id is the unique transaction id in the form data.
        String orderId = start.getData().getFormData().getpUniqueTranscationId();
        assertEquals("Payment Pending", orderStatus(orderId));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnenixPaymentActivity.class)
                .putExtra("pelneNix", start.getData().getFormData());
        PelnenixPaymentActivity payment = Robolectric.buildActivity(PelnenixPaymentActivity.class, intent)
                .setup().get();
        // The screen hands the signed request to the Pine Labs SDK's page.
        Intent page = shadowOf(payment).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(PinePGPaymentActivity.class.getName(), page.getComponent().getClassName());
        // The SDK page is built from the very Intent the payment screen started.
        PinePGPaymentActivity pine = Robolectric.buildActivity(PinePGPaymentActivity.class, page).setup().get();

        // Leaving the page (confirmed) asks Pine Labs how the transaction ended; it was not paid.
        pine.onBackPressed();
        // Idling lets the back press show its confirmation dialog, whose positive button is then
        // clicked to leave.
        ShadowLooper.idleMainLooper();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The SDK page finishes on confirmation; the result then has to come back to the payment
        // screen.
        assertTrue(pine.isFinishing());

        TextView result = payment.findViewById(R.id.responseMessageView);
        // Each outcome is waited for separately, because the inquiry answer, the failure report
        // and its toast all arrive asynchronously.
        Wait.until("inquiry answered", () -> getString(R.string.failed).contentEquals(result.getText()));
        Wait.until("payment reported", () -> "Payment Failed".equals(orderStatus(orderId)));
        Wait.until("report answered", () -> "Payment not completed. Your order is not placed.".equals(Screens.toast()));
        assertEquals(1, standin.State.table("shop_cart").where("user_id", USER).size());
    }

    @Test
    public void aPineLabsScreenMadeAgainStartsNoSecondPayment() {
        checkoutOnePhone();
        PaymentProcessPelneNix start = await("payment started", new PaymentOptionViewModel()
                .pelneNixProcess(USER, "pelnenix", "home_delivery", "0", "", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelnenixPaymentActivity.class)
                .putExtra("pelneNix", start.getData().getFormData());
        ActivityController<PelnenixPaymentActivity> payment = Robolectric.buildActivity(PelnenixPaymentActivity.class, intent)
                .setup();
        // The first creation starts the SDK page.
        assertNotNull(Screens.nextScreen(payment.get()));

        // turning the phone makes the screen again; the payment already started is not started twice
        payment.recreate();
        // After recreation, nextScreen finds no newly started Intent.
        assertNull(Screens.nextScreen(payment.get()));
    }

    /**
     * Resolves resource text through the application, so expected strings match what the screens
     * show.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
