package com.elsaria.sangeethacare.m_commerce.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order on Paytm's page: the form the back end prepared (extra "paytm", with its "action"
 * URL) is posted in a web view. Leaving the page without the gateway's confirmation leaves the
 * order unpaid and says so.
 */
public class PaytmPaymentActivity extends AppCompatActivity {

    private TextView statusView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_payment);
        statusView = findViewById(R.id.gatewayStatus);
        statusView.setText(R.string.payment_processing);
        WebView webView = findViewById(R.id.gatewayWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        @SuppressWarnings("unchecked")
        HashMap<String, String> form = (HashMap<String, String>) getIntent().getSerializableExtra("paytm");
        postForm(webView, form);
    }

    /** Posts the form's fields, all but "action", to its "action" URL. */
    public static void postForm(WebView webView, Map<String, String> form) {
        if (form == null || form.get("action") == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : form.entrySet()) {
                if ("action".equals(field.getKey())) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        webView.postUrl(form.get("action"), body.toString().getBytes());
    }

    @Override
    public void onBackPressed() {
        statusView.setText(R.string.failed);
        Toast.makeText(this, getString(R.string.payment_not_completed), Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }
}
