/*
 * Shows the payment methods enabled for the signed-in user and starts the flow for the chosen one.
 * onCreate asks the view model for the options, fills the recycler with the enabled packages and
 * sets which fixed radio buttons are visible. A tap in either place writes one option key into
 * paymentOptionStr. Pay Now reads that key and calls the matching view-model request with the user
 * id, delivery mode, store pickup status, store id and voucher code, then opens the payment screen
 * with the returned data. For cash or store payment it instead requests a one-time code and passes
 * the same details to OTPActivity.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityPaymentOptionsBinding;
import com.elsaria.sangeethacare.m_commerce.model.paymentOption.PaymentOptionItems;
import com.elsaria.sangeethacare.m_commerce.payment.FlexMoneyPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.payment.PaytmPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.payment.PelnenixPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.payment.RazorPayPaymentActivity;
import com.elsaria.sangeethacare.m_commerce.payment.ZestMoneyProcessActivity;
import com.elsaria.sangeethacare.m_commerce.payment.payU.payUProcessActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

public class PaymentOptionActivity extends AppCompatActivity implements PaymentListClick, PaymentOptionsAdapter.SingleClickListener {
    /**
     * Created only after the options response arrives, so it is null until then.
     */
    PaymentOptionsAdapter adapter;
    private ActivityPaymentOptionsBinding paymentOptionsBinding;
    /**
     * Holds only the options whose status is "1".
     */
    List<PaymentPackages> packages;
    /**
     * Set to this activity in onCreate and passed to the adapter as its PaymentListClick.
     */
    PaymentListClick listener;
    /**
     * An empty paymentOptionStr means no selection to Pay Now. store_pickup_status is overwritten
     * from the options response, and the other three come from intent extras.
     */
    private String paymentOptionStr = "", deliverable_mode, store_pickup_status = "", selected_store_id = "", voucher_code = "";
    ProgressDialog progressDialog;

    /**
     * Null when no login data is stored.
     */
    private String userId;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Maps list item names to the option keys used by the pay-now switch. "rzrpay" becomes
     * "razorpay", and "store" (pay at store) becomes "cod", as on the relabelled cash button. Any
     * other name leaves the previous selection unchanged.
     */
    @Override
    public void getId(PaymentPackages item) {
        if (item.getName().equalsIgnoreCase("paytm")) {
            paymentOptionStr = "paytm";
        } else if (item.getName().equalsIgnoreCase("rzrpay")) {
            paymentOptionStr = "razorpay";
        } else if (item.getName().equalsIgnoreCase("cod") || item.getName().equalsIgnoreCase("store")) {
            paymentOptionStr = "cod";
        } else if (item.getName().equalsIgnoreCase("pelnenix")) {
            paymentOptionStr = "pelnenix";
        } else if (item.getName().equalsIgnoreCase("flexmoney")) {
            paymentOptionStr = "flexmoney";
        } else if (item.getName().equalsIgnoreCase("zestmoney")) {
            paymentOptionStr = "zestmoney";
        } else if(item.getName().equalsIgnoreCase("payu")) {
            paymentOptionStr = "payu";
        }
    }

    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentOptionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options);
        setSupportActionBar(paymentOptionsBinding.customToolbar.toolbarCustom);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.payment));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listener = this;

        // This extra arrives under the key "deliverableMode" but is forwarded to OTPActivity under
        // "deliverable_mode".
        deliverable_mode = getIntent().getStringExtra("deliverableMode");
        selected_store_id = getIntent().getStringExtra("selected_store_id");
        voucher_code = getIntent().getStringExtra("voucher_code");

        AppPreference appPreference = new AppPreference(this);

        if(appPreference.getLoginData()!=null){
            userId = appPreference.getLoginData().getRegistrationId();
        }

        packages = new ArrayList<>();
        PaymentOptionViewModel viewModel = new ViewModelProvider(this)
                .get(PaymentOptionViewModel.class);

        // When the options response arrives, the observer builds the list and sets the radio
        // buttons; a response with status false leaves the screen as it is.
        viewModel.paymentOption(userId).observe(this, response -> {
            if (response.isStatus()) {
                // Map keys are the list names that getId recognises.
                HashMap<String, PaymentOptionItems> map = new HashMap<>();
                HashMap<String, PaymentOptionItems> map1 = new HashMap<>();
                // A HashMap does not keep insertion order, so the list rows follow the map's
                // iteration order, not the order of these puts.
                map.put("payu", response.getData().getPaymentOptions().getPayuOptionEnable());
                map.put("paytm", response.getData().getPaymentOptions().getPaytmOptionEnable());
                map.put("rzrpay", response.getData().getPaymentOptions().getRazorpayOptionEnable());
                map.put("pelnenix", response.getData().getPaymentOptions().getPelnenixOptionEnable());
                map.put("flexmoney", response.getData().getPaymentOptions().getFlexMoneyOptionEnable());
                map.put("zestmoney", response.getData().getPaymentOptions().getZestMoneyOptionEnable());

                // Store pickup replaces cash on delivery when both are enabled
                if(response.getData().getStorePickupStatus().getStatus().equalsIgnoreCase("1")&&
                response.getData().getPaymentOptions().getCodOptionEnable().getStatus().equalsIgnoreCase("1")) {
                    // With both statuses "1", the row is keyed "store" and takes the store pickup
                    // entry's image. For example, pickup "1" with cash "0" goes to the else
                    // branch, so "cod" is added with status "0" and then filtered out below.
                    map.put("store", response.getData().getStorePickupStatus());
                }else{
                    map.put("cod", response.getData().getPaymentOptions().getCodOptionEnable());
                }

                Set<String> keys = map.keySet();
                // Each key becomes one package named after it, so getId can map the row back to an
                // option key; only a status of "1", ignoring case, adds a row.
                for (String key : keys) {
                    PaymentPackages item = new PaymentPackages();
                    item.setName(key);
                    item.setImageUrl(map.get(key).getImage());
                    item.setEnabled(map.get(key).getStatus());

                    if (item.getEnabled().equalsIgnoreCase("1")) {
                        packages.add(item);
                    }
                }
                // The adapter receives this activity both as its PaymentListClick and, through
                // setOnItemClickListener, as its single-click listener.
                adapter = new PaymentOptionsAdapter(this,
                        packages, listener);

                adapter.setOnItemClickListener(this);
                paymentOptionsBinding.payRecycler.setAdapter(adapter);

                // Hands the whole response to the data-binding layout.
                paymentOptionsBinding.setPaymentOption(response);

                // Each fixed radio button is shown only when its option's status equals "1"
                // exactly; unlike the list filter, this comparison is case-sensitive.
                if(response.getData().getPaymentOptions().getPaytmOptionEnable().getStatus().equals("1")){
                    paymentOptionsBinding.paytm.setVisibility(View.VISIBLE);
                }else{
                    paymentOptionsBinding.paytm.setVisibility(View.GONE);

                }

                if(response.getData().getPaymentOptions().getPaytmOptionEnable().getStatus().equals("1")){
                    paymentOptionsBinding.paytm.setVisibility(View.VISIBLE);
                }else{
                    paymentOptionsBinding.paytm.setVisibility(View.GONE);

                }

                if(response.getData().getPaymentOptions().getRazorpayOptionEnable().getStatus().equals("1")){
                    paymentOptionsBinding.razorPay.setVisibility(View.VISIBLE);
                }else{
                    paymentOptionsBinding.razorPay.setVisibility(View.GONE);

                }

                // The pine_labs radio button stands for the "pelnenix" option key.
                if(response.getData().getPaymentOptions().getPelnenixOptionEnable().getStatus().equals("1")){
                    paymentOptionsBinding.pineLabs.setVisibility(View.VISIBLE);
                }else{
                    paymentOptionsBinding.pineLabs.setVisibility(View.GONE);

                }

                // Saved so that every request made from Pay Now, including the one-time code flow,
                // carries the pickup status.
                store_pickup_status = response.getData().getStorePickupStatus().getStatus();

                // The cash button is visible whenever cash is enabled. Its label changes to
                // pay-at-store when pickup status is "1", and either label selects the "cod" key
                // below.
                if(response.getData().getPaymentOptions().getCodOptionEnable().getStatus().equals("1")){
                    paymentOptionsBinding.cashOnDelivery.setVisibility(View.VISIBLE);
                    if(response.getData().getStorePickupStatus().getStatus().equals("1")){
                        paymentOptionsBinding.cashOnDelivery.setText(getResources().getString(R.string.pay_at_store));
                    }else{
                        paymentOptionsBinding.cashOnDelivery.setText(getResources().getString(R.string.cash_on_delivery));
                    }
                }else{
                    paymentOptionsBinding.cashOnDelivery.setVisibility(View.GONE);
                }
            }
        });

        // Radio checks set the same field that getId sets from list taps, so the most recent
        // selection in either place wins.
        paymentOptionsBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.cash_on_delivery:
                    paymentOptionStr = "cod";
                    break;

                case R.id.paytm:
                    paymentOptionStr = "paytm";
                    break;

                case R.id.razor_pay:
                    paymentOptionStr = "razorpay";
                    break;

                case R.id.pine_labs:
                    paymentOptionStr = "pelnenix";
                    break;

                // Any other id, including -1 when the group is cleared, empties the selection.
                default:
                    paymentOptionStr = "";
                    break;
            }
        });

        paymentOptionsBinding.payNow.setOnClickListener(v -> {
            // The progress dialog is shown before the selection is checked, so the empty case has
            // to dismiss it again.
            progressDialog = new ProgressDialog(PaymentOptionActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Processing");
            progressDialog.show();
            if (paymentOptionStr.equalsIgnoreCase("")) {
                hideProgress();
                Toast.makeText(this, "Please select a payment gateway to proceed.", Toast.LENGTH_SHORT).show();
            } else {
                // Each case opens its payment screen on success and shows the server message on
                // failure; the progress dialog is dismissed in both branches.
                switch (paymentOptionStr) {
                    case "paytm":
                        Timber.e(paymentOptionStr);
                        viewModel.paytmProcess(userId, paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                startActivity(new Intent(this, PaytmPaymentActivity.class)
                                        .putExtra("paytm", response.getData().getFormData()));
                            } else {
                                hideProgress();
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "payu":
                        Timber.e(paymentOptionStr);
                        // Passes the literal "payu", which equals paymentOptionStr in this case.
                        viewModel.payUProcess(userId, "payu", deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                Log.e("DATA",response.getData().getFormData().toString());
                                startActivity(new Intent(this, payUProcessActivity.class)
                                        .putExtra("payu", response.getData().getFormData()));
                            } else {
                                hideProgress();
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "razorpay":
                        Timber.e(paymentOptionStr);
                        // The response's order id and amount are forwarded, with "from" set to
                        // "payment".
                        viewModel.razorpayProcess(userId, paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                startActivity(new Intent(this, RazorPayPaymentActivity.class)
                                        .putExtra("orderId", response.getData().getOrderId())
                                        .putExtra("amount", response.getData().getAmount())
                                        .putExtra("from", "payment"));
                            } else {
                                hideProgress();
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "pelnenix":
                        Timber.e(paymentOptionStr);
                        viewModel.pelneNixProcess(userId, paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                startActivity(new Intent(this, PelnenixPaymentActivity.class)
                                        .putExtra("pelneNix", response.getData().getFormData()));
                            } else {
                                hideProgress();
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "flexmoney":
                        Timber.e(paymentOptionStr);
                        // Makes the razorpayProcess request with the "flexmoney" key and forwards
                        // its order id and amount in the same way.
                        viewModel.razorpayProcess(userId, paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                startActivity(new Intent(this, FlexMoneyPaymentActivity.class)
                                        .putExtra("orderId", response.getData().getOrderId())
                                        .putExtra("amount", response.getData().getAmount())
                                        .putExtra("from", "payment"));
                            } else {
                                hideProgress();
                                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "zestmoney":
                        Timber.e(paymentOptionStr);
                        // The screen gets the response's zest data rather than form data. On
                        // failure a fixed message replaces the server's.
                        viewModel.zestMoneyProcess(userId, paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                            if (response.isStatus()) {
                                hideProgress();
                                startActivity(new Intent(this, ZestMoneyProcessActivity.class)
                                        .putExtra("zestmoney", response.getZestMoneyData()));
                            } else {
                                hideProgress();
                                Toast.makeText(this, "Error while initiating payment.", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case "cod":
                        Timber.e(paymentOptionStr);
                        // Requests the first one-time code before navigating; OTPActivity then
                        // only verifies it or asks for a new one.
                        viewModel.getOtp(userId, paymentOptionStr).observe(this, otp -> {
                            if (otp.isStatus()) {
                                hideProgress();
                                // These extras use the key names that OTPActivity reads back in
                                // its onCreate.
                                startActivity(new Intent(this, OTPActivity.class)
                                        .putExtra("paymentOptionStr", paymentOptionStr)
                                        .putExtra("deliverable_mode", deliverable_mode)
                                        .putExtra("store_pickup_status", store_pickup_status)
                                        .putExtra("selected_store_id", selected_store_id)
                                        .putExtra("voucher_code", voucher_code));
                            } else {
                                hideProgress();
                                Toast.makeText(this, otp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClickListener(int position, View v) {
        // Row taps are forwarded to the adapter's selectedItem; the position and view are not used
        // here.
        adapter.selectedItem();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
