/*
 * Requests an OTP for a typed mobile number. sendOtp checks the number's length and network access
 * before anything is sent, and shows the progress overlay while the request runs. On a true status
 * it opens OtpActivity with the number and closes itself, so Back from the OTP screen skips this
 * one. Every other outcome keeps the screen open and shows a toast.
 */
package com.elsaria.sangeethacare.employee.forgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An employee's forgotten password, first step: the registered mobile number gets an OTP, then
 * OtpActivity checks it.
 */
public class ForgotPasswordAcitivity extends AppCompatActivity {

    private TextInputEditText mobile;
    private RelativeLayout progressBar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_forgot_password);

        mobile = findViewById(R.id.forgot_mobile);
        progressBar = findViewById(R.id.progressLinear);
        Button send = findViewById(R.id.send_otp);
        send.setOnClickListener(view -> sendOtp());
    }

    private void sendOtp() {
        // Trimmed, so surrounding spaces do not count toward the ten characters; a null text
        // becomes empty and fails the length check.
        String mob = mobile.getText() == null ? "" : mobile.getText().toString().trim();
        // Only the length is checked here: for example "9876543210" passes, while a nine-character
        // entry stops with the field error.
        if (mob.length() != 10) {
            mobile.setError("Please enter your 10 digit mobile number");
            return;
        }
        // Checked up front, so a missing connection shows a toast without starting the overlay or
        // a call.
        if (!ValidationUtils.isThereInternet(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        SangeethaCareApiClient.getClient().create(ForgotPasswordEndPoint.class).forgotPassword(mob).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    Intent intent = new Intent(ForgotPasswordAcitivity.this, OtpActivity.class);
                    // The trimmed number travels on under MOB_NUM_FOR_OTP.
                    intent.putExtra("MOB_NUM_FOR_OTP", mob);
                    startActivity(intent);
                    finish();
                } else {
                    // A body with a false status shows the server's own message; only a null body,
                    // as on an HTTP error, falls back to the fixed not-registered text.
                    Toast.makeText(ForgotPasswordAcitivity.this, response.body() != null ? response.body().getMessage()
                            : "This mobile number is not yet registered!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Transport failures of any kind reuse the no-internet text.
                Toast.makeText(ForgotPasswordAcitivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
