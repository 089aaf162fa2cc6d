/*
 * Lets a user set a new password for the mobile number from the intent. submit checks the two
 * fields locally, then sends the number and password with ApiCallable.changePassword while a
 * non-cancelable progress dialog is up. Only a parsed response with a true status leaves for the
 * login screen. Every other outcome shows a toast and keeps the screen open for another try.
 */
package com.elsaria.sangeethacare.forgotPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New password for the number that OtpActivity verified (extra MOB_NUM_CHANGE_PWD); on success
 * back to login with a fresh task.
 */
public class ChangePwdActivity extends AppCompatActivity {

    private TextInputEditText password, confirmPassword;
    private TextInputLayout passwordLayout, confirmPasswordLayout;
    private ProgressDialog progressDialog;
    private String mobNumber;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language, so this screen's resources load in that
        // locale.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        mobNumber = getIntent().getStringExtra("MOB_NUM_CHANGE_PWD");
        password = findViewById(R.id.change_pwd_new);
        confirmPassword = findViewById(R.id.change_pwd_confirm);
        passwordLayout = findViewById(R.id.change_pwd_new_layout);
        confirmPasswordLayout = findViewById(R.id.change_pwd_confirm_layout);
        ((AppCompatButton) findViewById(R.id.change_pwd_submit)).setOnClickListener(v -> submit());
    }

    private void submit() {
        // getText can return null, so a null is turned into an empty string before validation.
        String pwd = password.getText() == null ? "" : password.getText().toString();
        String confirm = confirmPassword.getText() == null ? "" : confirmPassword.getText().toString();
        // Errors from an earlier attempt are cleared first, so only the current problem shows.
        passwordLayout.setError(null);
        confirmPasswordLayout.setError(null);
        // The empty check runs before the match check. Example: "abc" and "abd" put the mismatch
        // error on the confirm field. Two empty fields show only the first error.
        if (TextUtils.isEmpty(pwd)) {
            passwordLayout.setError("Please provide your password.");
            return;
        }
        if (!pwd.equals(confirm)) {
            confirmPasswordLayout.setError("Passwords do not match.");
            return;
        }
        // A new dialog is made on each attempt. Because it is non-cancelable, it stays up until a
        // callback or onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Changing password...");
        progressDialog.show();
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.changePassword(mobNumber, pwd).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // Dismissed before any outcome is handled, so every path ends without the dialog.
                hideProgress();
                CommonResponse commonResponse = response.body();
                // The body's message is shown for any parsed body, even when the status is false.
                // An HTTP error or an empty body shows the generic failure text instead.
                if (response.isSuccessful() && commonResponse != null) {
                    Toast.makeText(ChangePwdActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (commonResponse.getStatus()) {
                        Intent intent = new Intent(ChangePwdActivity.this, LoginAcitivity.class);
                        // NEW_TASK together with CLEAR_TASK drops this screen and everything under
                        // it, so pressing Back on the login screen cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                } else {
                    Toast.makeText(ChangePwdActivity.this, "Failed to change password.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgress();
                Toast.makeText(ChangePwdActivity.this, "Failed to change password.", Toast.LENGTH_SHORT).show();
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
