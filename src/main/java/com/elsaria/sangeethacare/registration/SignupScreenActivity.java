/*
 * Checks the sign-up form and starts the OTP step. register clears every error, then tests name,
 * mobile, email, password and confirmation in that order, stopping at the first failure and
 * showing its error on that field. When all checks pass and there is a network connection, it
 * builds a RegistrationForm and sendOtp requests the code. Only a reply with status true opens the
 * OTP screen, carrying the number and the form. A progress dialog covers the request and is
 * dismissed in both callbacks and in onDestroy.
 */
package com.elsaria.sangeethacare.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.elsaria.sangeethacare.registration.model.RegistrationForm;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up form. Once the form is valid an OTP is sent to the number for the "registration" flow,
 * and OtpActivity verifies it and creates the account from the form.
 */
public class SignupScreenActivity extends AppCompatActivity {

    /**
     * Date of birth, anniversary and alternate mobile are read but never checked; when empty they
     * are passed as "".
     */
    private TextInputEditText name, mobile, email, password, confirmPassword, dob, anniversary, alternateMobile;
    private TextInputLayout nameLayout, mobileLayout, emailLayout, passwordLayout, confirmPasswordLayout;
    private RadioGroup genderGroup;
    /**
     * Replaced on each showProgress call, so hideProgress can dismiss only the latest dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the stored language before the layout is inflated.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_screen);
        name = findViewById(R.id.signup_name);
        mobile = findViewById(R.id.signup_mobile);
        email = findViewById(R.id.signup_email);
        password = findViewById(R.id.signup_password);
        confirmPassword = findViewById(R.id.signup_confirm_password);
        dob = findViewById(R.id.signup_dob);
        anniversary = findViewById(R.id.signup_anniversary);
        alternateMobile = findViewById(R.id.signup_alternate_mobile);
        nameLayout = findViewById(R.id.signup_name_layout);
        mobileLayout = findViewById(R.id.signup_mobile_layout);
        emailLayout = findViewById(R.id.signup_email_layout);
        passwordLayout = findViewById(R.id.signup_password_layout);
        confirmPasswordLayout = findViewById(R.id.signup_confirm_password_layout);
        genderGroup = findViewById(R.id.signup_gender);
        ((AppCompatButton) findViewById(R.id.signup_register)).setOnClickListener(v -> register());
    }

    /**
     * Gives "" for a null Editable so the checks never see null. It also trims, so surrounding
     * spaces neither count toward length nor reach the form.
     */
    private String text(TextInputEditText field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    private void register() {
        // Errors are cleared first so that a field fixed since the last tap no longer shows an
        // error next to the new one.
        nameLayout.setError(null);
        mobileLayout.setError(null);
        emailLayout.setError(null);
        passwordLayout.setError(null);
        confirmPasswordLayout.setError(null);
        if (TextUtils.isEmpty(text(name))) {
            nameLayout.setError("Please provide your name.");
            return;
        }
        // Only the length is checked: the trimmed text must be exactly 10 characters, so
        // "9876543210" passes and "987654321" fails.
        if (text(mobile).length() != 10) {
            mobileLayout.setError("Please provide a valid mobile number");
            return;
        }
        if (!ValidationUtils.validateEmail(text(email))) {
            emailLayout.setError("Email ID not valid");
            return;
        }
        if (TextUtils.isEmpty(text(password))) {
            passwordLayout.setError("Please provide your password.");
            return;
        }
        // Both fields are compared after trimming, so "abc " and "abc" match.
        if (!text(password).equals(text(confirmPassword))) {
            confirmPasswordLayout.setError("Passwords do not match.");
            return;
        }
        // The network check comes after the form checks, so form errors still show when offline.
        if (!ValidationUtils.isThereInternet(this)) {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
            return;
        }
        // With neither radio button checked the gender is "", so choosing one is optional.
        String gender = genderGroup.getCheckedRadioButtonId() == R.id.signup_female ? "female"
                : genderGroup.getCheckedRadioButtonId() == R.id.signup_male ? "male" : "";
        RegistrationForm form = new RegistrationForm(text(mobile), text(password), text(name), text(email),
                text(dob), text(anniversary), gender, text(alternateMobile));
        sendOtp(form);
    }

    /** The OTP screen expects the code to be sent already; it only resends. */
    private void sendOtp(RegistrationForm form) {
        // The dialog cannot be cancelled, so the form cannot be sent again until a callback hides
        // it.
        showProgress("Sending OTP..");
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        // The number, the "text" type and the "registration" flow sent here are the same values
        // put into the extras for the OTP screen.
        apiCallable.checkSMSType(form.getMob(), "text", "registration").enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                hideProgress();
                CommonResponse commonResponse = response.body();
                if (response.isSuccessful() && commonResponse != null) {
                    Toast.makeText(SignupScreenActivity.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // With status false only the message is shown and the user stays on the filled
                    // form.
                    if (commonResponse.getStatus()) {
                        Intent intent = new Intent(SignupScreenActivity.this, OtpActivity.class);
                        intent.putExtra("MOB_NUM_FOR_OTP", form.getMob());
                        intent.putExtra("from", "registration");
                        intent.putExtra("Type_selected", "text");
                        intent.putExtra("IS_FOR_REGISTRATION", true);
                        // putExtra takes the form whole, so RegistrationForm must be Serializable
                        // or Parcelable.
                        intent.putExtra("REGISTRATION_FORM", form);
                        startActivity(intent);
                        // This screen is not finished, so going back from the OTP screen returns
                        // to the filled form.
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                } else {
                    // An HTTP error or an empty body shows a fixed message rather than the
                    // server's.
                    Toast.makeText(SignupScreenActivity.this, "Error while sending OTP ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgress();
                Toast.makeText(SignupScreenActivity.this, "Failed to send OTP", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showProgress(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    private void hideProgress() {
        // Guarded so a call made with no dialog, or after it was dismissed, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the window when the
        // screen closes mid-request.
        hideProgress();
    }
}
