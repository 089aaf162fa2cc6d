/*
 * Sends one withdrawal from the referral wallet per tap. onCreate stops before the layout is set
 * when there is no login data; otherwise the button calls withdraw. withdraw checks the amount and
 * the network, then sends the request with the registration id and shows the reply's message. The
 * button is disabled while the call is in flight and re-enabled in both callbacks.
 */
package com.elsaria.sangeethacare.referEarn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Withdraws an amount from the referral wallet: the amount is sent with the customer's id and the
 * back end's answer is shown. A guest is sent to the login screen.
 */
public class withdrawActivity extends AppCompatActivity {

    EditText amountEdit;
    Button withdrawButton;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreference = new AppPreference(this);
        // Returning before setContentView means no button exists, so withdraw cannot be reached
        // without login data.
        if (appPreference.getLoginData() == null) {
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_withdraw);
        amountEdit = findViewById(R.id.edtWithdrawAmount);
        withdrawButton = findViewById(R.id.btnWithdrawSubmit);
        withdrawButton.setOnClickListener(view -> withdraw());
    }

    private void withdraw() {
        // Only emptiness is checked here. The trimmed text is sent as typed, so " 250 " goes out
        // as "250".
        String amount = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(this, "Please enter the amount.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidationUtils.isThereInternet(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap cannot send a second withdrawal while this one is pending.
        withdrawButton.setEnabled(false);
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .referEarnWithdraw(appPreference.getLoginData().getRegistrationId(), amount)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                        withdrawButton.setEnabled(true);
                        // A successful HTTP reply shows its message whatever the status. Only
                        // status true clears the field, so a refused amount stays for editing.
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(withdrawActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if (response.body().getStatus()) {
                                amountEdit.setText("");
                            }
                        } else {
                            // An HTTP error shows the response's status message.
                            Toast.makeText(withdrawActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                        // Network and parsing failures land here. The button is re-enabled so the
                        // user can try again.
                        withdrawButton.setEnabled(true);
                        Toast.makeText(withdrawActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
