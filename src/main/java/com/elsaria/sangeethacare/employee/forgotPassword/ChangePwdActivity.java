/*
 * Sets a new password for the mobile number that was verified in the step before. onCreate reads
 * that number from the launching intent and wires the button. changePassword checks the two fields
 * locally, then posts the number and password to the change-password endpoint. Only a successful
 * answer with a true status sends the employee to a fresh login task; any other outcome leaves
 * this screen open with a toast.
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
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An employee's forgotten password, last step: after the OTP was verified (extra
 * MOB_NUM_CHANGE_PWD), a new password is set and the employee logs in again.
 */
public class ChangePwdActivity extends AppCompatActivity {

    private TextInputEditText password, confirmPassword;
    private RelativeLayout progressBar;
    private String mobNumber;

    /**
     * Wraps the base context so the screen's resources follow the language LanguageUtil reports.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_change_pwd);

        // Comes from the previous step's intent; if the extra is missing the value is null, and
        // Retrofit then leaves the mobile field out of the form body.
        mobNumber = getIntent().getStringExtra("MOB_NUM_CHANGE_PWD");
        password = findViewById(R.id.new_password);
        confirmPassword = findViewById(R.id.confirm_password);
        progressBar = findViewById(R.id.progressLinear);
        Button change = findViewById(R.id.change_password);
        change.setOnClickListener(view -> changePassword());
    }

    private void changePassword() {
        // getText can return null, so an empty string is used in its place; the text is not
        // trimmed, so spaces count as password characters.
        String pwd = password.getText() == null ? "" : password.getText().toString();
        String confirm = confirmPassword.getText() == null ? "" : confirmPassword.getText().toString();
        if (pwd.isEmpty()) {
            password.setError("Please Enter password");
        } else if (!pwd.equals(confirm)) {
            confirmPassword.setError("Passwords do not match");
        } else {
            // Shown before enqueue and hidden first thing in both callbacks, so it never stays
            // visible after the request ends.
            progressBar.setVisibility(View.VISIBLE);
            SangeethaCareApiClient.getClient().create(ForgotPasswordEndPoint.class).changePassword(mobNumber, pwd).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(ChangePwdActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // A body with a false status still shows its message above but keeps the
                        // user here to try again.
                        if (response.body().getStatus()) {
                            Intent intent = new Intent(ChangePwdActivity.this, EmployeeLogin.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // from the login screen cannot return to the reset flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // HTTP errors and empty bodies both land here with the same fixed text.
                        Toast.makeText(ChangePwdActivity.this, "Unable to change password, please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Any transport failure, not only a missing connection, is reported with the
                    // no-internet text.
                    Toast.makeText(ChangePwdActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
