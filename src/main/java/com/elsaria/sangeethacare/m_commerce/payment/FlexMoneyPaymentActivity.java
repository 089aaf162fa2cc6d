/*
 * Opens the Razorpay checkout set to cardless EMI for a back-end order, and reports the outcome on
 * one status line. onCreate builds the checkout options from the intent extras and the stored
 * login, then opens the checkout. The SDK calls back onPaymentSuccess or onPaymentError. A success
 * is sent to the back end, and if that request fails, tapping the status resends it.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays an order with FlexMoney's cardless EMI, which Razorpay's checkout offers: the order id and
 * amount come from the back end (extras "orderId", "amount"). A payment the checkout reports as
 * made is sent to the back end; an error shows as failed.
 */
public class FlexMoneyPaymentActivity extends AppCompatActivity implements PaymentResultListener {

    private TextView statusView;
    /**
     * Empty when no login is stored; sent as user_id when the payment is confirmed.
     */
    private String userId = "";
    /**
     * Used both as the checkout's order_id and as the order reported back with the payment id.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_payment);
        statusView = findViewById(R.id.gatewayStatus);
        statusView.setText(R.string.payment_processing);
        AppPreference appPreference = new AppPreference(this);
        String email = "";
        String mobile = "";
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
            email = appPreference.getLoginData().getCustomerEmail();
            mobile = appPreference.getLoginData().getCustomerNumber();
        }
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when the extra is missing, which is then sent as "0".
        int amount = getIntent().getIntExtra("amount", 0);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "ExampleShop");
            options.put("description", "For Order Id: " + orderId);
            options.put("currency", "INR");
            options.put("order_id", orderId);
            options.put("amount", String.valueOf(amount));
            options.put("method", "cardless_emi");
            options.put("provider", "flexmoney");
            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobile);
            options.put("prefill", preFill);
            // Opening only on a first creation keeps a recreated activity, for example after
            // rotation, from starting a second checkout over the first.
            if (savedInstanceState == null) {
                new Checkout().open(this, options);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // The payment id from the checkout goes to the back end marked "success"; only the back
        // end's answer decides what the status shows.
        APIClient.getClient().create(PaymentEndpoint.class).sendId(userId, orderId, razorpayPaymentId, "success")
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                        CommonResponse body = response.body();
                        // A null body leaves the status at processing, with no message.
                        if (body != null) {
                            statusView.setText(body.isStatus() ? R.string.success : R.string.failed);
                            Toast.makeText(FlexMoneyPaymentActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                        Log.e("error", t.toString());
                        Toast.makeText(FlexMoneyPaymentActivity.this,
                                "Could not confirm the payment with the server: " + t.getMessage() + ". Tap the status to retry.",
                                Toast.LENGTH_LONG).show();
                        // Keeps this callback so a retry reuses it, and a failed retry arms the
                        // tap again.
                        final Callback<CommonResponse> callback = this;
                        statusView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removing the listener first means extra taps can't queue
                                // duplicate requests while a retry is in flight.
                                v.setOnClickListener(null);
                                statusView.setText(R.string.payment_processing);
                                // A Retrofit call can be executed only once, so the retry sends a
                                // clone with the same fields.
                                call.clone().enqueue(callback);
                            }
                        });
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String message) {
        // The error code isn't used; the status shows failed and the checkout's message appears as
        // a toast.
        statusView.setText(R.string.failed);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
