/*
 * Runs a Razorpay checkout for an order whose id and integer amount come from the launching
 * intent, prefilled with the stored login's email and number, and receives the outcome through the
 * PaymentResultListener callbacks. On success it reports the order id and Razorpay payment id to
 * the server. The recharge endpoint is used when the "from" extra is "recharge", and the shop
 * endpoint otherwise. A positive shop reply stores the server's order id in serverOrderId, which
 * the view-order button passes on. onCreate must fill orderId, amount, fromwhre and the login
 * fields before startPayment reads them.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.recharge.PaytmRecResponseActivity;
import com.elsaria.sangeethacare.recharge.RechargeDashboard;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorPayPaymentActivity extends AppCompatActivity implements PaymentResultListener {

    private AppCompatTextView responseMessageView, transactionIdView;
    /**
     * Null until a positive shop reply arrives; the view-order button sends whatever it holds as
     * "order_id".
     */
    String serverOrderId;
    AppCompatButton viewOrderButton;
    private String orderId;
    private int amount;

    private String userId, email, mobileNo;
    /**
     * Holds the "from" extra, or null when it is absent; only a case-insensitive "recharge"
     * selects the recharge paths, so null falls through to the shop paths.
     */
    private String fromwhre;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language from LanguageUtil before the activity is
        // created, so resource strings resolve in that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));

    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder;

        // Lollipop and later use the default dialog theme; older versions get the
        // AppCompatAlertDialogStyleNoWindow style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialogBuilder = new AlertDialog.Builder(RazorPayPaymentActivity.this);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(RazorPayPaymentActivity.this, R.style.AppCompatAlertDialogStyleNoWindow);
        }

        alertDialogBuilder.setMessage("Do you want to go back?");
        alertDialogBuilder.setPositiveButton("Yes",
                (arg0, arg1) -> {
                    // Yes only finishes this screen; it does not route to home or the dashboard
                    // the way the go-back button does.
                    finish();

                });

        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

        alertDialogBuilder.show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Payment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        responseMessageView = findViewById(R.id.responseMessageView);
        transactionIdView = findViewById(R.id.transactionIdView);
        viewOrderButton = findViewById(R.id.writeReview);
        AppCompatTextView ordId=findViewById(R.id.orderId);
        AppCompatTextView dte=findViewById(R.id.date);
        // The shared response layout also has order id and date fields, which this screen hides
        // instead of filling.
        ordId.setVisibility(View.GONE);
        dte.setVisibility(View.GONE);

        AppPreference appPreference=new AppPreference(this);
        // Without stored login data, userId, email and mobileNo stay null. org.json drops a key
        // whose value is null, so the prefill object is then empty.
        if(appPreference.getLoginData()!=null){
            userId=appPreference.getLoginData().getRegistrationId();
            email=appPreference.getLoginData().getCustomerEmail();
            mobileNo=appPreference.getLoginData().getCustomerNumber();
        }

        Intent intent = getIntent();

        if(intent.hasExtra("from")){
            fromwhre=intent.getStringExtra("from");
        }

        amount = intent.getIntExtra("amount", 0);
        orderId = intent.getStringExtra("orderId");

        // Checkout opens only on a fresh start; after a recreation such as rotation,
        // savedInstanceState is non-null and the checkout is not opened again.
        if (savedInstanceState == null) {
            startPayment();
        }

        // For recharge, the dashboard is started on top without finishing this screen. Otherwise
        // home is started with flags that clear the existing task, and this screen finishes.
        findViewById(R.id.goBack).setOnClickListener(v -> {
            if("recharge".equalsIgnoreCase(fromwhre)){
                startActivity(new Intent(this, RechargeDashboard.class));
            }else {
                Intent intent1 = new Intent(this, HomeActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent1);
                finish();
            }
        });

        viewOrderButton.setOnClickListener(v -> {
            Intent myOrder = new Intent(RazorPayPaymentActivity.this, OrderDetailsActivity.class);
            myOrder.putExtra("order_id", serverOrderId);
            myOrder.putExtra("from_order","yes");
            startActivity(myOrder);
        });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the checkout's message s as a toast and finishes; the code i is unused, the failure
     * text and colour are applied while the screen closes, and any exception is ignored.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try{
            transactionIdView.setVisibility(View.GONE);
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
            finish();
            responseMessageView.setText(getResources().getString(R.string.failed));
            responseMessageView.setTextColor(Color.parseColor("#ffcc0000"));
        }catch (Exception e){

        }

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try{
            Log.e("payment ID",razorpayPaymentID);
            Log.e("payment ID",orderId);
            Toast.makeText(this,"Payment Successfully Completed",Toast.LENGTH_SHORT).show();
            responseMessageView.setText(getResources().getString(R.string.success));
            responseMessageView.setTextColor(Color.parseColor("#ff669900"));


            // Both branches report the payment with the fixed status "success"; only the client
            // and endpoint differ.
            if("recharge".equalsIgnoreCase(fromwhre)){
                sendRecIdToServer(orderId,razorpayPaymentID);
            }
            else {
                sendIdToServer(orderId,razorpayPaymentID);

            }

        }catch (Exception e){
            Log.e("Exception", "Exception in onPaymentSuccess",e);
        }
    }
    /**
     * Builds the options from fields set in onCreate. The order id goes into both the description
     * and order_id, and the int amount is sent as its decimal string, so 49900 becomes "49900".
     * Any JSON or checkout error only shows a toast; the outcome arrives later in onPaymentSuccess
     * or onPaymentError.
     */
    public void startPayment() {
        final Activity activity = this;
        final Checkout co = new Checkout();

        try {
            JSONObject options = new JSONObject();
            options.put("name", "ExampleShop");
            options.put("description", "For Order Id: " + orderId);
            options.put("currency", "INR");
            options.put("order_id", orderId);
            options.put("amount", String.valueOf(amount));

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobileNo);
            options.put("prefill", preFill);

            Log.e("options", options.toString());

            co.open(activity, options);

        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Posts through APIClient; Retrofit delivers the callback on the main thread, so it can touch
     * views directly. A missing body, which Retrofit also gives for non-2xx replies, is ignored
     * without a message.
     */
    private void sendIdToServer(String orderId, String id) {
        Call<CommonResponse> callForPelnenix = APIClient.getClient().create(PaymentEndpoint.class).sendId(userId,orderId,id,"success");
        callForPelnenix.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if(response.body() != null){
                    CommonResponse commonResponse = response.body();
                    Log.e("common",commonResponse.toString());
                    // A positive status keeps the server order id, shows it as "Transaction ID :
                    // <id>" and reveals the view-order button; a negative one only shows the
                    // server's message.
                    if(commonResponse.isStatus()){

                        Toast.makeText(RazorPayPaymentActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        serverOrderId=commonResponse.getOrderId();
                        String orId="Transaction ID : "+commonResponse.getOrderId();
                        transactionIdView.setText(orId);
                        viewOrderButton.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(RazorPayPaymentActivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                Toast.makeText(RazorPayPaymentActivity.this, "Failed while sending your payment data to server", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Follows the same flow as sendIdToServer but goes through SangeethaCareApiClient and
     * sendRechargeId. Its only caller runs it when fromwhre is "recharge", which keeps fromwhre
     * non-null for the equalsIgnoreCase check. A positive reply therefore opens
     * PaytmRecResponseActivity.
     */
    private void sendRecIdToServer(String orderId, String id) {
        Call<CommonResponse> callForPelnenix = SangeethaCareApiClient.getClient().create(PaymentEndpoint.class).sendRechargeId(userId,orderId,id,"success");
        callForPelnenix.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if(response.body() != null){
                    CommonResponse commonResponse = response.body();
                    if(commonResponse.isStatus()){

                        Toast.makeText(RazorPayPaymentActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        if(fromwhre.equalsIgnoreCase("recharge")){

                            startActivity(new Intent(RazorPayPaymentActivity.this, PaytmRecResponseActivity.class));
                        }
                        else {
                            serverOrderId=commonResponse.getOrderId();
                            String orId="Transaction ID : "+commonResponse.getOrderId();
                            transactionIdView.setText(orId);
                            viewOrderButton.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Toast.makeText(RazorPayPaymentActivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                Toast.makeText(RazorPayPaymentActivity.this, "Failed while sending your payment data to server", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
