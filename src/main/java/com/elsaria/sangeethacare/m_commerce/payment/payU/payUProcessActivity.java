package com.elsaria.sangeethacare.m_commerce.payment.payU;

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
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays an order on PayU's page: the form the back end prepared (extra "payu", with its "action"
 * URL and the order id "txnid") is posted in a web view. Leaving the page without the gateway's
 * confirmation reports the order as failed and shows the server's message.
 */
public class payUProcessActivity extends AppCompatActivity {

    private TextView statusView;
    private HashMap<String, String> form;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_payment);
        statusView = findViewById(R.id.gatewayStatus);
        statusView.setText(R.string.payment_processing);
        WebView webView = findViewById(R.id.gatewayWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        //noinspection unchecked
        form = (HashMap<String, String>) getIntent().getSerializableExtra("payu");
        com.elsaria.sangeethacare.m_commerce.payment.PaytmPaymentActivity.postForm(webView, form);
    }

    @Override
    public void onBackPressed() {
        statusView.setText(R.string.failed);
        String orderId = form != null ? form.get("txnid") : null;
        APIClient.getClient().create(payUEndpoint.class).sendId(orderId, "failed").enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.body() != null) {
                    Toast.makeText(payUProcessActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
