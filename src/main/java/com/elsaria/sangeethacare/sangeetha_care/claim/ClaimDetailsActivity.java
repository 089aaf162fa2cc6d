/*
 * Shows one claim. onCreate checks the stored login and the CLAIM_ID extra, then loadDetails
 * fetches the answer, checks its status flag, maps the claim object to ClaimDetail with Gson and
 * passes it to show, which fills the text views. The answer is taken as a raw body so the status
 * and message can be read before the claim is parsed. Every failure path hides the progress bar
 * and ends in a toast, while the screen stays open.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ClaimDetail;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one claim (extra "CLAIM_ID"), read from the claim details call as ClaimMainActivity reads
 * it: the "claim_details" object of the answer.
 */
public class ClaimDetailsActivity extends AppCompatActivity {

    /**
     * Made visible when loadDetails starts, and hidden on every outcome of the request.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_details);
        // getSupportActionBar is null when the theme has no action bar, so the up arrow is only
        // enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressBar = findViewById(R.id.claim_details_progress);
        AppPreference appPreference = new AppPreference(this);
        String claimId = getIntent().getStringExtra("CLAIM_ID");
        // A missing login or a missing claim id closes the screen before any request is sent.
        if (appPreference.getLoginData() == null || claimId == null) {
            finish();
            return;
        }
        loadDetails(appPreference.getLoginData().getRegistrationId(), claimId);
    }

    private void loadDetails(String regId, String claimId) {
        progressBar.setVisibility(View.VISIBLE);
        SangeethaCareApiClient.getClient().create(ApiCallable.class).getClaimDetails(regId, claimId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        progressBar.setVisibility(View.GONE);
                        // A non-2xx code or an empty body both get the same generic message.
                        if (!response.isSuccessful() || response.body() == null) {
                            showMessage("Claim details are not available.");
                            return;
                        }
                        try {
                            // bytes() reads the whole body and closes it; new String decodes it
                            // with the platform charset, which is UTF-8 on Android.
                            JSONObject json = new JSONObject(new String(response.body().bytes()));
                            // A missing status counts as true, so only an explicit false stops
                            // here and shows the server's message.
                            if (!json.optBoolean("status", true)) {
                                showMessage(json.optString("message"));
                                return;
                            }
                            // getJSONObject throws JSONException when claim_details is missing or
                            // is not an object, and that exception lands in the catch below.
                            ClaimDetail detail = new Gson().fromJson(
                                    json.getJSONObject("claim_details").toString(), ClaimDetail.class);
                            show(detail);
                        } catch (IOException | JSONException e) {
                            showMessage("Claim details are not available.");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // t.getMessage can be null, and the toast is then shown with that null
                        // text.
                        showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Each field is printed with its label; a field that Gson left null appears as the word null,
     * for example Type: null.
     */
    private void show(ClaimDetail detail) {
        ((TextView) findViewById(R.id.claim_details_id_tv)).setText("Claim ID: " + detail.getClaimId());
        ((TextView) findViewById(R.id.claim_details_type_tv)).setText("Type: " + detail.getClaimType());
        ((TextView) findViewById(R.id.claim_details_status_tv)).setText("Status: " + detail.getStatus());
        ((TextView) findViewById(R.id.claim_details_applied_tv)).setText("Applied on: " + detail.getAppliedon());
        ((TextView) findViewById(R.id.claim_details_phone_tv)).setText(detail.getBrand() + " " + detail.getModel()
                + " (IMEI " + detail.getImei() + ")");
        ((TextView) findViewById(R.id.claim_details_invoice_tv)).setText("Invoice: " + detail.getInvoiceNumber()
                + " of " + detail.getInvoiceDate());
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this screen, returning to the one that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
