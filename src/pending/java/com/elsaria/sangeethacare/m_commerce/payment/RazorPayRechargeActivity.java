/*
 * Shows the outcome of a mobile recharge that has already been paid through Razorpay. The payment
 * id, order id, provider, customer number and type arrive in the intent, and a loading view stays
 * up while sendRecIdToServer posts the ids; the reply then fills a result panel. The result icon
 * pulses by chaining fadeIn and fadeOut through statusAnimator, which onStop cancels and onStart
 * restarts only while the panel is visible. Non-200 replies and network failures end the screen
 * with a toast.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.razorpay.Checkout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.recharge.RechargeDashboard;
import com.elsaria.sangeethacare.recharge.pojo.PaytmResponse;
import com.elsaria.sangeethacare.recharge.pojo.PostTransactionRechargeApiResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorPayRechargeActivity extends AppCompatActivity {

    private RelativeLayout viewRes;
    private AppCompatImageView rechImage;
    private AppCompatTextView statusTV, orderIdTV, mobTV, dateTV, responseMessageView,
            transactionIdView, amtTV,typeTV,payStatusTV;
    private View loadingView;
    private View aferLoadView;
    private String provider, custNum;
    private String type;
    private String razorpayPaymentID;
    private String orderId;
    private String userId, email, mobileNo;
    private int amount;

    /**
     * Holds whichever half of the fade loop is running; null means no loop, which is what onStart
     * checks before restarting.
     */
    private ObjectAnimator statusAnimator;

    private void afterLoad() {
        loadingView.setVisibility(View.GONE);
        aferLoadView.setVisibility(View.VISIBLE);
    }

    /**
     * Listeners are removed first because cancel() also fires onAnimationEnd, which would
     * otherwise start the next fade and keep the loop alive.
     */
    private void cancelAnimator() {
        if (statusAnimator != null) {
            statusAnimator.removeAllListeners();
            statusAnimator.cancel();
            statusAnimator = null;
        }
    }

    /**
     * Called for both positive and negative server status. The recharge status is matched exactly
     * and case-sensitively: "Successful" and "Failed" get their own icon and colour, and any other
     * value, such as "successful", shows as pending. An exception while filling the views, such as
     * a null recharge status, is caught and only reported as a toast.
     */
    private void doAfterSendSuccess(PostTransactionRechargeApiResponse paytmResponse, String txtDate) {
        afterLoad();
        try {
            String status;
            if (paytmResponse.getRechargeStatus().equals("Successful")) {
                status = "Recharge Successful";
                rechImage.setImageResource(R.drawable.ic_done);
                // The background colour is set only on Jelly Bean and later; older versions keep
                // the layout's colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewRes.setBackgroundColor(Color.parseColor("#369B56"));
                }

            } else if (paytmResponse.getRechargeStatus().equals("Failed")) {
                status = "Recharge Failed";
                rechImage.setImageResource(R.drawable.ic_clear_red);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewRes.setBackgroundColor(Color.parseColor("#FF0026"));
                }

            } else {
                status = "Recharge Pending";
                rechImage.setImageResource(R.drawable.ic_hourglass);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewRes.setBackgroundColor(Color.parseColor("#0071BD"));
                }

            }
            payStatusTV.setText(paytmResponse.getPaymentStatus());

            mobTV.setText(provider + " " + custNum);
            statusTV.setText(status);
            orderIdTV.setText("Order ID: " + paytmResponse.getOrderID());
            dateTV.setText(txtDate);
            // The amount is formatted through the rs_symbol string resource. Every shown caller
            // passes an empty txtDate, so the date line stays blank.
            amtTV.setText(String.format(getString(R.string.rs_symbol),paytmResponse.getAmount()));
            typeTV.setText(type);
            fadeIn();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(RazorPayRechargeActivity.this, "Check Sum mis-match!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fades the icon in over 500 ms and then starts fadeOut, which in turn starts fadeIn. Together
     * they form a one-second loop that runs until cancelAnimator removes the listener.
     */
    private void fadeIn() {

        statusAnimator = ObjectAnimator.ofFloat(rechImage, "alpha", 0f, 1f);
        statusAnimator.setDuration(500);
        statusAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut();
            }
        });
        statusAnimator.start();

    }

    private void fadeOut() {

        // Reassigning statusAnimator for each half keeps it pointing at the running animator, so
        // cancelAnimator always stops the current one.
        statusAnimator = ObjectAnimator.ofFloat(rechImage, "alpha", 1f, 0f);
        statusAnimator.setDuration(500);
        statusAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeIn();
            }
        });
        statusAnimator.start();

    }

    /**
     * Binds the result views and reads the display extras, then shows the loading state until the
     * reply arrives; onCreate later reads provider, custNum and type again with the same keys.
     */
    private void initView() {

        loadingView = findViewById(R.id.recharging_lod_view_id);
        aferLoadView = findViewById(R.id.paytm_res_after_load_id);

        viewRes = findViewById(R.id.paytm_res_activity_bg);
        rechImage = findViewById(R.id.rech_status_image);
        statusTV = findViewById(R.id.rech_status_tv);
        orderIdTV = findViewById(R.id.order_id_tv_paytm_res);
        mobTV = findViewById(R.id.mob_tv_paytm_res);
        dateTV = findViewById(R.id.date_tv_paytm_res);
        amtTV = findViewById(R.id.amt_tv_rec_confirm);
        typeTV = findViewById(R.id.type_of_rec_paytm_res);
        payStatusTV = findViewById(R.id.pay_status_rec_confirm);


        PaytmResponse paytmResponse = getIntent().getParcelableExtra("PAYTM_RES");
        provider = getIntent().getStringExtra("PROVIDER");
        custNum = getIntent().getStringExtra("CUSTOMER_NUM");
        type = getIntent().getStringExtra("TYPE");
        onLoading();

        findViewById(R.id.done_btn_paytm_res).setOnClickListener(v -> {
            moveToRechargeMain();
        });
    }

    /**
     * On Jelly Bean and later, finishAffinity also closes the activities below this one that share
     * its affinity, leaving the dashboard in front; older versions finish only this screen.
     */
    private void moveToRechargeMain() {
        startActivity(new Intent(RazorPayRechargeActivity.this, RechargeDashboard.class));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));

    }

    /**
     * Confirming goes to the recharge dashboard rather than back to the previous screen.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialogBuilder = new AlertDialog.Builder(RazorPayRechargeActivity.this);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(RazorPayRechargeActivity.this, R.style.AppCompatAlertDialogStyleNoWindow);
        }

        alertDialogBuilder.setMessage("Do you want to go back?");
        alertDialogBuilder.setPositiveButton("Yes",
                (arg0, arg1) -> {
                    moveToRechargeMain();
                });

        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

        alertDialogBuilder.show();
    }

    /**
     * Login data must be read before the request because sendRecIdToServer sends userId, and
     * initView must run first because the reply writes to its views. The request is sent on every
     * onCreate, because no savedInstanceState check guards it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_rec);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Payment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppPreference appPreference=new AppPreference(this);
        if(appPreference.getLoginData()!=null){
            userId=appPreference.getLoginData().getRegistrationId();
            email=appPreference.getLoginData().getCustomerEmail();
            mobileNo=appPreference.getLoginData().getCustomerNumber();
        }
        initView();

        Intent intent = getIntent();
        razorpayPaymentID = intent.getStringExtra("razorId");
        orderId = intent.getStringExtra("orderId");
        provider = getIntent().getStringExtra("PROVIDER");
        custNum = getIntent().getStringExtra("CUSTOMER_NUM");
        type = getIntent().getStringExtra("TYPE");

        sendRecIdToServer(orderId,razorpayPaymentID);

        // Replaces the listener set in initView, so the done button starts the dashboard without
        // finishing this screen.
        findViewById(R.id.done_btn_paytm_res).setOnClickListener(v -> {
            startActivity(new Intent(RazorPayRechargeActivity.this, RechargeDashboard.class));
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
     * Restarts the pulse on returning to the foreground only if none is running and the result
     * panel is showing; nothing animates during loading.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (statusAnimator == null && aferLoadView != null && aferLoadView.getVisibility() == View.VISIBLE) {
            fadeIn();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelAnimator();
    }

    /**
     * Uses the same checkout setup as the payment screen: the order id goes into order_id and the
     * description, the amount is sent as its decimal string, and the login email and number are
     * the prefill. Errors end in a toast.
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

            co.open(activity, options);

        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Only HTTP 200 counts as a reply: a 200 with a body fills the panel whatever its status,
     * while a 200 without one leaves the loading view up. Any other code finishes the screen,
     * showing "Server Error!" for 500 and "Could not get Response!" otherwise, so a 404 gets the
     * latter.
     */
    private void sendRecIdToServer(String orderId, String id) {
        Call<PostTransactionRechargeApiResponse> callForPelnenix = SangeethaCareApiClient.getClient().create(PaymentRechargeEndpoint.class).sendRechargeId(userId,orderId,id,"success");
        callForPelnenix.enqueue(new Callback<PostTransactionRechargeApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<PostTransactionRechargeApiResponse> call, @NonNull Response<PostTransactionRechargeApiResponse> response) {
                if(response.code()==200) {
                    PostTransactionRechargeApiResponse commonResponse = response.body();
                    if (response.body() != null) {

                        if (response.body().getStatus()) {

                            Toast.makeText(RazorPayRechargeActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            doAfterSendSuccess(response.body(), "");

                        } else {
                            Toast.makeText(RazorPayRechargeActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            doAfterSendSuccess(response.body(), "");

                        }

                    }
                }else {
                    if(response.code()==500){
                        Toast.makeText(RazorPayRechargeActivity.this,"Server Error!",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else {
                        Toast.makeText(RazorPayRechargeActivity.this,"Could not get Response!",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }

            // Network or conversion failures also close the screen.
            @Override
            public void onFailure(@NonNull Call<PostTransactionRechargeApiResponse> call, @NonNull Throwable t) {
                Toast.makeText(RazorPayRechargeActivity.this,"Could not get Response!",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Does the reverse of afterLoad: the loading view covers the result panel.
     */
    private void onLoading() {
        loadingView.setVisibility(View.VISIBLE);
        aferLoadView.setVisibility(View.GONE);
    }

}
