/*
 * Shows a web payment page for one order and reports an abandoned payment. onCreate reads the
 * prepared data from the intent, keeps it in a field and posts its form body to its form URL
 * inside a web view with JavaScript on. onBackPressed later reuses that field to tell the server
 * the payment failed. It closes the screen only after the server has answered or the call has
 * failed.
 */
package com.elsaria.sangeethacare.m_commerce.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.paymentProcessZestMoney.ZestMoneyData;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.utils.AppPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays an order with ZestMoney: the form the back end prepared (extra "zestmoney") is posted to
 * its form URL in a web view. Leaving the page without the gateway's confirmation reports the
 * payment as failed and shows the server's message.
 */
public class ZestMoneyProcessActivity extends AppCompatActivity {

    private TextView statusView;
    /**
     * Kept from onCreate so onBackPressed can send its form value; it stays null when the extra
     * was absent.
     */
    private ZestMoneyData zestMoneyData;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_payment);
        statusView = findViewById(R.id.gatewayStatus);
        statusView.setText(R.string.payment_processing);
        WebView webView = findViewById(R.id.gatewayWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        zestMoneyData = getIntent().getParcelableExtra("zestmoney");
        // Without data or a form URL nothing is loaded, and the screen stays on the processing
        // text.
        if (zestMoneyData != null && zestMoneyData.getFormUrl() != null) {
            // A missing form body is posted as an empty one. getBytes uses the platform default
            // charset, UTF-8 on Android, and the string is sent as is, so it must already be in
            // form-encoded shape.
            String body = zestMoneyData.getFormData() == null ? "" : zestMoneyData.getFormData();
            webView.postUrl(zestMoneyData.getFormUrl(), body.getBytes());
        }
    }

    @Override
    public void onBackPressed() {
        statusView.setText(R.string.failed);
        AppPreference appPreference = new AppPreference(this);
        // With no stored login, the failure report is sent with an empty user id.
        String userId = appPreference.getLoginData() != null ? appPreference.getLoginData().getRegistrationId() : "";
        // super.onBackPressed is not called, so the screen closes only through finish in either
        // callback. A second back press before the answer arrives sends another report.
        APIClient.getClient().create(ZestMoneyEndPoint.class)
                .zestMoneyResponse(userId, zestMoneyData != null ? zestMoneyData.getForm() : "", "", "failed", "",
                        getString(R.string.payment_not_completed))
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                        // An error HTTP status gives a null body, so the toast is skipped but the
                        // screen still closes.
                        if (response.body() != null) {
                            Toast.makeText(ZestMoneyProcessActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                        Log.e("error", t.toString());
                        finish();
                    }
                });
    }
}
