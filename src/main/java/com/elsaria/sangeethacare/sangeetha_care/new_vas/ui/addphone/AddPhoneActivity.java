/*
 * onCreate wires the views, builds the AddPhoneEndPoint client and fetches the invoice series. Its
 * callback fills the series list that backs the spinner, and addPhone reads that same list by the
 * spinner's selected position, so the list order must match the adapter's. A tap before the series
 * arrive finds the list empty and stops with a prompt. When the add call answers with a true
 * status, the screen starts ClaimMainActivity and finishes, so back does not return to this form.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.AddPhoneResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeriesType;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a phone bought in a store to the customer's phones: the invoice's series and number; once
 * added, "my phones" opens with it.
 */
public class AddPhoneActivity extends AppCompatActivity {

    private Spinner seriesSpinner;
    private EditText invoiceNumber;
    private final List<String> series = new ArrayList<>();
    private AddPhoneEndPoint endPoint;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every later view and resource lookup goes through the wrapped
        // context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        getSupportActionBar().setTitle("Add a phone");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        seriesSpinner = findViewById(R.id.invoice_series_spinner);
        invoiceNumber = findViewById(R.id.invoice_number_ed);
        endPoint = SangeethaCareApiClient.getClient().create(AddPhoneEndPoint.class);
        // The button works at once, even before the series have loaded; addPhone checks for that
        // case.
        findViewById(R.id.add_phone_btn).setOnClickListener(v -> addPhone());

        endPoint.getInvoiceSeries().enqueue(new Callback<InvoiceSeries>() {
            @Override
            public void onResponse(@NonNull Call<InvoiceSeries> call, @NonNull Response<InvoiceSeries> response) {
                InvoiceSeries body = response.body();
                // A null body covers non-2xx answers, and response.message() then holds the HTTP
                // reason phrase.
                if (body == null || body.getInvoiceSeriesType() == null) {
                    showMessage(response.message());
                    return;
                }
                for (InvoiceSeriesType type : body.getInvoiceSeriesType()) {
                    // Only the document code is kept, and its index is what a spinner position
                    // maps back to.
                    series.add(type.getDocument());
                }
                // The adapter is built on the series list itself, so spinner position i is
                // series.get(i).
                seriesSpinner.setAdapter(new ArrayAdapter<>(AddPhoneActivity.this, R.layout.custom_spinner_layout, series));
            }

            @Override
            public void onFailure(@NonNull Call<InvoiceSeries> call, @NonNull Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    private void addPhone() {
        // Trimmed so that a number made only of spaces counts as empty below.
        String number = invoiceNumber.getText().toString().trim();
        // With an empty adapter the spinner reports -1 for no selection; the isEmpty check also
        // catches a tap before the series load.
        if (seriesSpinner.getSelectedItemPosition() < 0 || series.isEmpty()) {
            showMessage("Please select the invoice series");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            showMessage("Please enter the invoice number");
            return;
        }
        // The customer is identified by the registration id saved at login.
        String regId = new AppPreference(this).getLoginData().getRegistrationId();
        // For example, with series ["A", "B"] and the second row selected, "B" is sent as the
        // document field with the typed invoice number.
        endPoint.addPhone(regId, series.get(seriesSpinner.getSelectedItemPosition()), number)
                .enqueue(new Callback<AddPhoneResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AddPhoneResponse> call, @NonNull Response<AddPhoneResponse> response) {
                        AddPhoneResponse body = response.body();
                        if (body == null) {
                            showMessage(response.message());
                            return;
                        }
                        // The server's message is shown whether the status is true or false.
                        showMessage(body.getMessage());
                        if (body.isStatus()) {
                            // Finishing after starting the next screen keeps this form off the
                            // back stack.
                            startActivity(new Intent(AddPhoneActivity.this, ClaimMainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AddPhoneResponse> call, @NonNull Throwable t) {
                        showMessage(t.getMessage());
                    }
                });
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
