/*
 * Collects an alternate mobile number, registers it with the backend, then asks for an OTP for
 * that number before handing off to the OTP screen. The submit handler validates the field and
 * checks connectivity, then calls addAltMobNum. If the JSON reply has a true "status", that method
 * chains into sendOtpForAddingAlternateNumber, which on success opens OtpActivity and finishes
 * this screen. One ProgressDialog spans both requests: it is shown when the first request starts,
 * its message is swapped for the second, and whichever callback ends the chain dismisses it. Both
 * requests send the registration id from the login data stored in AppPreference.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.animation.RevealAnimation;
import com.elsaria.sangeethacare.otp.OtpActivity;
import com.elsaria.sangeethacare.otp.OtpCallable;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlternateNumberActivity extends AppCompatActivity {
    /**
     * Built in onCreate from the root layout and the launching intent; back presses and the Up
     * arrow run its unreveal instead of the default back behaviour.
     */
    RevealAnimation revealAnimation;

    private TextInputEditText altMobEd;
    private AppCompatButton submitBtn;
    private TextInputLayout altMobTxTP;
    /**
     * Shared by both network steps: shown in addAltMobNum and dismissed either by a failure path
     * or by the OTP callback.
     */
    private ProgressDialog otpProgressDialog;


    /**
     * The reply is declared as a raw ResponseBody, so the body is read as text and parsed here as
     * JSON rather than mapped to a model class.
     */
    private void addAltMobNum(final String mobNum) {
        otpProgressDialog.show();
        otpProgressDialog.setMessage("Adding your number...");
        AppPreference appPreference = new AppPreference(this);
        ApiCallable service = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        service.addAlternateNumber(appPreference.getLoginData().getRegistrationId(), mobNum).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, and the bytes are decoded with the
                        // platform default charset.
                        String result = new String(response.body().bytes());
                        JSONObject jsonObject = new JSONObject(result);
                        // getBoolean throws JSONException when "status" is missing or not a
                        // boolean, which lands in showAddFailure. On true the dialog stays open so
                        // the OTP step can reuse it.
                        if (jsonObject.getBoolean("status")) {
                            sendOtpForAddingAlternateNumber(mobNum);

                        } else {
                            if (otpProgressDialog.isShowing() && !isFinishing()) {
                                otpProgressDialog.dismiss();
                            }
                            // On a false status the server's own message is shown and no OTP is
                            // requested.
                            Toast.makeText(AddAlternateNumberActivity.this, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showAddFailure();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showAddFailure();
                    }
                } else {
                    showAddFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showAddFailure();
            }
        });
    }

    /**
     * Common end for an HTTP error status, an unreadable or non-JSON body, and a transport
     * failure. The isFinishing check keeps dismiss from running while the activity is closing.
     */
    private void showAddFailure() {
        if (otpProgressDialog.isShowing() && !isFinishing()) {
            otpProgressDialog.dismiss();
        }
        Toast.makeText(AddAlternateNumberActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    /**
     * setError shows the message under the field; the TextWatcher in onCreate clears it again once
     * the field has text.
     */
    private void focusOnError(String errorMessage) {
        altMobEd.setFocusable(true);
        altMobTxTP.setErrorEnabled(true);
        altMobTxTP.setError(errorMessage);
    }

    /**
     * The extras tell OtpActivity that this OTP is for adding an alternate number, not for
     * registration. finish() drops this screen, so backing out of the OTP screen does not return
     * here.
     */
    private void moveToOtpScreen(String mobNum) {
        Intent intent = new Intent(this, OtpActivity.class);
        intent.putExtra("MOB_NUM_FOR_OTP", mobNum);
        intent.putExtra("IS_FOR_REGISTRATION", false);
        intent.putExtra("IS_FOR_ALT_MOB_ADD", true);
        startActivity(intent);
        finish();
    }

    /**
     * Runs only after the add request returned status true. The message is changed only if the
     * dialog is still showing.
     */
    private void sendOtpForAddingAlternateNumber(final String mobNum) {
        if (otpProgressDialog.isShowing()) {
            otpProgressDialog.setMessage("Generating  OTP...");
        }
        AppPreference appPreference = new AppPreference(this);
        (SangeethaCareApiClient.getClient().create(OtpCallable.class)).generateOtp(appPreference.getLoginData().getRegistrationId(), mobNum).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<GenerateOtpResponse> call, @NonNull Response<GenerateOtpResponse> response) {
                if (otpProgressDialog.isShowing()) {
                    otpProgressDialog.dismiss();
                }
                // Only an exact 200 counts as a reply; any other code, including other 2xx codes,
                // gets the generic toast.
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        Toast.makeText(AddAlternateNumberActivity.this, "Otp sent successfully!", Toast.LENGTH_SHORT).show();
                        moveToOtpScreen(mobNum);
                    } else {
                        Toast.makeText(AddAlternateNumberActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddAlternateNumberActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure here only closes the dialog and shows no message.
            @Override
            public void onFailure(@NonNull Call<GenerateOtpResponse> call, Throwable t) {
                if (otpProgressDialog.isShowing()) {
                    otpProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Wraps the base context with the language chosen through LanguageUtil, so resources resolve
     * in that language before any view is inflated.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * super.onBackPressed() is not called; leaving the screen depends on the unreveal animation.
     */
    @Override
    public void onBackPressed() {
        revealAnimation.unRevealActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the screen content in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_add_alternate_number);
        getSupportActionBar().setTitle("Add Alternate Mobile Num");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        otpProgressDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.add_alt_num_view_id);
        revealAnimation = new RevealAnimation(rootLayout, intent, this);
        altMobTxTP = (TextInputLayout) findViewById(R.id.alt_mob_txt_ip);
        altMobEd = (TextInputEditText) findViewById(R.id.alt_mob_ed);
        submitBtn = (AppCompatButton) findViewById(R.id.submit_alt_phone_num_btn);
        altMobEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error hides as soon as the field has any text, and it returns on the next
                // failed submit.
                if (s.toString().length() > 0) {
                    altMobTxTP.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.submit_alt_phone_num_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_alt_mob = altMobEd.getText().toString();
                // An empty field and one shorter than 10 characters each get an inline error;
                // anything else moves on to the connectivity check.
                if (TextUtils.isEmpty(str_alt_mob)) {
                    focusOnError("Please Provide Alternate Mobile Number");
                } else if (str_alt_mob.length() < 10) {
                    focusOnError("Alternate Mobile Number must be 10 digits");
                } else {
                    // Connectivity is checked before the dialog appears, so an offline device gets
                    // only a toast.
                    if (ValidationUtils.isThereInternet(AddAlternateNumberActivity.this)) {
                        addAltMobNum(str_alt_mob);
                    } else {
                        Toast.makeText(AddAlternateNumberActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow goes through onBackPressed, so both ways out use the same animation.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
