/*
 * Runs one payment through the PinePGPaymentManager SDK and shows its outcome. onCreate reads the
 * order form from the launching intent, hashes its fields with the secret chosen by apiMode, and
 * passes the same fields plus that hash to the SDK; whether the product code is empty decides if
 * it is included. Every SDK callback leads to checkPineResponse, which hashes an inquiry and asks
 * the view model for the transaction status. In live mode the reply sets the success or failure
 * label and is forwarded to the app server by sendDataToServer, whose reply fills in the
 * transaction ID. formData and apiMode are shared by every step and must be set before the payment
 * starts.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.pelnenix.sdk.HashingAlgorithm;
import com.pelnenix.sdk.IPinePGResponseCallback;
import com.pelnenix.sdk.PinePGPaymentManager;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessPelneNix.pelneNixFormData;
import com.elsaria.sangeethacare.m_commerce.paymentOption.PaymentOptionViewModel;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the form data and mode for the whole flow; its layout is a result screen that starts blank
 * and is filled in once the status query returns.
 */
public class PelnenixPaymentActivity extends AppCompatActivity {

    /**
     * Order fields read from the intent extra "pelneNix"; every hash builder, parameter builder
     * and status query reads from it, so it must be set before any of them run.
     */
    private pelneNixFormData formData;
    private AppCompatTextView responseMessageView;
    private AppCompatTextView transactionIdView;
    private AppCompatTextView orderId;
    private AppCompatTextView date;
    // 0 uses the test environment, anything else the live one
    int apiMode;
    /**
     * Created in onCreate before startPaymentProcess uses it.
     */
    PinePGPaymentManager paymentManager;
    /**
     * Hash computed on first creation; setupPine or setupPineWOCode sends it as ppc_DIA_SECRET.
     */
    String paymentHash;

    PaymentOptionViewModel paymentOptionViewModel;
    /**
     * Registration ID of the logged-in user, or null when AppPreference has no login data; it is
     * sent as the first argument of the server report.
     */
    private String userId;


    /**
     * Builds the request hash from the nine fields that setupPine sends apart from its two DIA
     * entries. The form's secret type picks the hashing method, and apiMode picks the test secret
     * when it is 0 and the live secret otherwise; for example, apiMode 1 selects the live one.
     */
    private String generateHashKey() {
        HashMap<String, String> orderParams = new HashMap<>();

        orderParams.put("ppc_MerchantID", formData.getpMerchantID());
        orderParams.put("ppc_Amount", String.valueOf(formData.getpAmount()));
        orderParams.put("ppc_MerchantAccessCode", formData.getpMerchantAccessCode());
        orderParams.put("ppc_UniqueMerchantTxnID", formData.getpUniqueTranscationId());
        orderParams.put("ppc_NavigationMode", formData.getpNavigationMode());
        orderParams.put("ppc_TransactionType", formData.getpTransactionType());
        orderParams.put("ppc_Product_Code", formData.getpProductCode());
        orderParams.put("ppc_PayModeOnLandingPage", formData.getpPayModeLandingPage());
        orderParams.put("ppc_CurrencyCode", formData.getpCurrencyCode());


        return apiMode == 0
                ? HashingAlgorithm.GenerateHash(orderParams, "YOUR_PELNENIX_TEST_SECRET_KEY", formData.getpDIASecretType())
                :
                HashingAlgorithm.GenerateHash(orderParams, "YOUR_PELNENIX_LIVE_SECRET_KEY", formData.getpDIASecretType());

    }

    /**
     * Same as generateHashKey but without ppc_Product_Code. It is used when the form's product
     * code is empty, so the hashed fields stay the same set that setupPineWOCode sends.
     */
    private String generateHashWOCode() {
        HashMap<String, String> orderParams = new HashMap<>();

        orderParams.put("ppc_MerchantID", formData.getpMerchantID());
        orderParams.put("ppc_Amount", String.valueOf(formData.getpAmount()));
        orderParams.put("ppc_MerchantAccessCode", formData.getpMerchantAccessCode());
        orderParams.put("ppc_UniqueMerchantTxnID", formData.getpUniqueTranscationId());
        orderParams.put("ppc_NavigationMode", formData.getpNavigationMode());
        orderParams.put("ppc_TransactionType", formData.getpTransactionType());
        orderParams.put("ppc_PayModeOnLandingPage", formData.getpPayModeLandingPage());
        orderParams.put("ppc_CurrencyCode", formData.getpCurrencyCode());

        return apiMode == 0
                ? HashingAlgorithm.GenerateHash(orderParams, "YOUR_PELNENIX_TEST_SECRET_KEY", formData.getpDIASecretType())
                :
                HashingAlgorithm.GenerateHash(orderParams, "YOUR_PELNENIX_LIVE_SECRET_KEY", formData.getpDIASecretType());

    }


    /**
     * Hashes the inquiry for checkPineResponse from only the merchant ID, amount, access code and
     * transaction ID, with ppc_TransactionType fixed at "3" to match the type that the callbacks
     * pass. The secret type comes from formData rather than from a parameter, and the secret
     * follows apiMode.
     */
    private String generateVerificationKey(String mId, String mAmount, String mAccessCode, String uTxnId) {
        HashMap<String, String> checkHash = new HashMap<>();
        checkHash.put("ppc_MerchantID", mId);
        checkHash.put("ppc_Amount", mAmount);
        checkHash.put("ppc_MerchantAccessCode", mAccessCode);
        checkHash.put("ppc_UniqueMerchantTxnID", uTxnId);
        checkHash.put("ppc_TransactionType", "3");

        return apiMode == 0
                ? HashingAlgorithm.GenerateHash(checkHash, "YOUR_PELNENIX_TEST_SECRET_KEY", formData.getpDIASecretType())
                :
                HashingAlgorithm.GenerateHash(checkHash, "YOUR_PELNENIX_LIVE_SECRET_KEY", formData.getpDIASecretType());

    }


    /**
     * Returns to HomeActivity as the root of a fresh task. NEW_TASK with CLEAR_TASK removes every
     * activity in the task, so pressing back from Home does not return here, and finish() also
     * ends this screen.
     */
    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Reports the verified result to the app's server through Retrofit. enqueue runs the call off
     * the main thread and delivers both callbacks on it, so views can be touched there. Arguments
     * arrive in the order checkPineResponse passes them: the unique merchant ID, the gateway
     * transaction ID, then the parent status, response code and message.
     */
    private void sendDataToServer(String uniqueTxnId, String pgTxnId, String pgTxnStatus, String pgResponse, String pgMsg) {
        Call<CommonResponse> call = APIClient.getClient().create(pelneNixEndPoint.class).pelneNixResponse(userId, uniqueTxnId, pgTxnId, pgTxnStatus, pgResponse, pgMsg);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Reached on a network or conversion failure; the result label set before this
                // call is left as it is.
                Toast.makeText(PelnenixPaymentActivity.this, "Failed while sending your payment data to server", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A null body covers replies that Retrofit does not treat as successful, such as
                // an HTTP error code, and falls through to the generic toast below.
                if (response.body() != null) {
                    CommonResponse response1 = response.body();
                    // Only a true status fills the transaction ID view with the order ID from the
                    // reply; for example, order ID 512 shows "Transaction ID : 512". A false
                    // status shows just the server's message.
                    if (response1.isStatus()) {
                        Toast.makeText(PelnenixPaymentActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                        String tid = "Transaction ID : " + response1.getOrderId();
                        transactionIdView.setText(tid);

                    } else {
                        Toast.makeText(PelnenixPaymentActivity.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(PelnenixPaymentActivity.this, "Failed while sending your payment data to server", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Adds the two DIA entries, the secret type and the hash from generateHashKey, to the nine
     * hashed fields and starts the payment.
     */
    private void setupPine(String hash) {
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("ppc_MerchantID", formData.getpMerchantID());
        orderParams.put("ppc_Amount", String.valueOf(formData.getpAmount()));
        orderParams.put("ppc_DIA_SECRET_TYPE", formData.getpDIASecretType());
        orderParams.put("ppc_DIA_SECRET", hash);
        orderParams.put("ppc_MerchantAccessCode", formData.getpMerchantAccessCode());
        orderParams.put("ppc_NavigationMode", formData.getpNavigationMode());
        orderParams.put("ppc_UniqueMerchantTxnID", formData.getpUniqueTranscationId());
        orderParams.put("ppc_TransactionType", formData.getpTransactionType());
        orderParams.put("ppc_Product_Code", formData.getpProductCode());
        orderParams.put("ppc_PayModeOnLandingPage", formData.getpPayModeLandingPage());
        orderParams.put("ppc_CurrencyCode", formData.getpCurrencyCode());
        startPaymentProcess(orderParams);
    }


    /**
     * Counterpart of setupPine without ppc_Product_Code; it takes the hash from generateHashWOCode
     * so that the hashed fields and the sent fields stay the same set.
     */
    private void setupPineWOCode(String hash) {
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("ppc_MerchantID", formData.getpMerchantID());
        orderParams.put("ppc_Amount", String.valueOf(formData.getpAmount()));
        orderParams.put("ppc_DIA_SECRET_TYPE", formData.getpDIASecretType());
        orderParams.put("ppc_DIA_SECRET", hash);
        orderParams.put("ppc_MerchantAccessCode", formData.getpMerchantAccessCode());
        orderParams.put("ppc_NavigationMode", formData.getpNavigationMode());
        orderParams.put("ppc_UniqueMerchantTxnID", formData.getpUniqueTranscationId());
        orderParams.put("ppc_TransactionType", formData.getpTransactionType());
        orderParams.put("ppc_PayModeOnLandingPage", formData.getpPayModeLandingPage());
        orderParams.put("ppc_CurrencyCode", formData.getpCurrencyCode());
        startPaymentProcess(orderParams);
    }


    /**
     * Hands the parameters to the SDK with this activity as host and apiMode as the environment,
     * so one flag selects both the hashing secret and the gateway. The arguments 1 and true are
     * passed as they stand.
     */
    private void startPaymentProcess(HashMap<String, String> orderParams) {

        paymentManager.startPayment(orderParams,
                this, 1, true, apiMode, new IPinePGResponseCallback() {


                    // All five outcomes (no connection, cancel, error, back press and response)
                    // run the same status inquiry, so the displayed result depends on the query
                    // reply rather than on which callback fired.
                    @Override
                    public void internetNotAvailable(int responseCode, String responseMessage) {
                        checkPineResponse(formData.getpMerchantID(), formData.getpDIASecretType(), formData.getpMerchantAccessCode(), "3", formData.getpUniqueTranscationId(), String.valueOf(formData.getpAmount()), "", formData.getpCurrencyCode());
                    }

                    @Override
                    public void onCancelTxn(int responseCode, String responseMessage) {
                        checkPineResponse(formData.getpMerchantID(), formData.getpDIASecretType(), formData.getpMerchantAccessCode(), "3", formData.getpUniqueTranscationId(), String.valueOf(formData.getpAmount()), "", formData.getpCurrencyCode());
                    }

                    @Override
                    public void onErrorOccured(int responseCode, String responseMessage) {
                        checkPineResponse(formData.getpMerchantID(), formData.getpDIASecretType(), formData.getpMerchantAccessCode(), "3", formData.getpUniqueTranscationId(), String.valueOf(formData.getpAmount()), "", formData.getpCurrencyCode());
                    }

                    @Override
                    public void onPressedBackButton(int responseCode, String responseMessage) {
                        checkPineResponse(formData.getpMerchantID(), formData.getpDIASecretType(), formData.getpMerchantAccessCode(), "3", formData.getpUniqueTranscationId(), String.valueOf(formData.getpAmount()), "", formData.getpCurrencyCode());
                    }

                    @Override
                    public void onTransactionResponse() {
                        checkPineResponse(formData.getpMerchantID(), formData.getpDIASecretType(), formData.getpMerchantAccessCode(), "3", formData.getpUniqueTranscationId(), String.valueOf(formData.getpAmount()), "", formData.getpCurrencyCode());
                    }
                });
    }

    /**
     * Wraps the base context with the saved language before anything else runs, so
     * R.string.success and R.string.failed load in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(MyContextWrapper.wrap(base, LanguageUtil.getLanguageType(base)));
    }


    /**
     * Queries the transaction status after the SDK returns. It hashes the inquiry with
     * generateVerificationKey, then calls the view model's test or live API according to apiMode
     * and observes the returned LiveData for as long as this activity is alive. Only the live
     * branch updates the screen and reports to the server; the test branch reads the reply fields
     * and stops there.
     */
    public void checkPineResponse(String merchantId, String
            secretType, String merchantAccessCode, String
                                          transactionType, String
                                          merchantTxnID, String amount, String pineTransactionID, String currencyCode) {

        String verificationKey = generateVerificationKey(merchantId, amount, merchantAccessCode, merchantTxnID);


        if (apiMode == 0) {
            paymentOptionViewModel.pineTestAPI(merchantId, verificationKey, secretType, merchantAccessCode, transactionType, merchantTxnID, amount).observe(PelnenixPaymentActivity.this, response -> {
                String uniqueMerchantId = response.getpUniqueMerchantID();
                String pineTransactionId = response.getpTransactionID();
                String pineTransactionStatus = response.getPineTransactionStatus();
                String responseCode = response.getpTransactionResponseCode();
                String responseMsg = response.getpTransactionMessage();


            });

        } else {
            paymentOptionViewModel.pineLiveAPI(merchantId, verificationKey, secretType, merchantAccessCode
                    , transactionType, merchantTxnID,
                    amount).observe(PelnenixPaymentActivity.this, response -> {
                String uniqueMerchantId = response.getpUniqueMerchantID();
                String pineTransactionId = response.getpTransactionID();
                String pineTransactionStatus = response.getPineTransactionStatus();

                String parentTxnStatus = response.getpParentTxnStatus();
                String parentTxnResponseCode = response.getpParentTxnResponseCode();
                String parentTxnResponseMsg = response.getpParentTxnResponseMsg();

                // Success needs all three codes at once: parent status "4", parent response code
                // "1" and transaction status "1". For example, the values "4", "1", "0" show the
                // failed text. The comparisons ignore case.
                if (parentTxnStatus.equalsIgnoreCase("4") && parentTxnResponseCode.equalsIgnoreCase("1") && pineTransactionStatus.equalsIgnoreCase("1")) {

                    responseMessageView.setText(getResources().getString(R.string.success));
                    responseMessageView.setTextColor(Color.parseColor("#ff669900"));

                } else {
                    responseMessageView.setText(getResources().getString(R.string.failed));
                    responseMessageView.setTextColor(Color.parseColor("#ffcc0000"));
                }
                // Runs for both success and failure, so every live outcome reaches the server; the
                // three parent fields are sent as status, response code and message.
                sendDataToServer(uniqueMerchantId, pineTransactionId, parentTxnStatus, parentTxnResponseCode, parentTxnResponseMsg);
            });
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Replaces the thread policy with one that permits every operation, so StrictMode flags
        // nothing that runs on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Payment Pelnenix");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        responseMessageView = findViewById(R.id.responseMessageView);
        transactionIdView = findViewById(R.id.transactionIdView);
        orderId = findViewById(R.id.orderId);
        date = findViewById(R.id.date);
        formData = getIntent().getParcelableExtra("pelneNix");
        // Fixed at 1, which selects the live secret, gateway and status API. It must be set before
        // the hash below, because the hash reads it.
        apiMode = 1;

        // The order ID view stays hidden; only the result label and the transaction ID view are
        // filled in.
        orderId.setVisibility(View.GONE);

        AppPreference pref = new AppPreference(this);
        if (pref.getLoginData() != null) {
            userId = pref.getLoginData().getRegistrationId();
        }

        paymentManager = new PinePGPaymentManager();

        // Starts the payment only on first creation; when the activity is recreated, for example
        // after rotation, the SDK is not started again.
        if (savedInstanceState == null) {
            // An empty product code selects the variant without ppc_Product_Code for both the hash
            // and the parameters. For example, "" leads to generateHashWOCode and then
            // setupPineWOCode, and the two calls must stay paired.
            if (formData.getpProductCode().equalsIgnoreCase("")) {
                paymentHash = generateHashWOCode();
                setupPineWOCode(paymentHash);
            } else {
                paymentHash = generateHashKey();
                setupPine(paymentHash);
            }
        }

        // The go-back button leaves through goToHome and clears the task, unlike the action bar
        // arrow.
        findViewById(R.id.goBack).setOnClickListener(view -> goToHome());


        // ViewModelProvider returns the same PaymentOptionViewModel across recreation; it is set
        // here, and only checkPineResponse uses it, when an SDK callback runs.
        paymentOptionViewModel = new ViewModelProvider(this).get(PaymentOptionViewModel.class);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like the back key instead of navigating to a
        // parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
