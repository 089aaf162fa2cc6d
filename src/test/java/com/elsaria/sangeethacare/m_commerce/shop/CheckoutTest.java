/*
 * Checks the steps between the cart and payment. These are the saved-address screen opening the
 * order summary, the payment options screen under different server flags, and the payment screen's
 * report when the server is down. setUp logs in and adds product 103, so every test starts with
 * one item in the cart. paymentOptions edits the shop_payment_options document in standin.State
 * before building the screen, so the screen gets the edited flag. reportPaymentWithoutServer stops
 * StandIn around the gateway callback and restarts it in a finally block.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityMyAddressBinding;
import com.elsaria.sangeethacare.databinding.ActivityPaymentOptionsBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.elsaria.sangeethacare.m_commerce.orderSummery.OrderSummeryActivity;
import com.elsaria.sangeethacare.m_commerce.payment.RazorPayPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.OTPActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;

/** Deliver to a saved address, the order summary, and the payment options. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        // The one cart item is what the order summary asserted in the first test describes.
        Shop.await("added", new ProductDetailsViewModel().addToCart(RuntimeEnvironment.getApplication(), USER, "103", ""));
    }

    @Test
    public void deliverHereOpensTheSummaryOfTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class)
                .putExtra("activity_name", "cart");
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        ActivityMyAddressBinding binding = Shop.binding(addresses);
        RecyclerView list = binding.recyclerView;
        // Waits until the adapter has its single saved address; the list is then laid out before
        // its text is read.
        Wait.until("saved address", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Shop.layOut(list);
        assertTrue(AppHost.visibleText(addresses).toString(), AppHost.visibleText(addresses).contains("12 MG Road"));

        binding.deliverHere.performClick();
        Intent summary = Screens.waitForScreen(addresses, OrderSummeryActivity.class);
        // The summary screen receives the whole order summary as a Parcelable extra, so the totals
        // are read from the Intent without building that screen.
        OrderSummery order = summary.getParcelableExtra("order_summery");
        assertNotNull(order);
        assertEquals("19999", order.getData().getCartTotal());
        assertEquals("0", order.getData().getShippingHandlingPrice());
        assertEquals("Samsung Galaxy M35 6GB 128GB", order.getData().getCartData().get(0).getName());
    }

    /** The payment options screen, opened after the server's flag for the option is set (none if null). */
    private static PaymentOptionActivity paymentOptions(String option, String status) {
        // A null option skips the edit and keeps the document's own flags.
        if (option != null) {
            com.google.gson.JsonObject options = standin.State.doc("shop_payment_options").getAsJsonObject();
            // The named option must already exist in the document. For example,
            // paymentOptions("payu", "0") sets payu.status to 0 and saves the document back before
            // the screen is built.
            options.getAsJsonObject(option).addProperty("status", status);
            standin.State.putDoc("shop_payment_options", options);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOptionActivity.class)
                .putExtra("deliverableMode", "home_delivery").putExtra("selected_store_id", "").putExtra("voucher_code", "");
        return Robolectric.buildActivity(PaymentOptionActivity.class, intent).setup().get();
    }

    @Test
    public void payingWithoutChoosingAnOptionSaysSo() {
        PaymentOptionActivity pay = paymentOptions(null, null);
        ActivityPaymentOptionsBinding binding = Shop.binding(pay);
        Wait.until("options", () -> binding.payRecycler.getAdapter() != null);
        // The unchanged document yields six options.
        assertEquals(6, binding.payRecycler.getAdapter().getItemCount());
        binding.payNow.performClick();
        // Runs the work posted to the main thread, so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Please select a payment gateway to proceed.", Screens.toast());
    }

    @Test
    public void paytmKeepsItsButtonWhenPayuIsOff() {
        PaymentOptionActivity pay = paymentOptions("payu", "0");
        ActivityPaymentOptionsBinding binding = Shop.binding(pay);
        Wait.until("options", () -> binding.payRecycler.getAdapter() != null);
        // With PayU switched off, the Paytm button still stays visible.
        assertEquals(View.VISIBLE, binding.paytm.getVisibility());
    }

    @Test
    public void payAtStoreChosenInTheListAsksForTheOtp() {
        PaymentOptionActivity pay = paymentOptions("store_pickup", "1");
        ActivityPaymentOptionsBinding binding = Shop.binding(pay);
        Wait.until("options", () -> binding.payRecycler.getAdapter() != null);
        // The loop reads only rows that exist as child views, so the list is laid out first.
        Shop.layOut(binding.payRecycler);
        for (int i = 0; i < binding.payRecycler.getChildCount(); i++) {
            RadioButton row = binding.payRecycler.getChildAt(i).findViewById(R.id.paymentOptionRadio);
            // Clicks the row whose label is Pay at store.
            if ("Pay at store".contentEquals(row.getText())) {
                row.performClick();
            }
        }
        binding.payNow.performClick();
        // Reaching the OTP screen is the test's check.
        Screens.waitForScreen(pay, OTPActivity.class);
    }

    /**
     * The gateway's success (a test's own call) reported while the server cannot be reached, on the
     * payment screen made again (which opens no checkout).
     */
    private static void reportPaymentWithoutServer(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RazorPayPaymentActivity.class)
                .putExtra("orderId", "SO1").putExtra("amount", 1999900).putExtra("from", from);
        RazorPayPaymentActivity pay = Robolectric.buildActivity(RazorPayPaymentActivity.class, intent).setup(new Bundle()).get();
        // StandIn is stopped only after setup, so creating the screen still reaches the server and
        // only the success report cannot.
        StandIn.stop();
        try {
            pay.onPaymentSuccess("pay_T1");
            Wait.until("the failure told", () -> "Failed while sending your payment data to server".equals(Screens.toast()));
        } finally {
            // Restarting in finally keeps StandIn running for later tests even when the wait
            // fails.
            StandIn.start();
        }
    }

    @Test
    public void anOrderPaymentReportThatCannotReachTheServerSaysSo() {
        // The same path is checked for both values of from, payment here and recharge below.
        reportPaymentWithoutServer("payment");
    }

    @Test
    public void aRechargePaymentReportThatCannotReachTheServerSaysSo() {
        reportPaymentWithoutServer("recharge");
    }
}
