package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessRazorpay.PaymentProcessRazorpay;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressViewModel;
import com.elsaria.sangeethacare.m_commerce.payment.RazorPayPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionViewModel;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 7, gateways: a Razorpay payment the gateway does not complete leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GatewayPaymentTest {

    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    private static <T> T await(String what, LiveData<T> data) {
        data.observeForever(value -> { });
        Wait.until(what, () -> data.getValue() != null);
        return data.getValue();
    }

    private static String orderStatus(String orderId) {
        return standin.State.table("shop_orders").get(orderId).get("order_status").getAsString();
    }

    @Test
    public void razorpayErrorShowsFailedAndTheOrderStaysUnpaid() {
        assertTrue(await("added", new ProductDetailsViewModel()
                .addToCart(RuntimeEnvironment.getApplication(), USER, "104", "V1")).isStatus());
        assertTrue(await("summary", new MyAddressViewModel().orderSummery(USER, "A1", "1",
                "", "", "", "", "", "", "", "", "")).isStatus());
        PaymentProcessRazorpay start = await("payment started", new PaymentOptionViewModel()
                .razorpayProcess(USER, "razorpay", "home_delivery", "0", "", ""));
        assertTrue(start.isStatus());
        String orderId = start.getData().getOrderId();
        assertEquals((72999 + 1499) * 100, start.getData().getAmount());
        assertEquals("Payment Pending", orderStatus(orderId));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RazorPayPaymentActivity.class)
                .putExtra("orderId", orderId).putExtra("amount", start.getData().getAmount())
                .putExtra("from", "payment");
        ActivityController<RazorPayPaymentActivity> controller =
                Robolectric.buildActivity(RazorPayPaymentActivity.class, intent).setup();
        RazorPayPaymentActivity payment = controller.get();
        // No merchant key is configured, so Razorpay's checkout refuses to open: the screen's
        // own error path shows and the order is left unpaid.
        assertTrue(Screens.toast(), Screens.toast().startsWith("Error in payment"));
        assertEquals(View.GONE, payment.findViewById(R.id.writeReview).getVisibility());
        assertEquals("Payment Pending", orderStatus(orderId));
        assertTrue(standin.State.table("shop_cart").where("user_id", USER).size() == 1);

        Screens.click(payment, R.id.goBack);
        Intent home = Screens.nextScreen(payment);
        assertEquals(com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity.class.getName(),
                home.getComponent().getClassName());
    }
}
