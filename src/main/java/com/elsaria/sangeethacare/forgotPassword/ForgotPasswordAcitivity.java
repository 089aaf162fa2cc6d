/*
 * Starts password recovery. submit checks for a ten-character number, picks voice or text delivery
 * from the radio group and, if there is internet, calls ApiCallable.checkSMSType with the flow
 * name forgot_password. When the response body has a true status, OtpActivity opens with the
 * number, the flow name and the delivery type, and this screen finishes. Other outcomes show a
 * toast and keep the screen for another try.
 */
package com.elsaria.sangeethacare.forgotPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.otp.OtpActivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password: sends an OTP by SMS or call to a registered number for the "forgot_password"
 * flow; OtpActivity verifies it and opens ChangePwdActivity.
 */
public class ForgotPasswordAcitivity extends AppCompatActivity {

    private TextInputEditText mobile;
    private TextInputLayout mobileLayout;
    private RadioGroup otpModeGroup;
    private ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mobile = findViewById(R.id.forgot_mobile);
        mobileLayout = findViewById(R.id.forgot_mobile_layout);
        otpModeGroup = findViewById(R.id.forgot_otp_mode);
        ((AppCompatButton) findViewById(R.id.forgot_submit)).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The number must be exactly ten characters after trimming. Nine or eleven digits show the
        // error.
        String number = mobile.getText() == null ? "" : mobile.getText().toString().trim();
        if (number.length() != 10) {
            mobileLayout.setError("Please provide a valid mobile number");
            return;
        }
        // Clears an error left by an earlier bad entry.
        mobileLayout.setErrorEnabled(false);
        // The call radio button means voice. Any other choice, or no choice, means text.
        String type = otpModeGroup.getCheckedRadioButtonId() == R.id.forgot_otp_call ? "voice" : "text";
        // Checked before the dialog, so an offline tap only shows a toast.
        if (!ValidationUtils.isThereInternet(this)) {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Generating OTP..");
        progressDialog.show();
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        // The third value names the flow. The same string is put in the "from" extra for
        // OtpActivity.
        apiCallable.checkSMSType(number, type, "forgot_password").enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                hideProgress();
                CommonResponse commonResponse = response.body();
                // The body's message is shown whenever one parses, whatever its status. Only a
                // true status moves on.
                if (response.isSuccessful() && commonResponse != null) {
                    Toast.makeText(ForgotPasswordAcitivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (commonResponse.getStatus()) {
                        Intent intent = new Intent(ForgotPasswordAcitivity.this, OtpActivity.class);
                        intent.putExtra("MOB_NUM_FOR_OTP", number);
                        intent.putExtra("from", "forgot_password");
                        intent.putExtra("Type_selected", type);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        // finish removes this screen, so pressing Back on the OTP screen does not
                        // return here.
                        finish();
                    }
                } else {
                    // Covers an HTTP error or an empty body. Calls that never get a response go to
                    // onFailure, which shows different text.
                    Toast.makeText(ForgotPasswordAcitivity.this, "Error while sending OTP ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgress();
                Toast.makeText(ForgotPasswordAcitivity.this, "Failed to send OTP", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the activity goes away, so it does not
        // outlive its window.
        hideProgress();
    }
}
