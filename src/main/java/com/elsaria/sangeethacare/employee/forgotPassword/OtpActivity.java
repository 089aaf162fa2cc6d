/*
 * Verifies a one-time code sent to a mobile number, for a flow chosen by intent extras:
 * registration, adding an alternate number, or password reset. A CountDownTimer started in
 * onCreate drives the single button's label. While it runs, the button submits the typed code to
 * the verify endpoint. Once it finishes, the same button asks the server to resend a code through
 * the flow's own endpoint, and a successful resend restarts the two-minute countdown. A verified
 * code either registers the user from the serialized RegistrationForm or opens ChangePwdActivity.
 * Timer state is written to AppPreference in onStop and read back in onStart, so the countdown
 * continues across stops.
 */
package com.elsaria.sangeethacare.employee.forgotPassword;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.otp.OtpCallable;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;
import com.elsaria.sangeethacare.registration.model.RegistrationForm;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class  OtpActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private TextView otpExpireTimeTV;
    private AppCompatEditText otpEd;
    private Button otpSubmitBtn;
    private ProgressDialog otpProgressDialog;
    /**
     * durationOfOtp is in milliseconds: 2 * 60 * 1000 = 120000, so two minutes. timeRemaining is
     * refreshed on every timer tick so that onStop can save it.
     */
    private long durationOfOtp = 2 * 60 * 1000, timeRemaining;

    private CountDownTimer otpTimer;

    private String mobNumber, redeemID;
    private boolean isForRegistration;
    /**
     * Set true on each tick and false in onFinish. updateTimerUI reads it to choose between the
     * countdown view and the resend view.
     */
    private boolean isTimerRunning = false;
    private RegistrationForm registrationForm;
    private boolean isForPriceMatchCoupon;

    /**
     * Request code for the phone-number hint picker that initSmsRetrieving launches.
     * onActivityResult matches its result by this code.
     */
    private static final int SMS_RETRIEVAL_REQ_CODE = 66;
    private boolean isForAlternateMobAdd;
    /**
     * Holds the saved timer state, the login data used for alternate-number codes, and the
     * after-registration flag.
     */
    private AppPreference appPreference;




    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the language from LanguageUtil, so resources for this screen
        // resolve in that language.
        super.attachBaseContext(MyContextWrapper.wrap(base, LanguageUtil.getLanguageType(base)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        appPreference = new AppPreference(this);
        // The number that codes are verified and resent for. Only the registration resend ignores
        // it; that path uses the number in the form.
        mobNumber = getIntent().getStringExtra("MOB_NUM_FOR_OTP");
        isForRegistration = getIntent().getBooleanExtra("IS_FOR_REGISTRATION", false);
        isForPriceMatchCoupon = getIntent().getBooleanExtra("IS_FOR_PRICE_MATCH", false);
        if (isForPriceMatchCoupon) {
            // redeemID is read only when the price-match flag is set; otherwise it stays null.
            redeemID = getIntent().getStringExtra("REDEEM_ID");
        }
        isForAlternateMobAdd = getIntent().getBooleanExtra("IS_FOR_ALT_MOB_ADD", false);

        if (isForRegistration) {
            // The registration form is needed only on the registration path, where it is sent by
            // registerUser after a successful check and used by generateOtp for resends.
            registrationForm = (RegistrationForm) getIntent().getSerializableExtra("REGISTRATION_FORM");
        }

        if (!checkIsReadDeviceStatePermissionGiven()) {
            requestReadDeviceState();
        }
        // The views must be bound before startOtpTimer, because the timer callbacks update
        // otpExpireTimeTV and otpSubmitBtn.
        initOtpView();

        // called for 2 minutes default
        startOtpTimer(durationOfOtp);

    }

    private void initOtpView() {

        otpExpireTimeTV = findViewById(R.id.otp_expire_time_tv);
        otpEd = findViewById(R.id.otp_ed);
        otpSubmitBtn = findViewById(R.id.otp_submit_btn);
        // The label doubles as the button's mode. submitButtonClickBehaviour compares against this
        // exact text, ignoring case, so any change must be made in updateTimerUI too.
        otpSubmitBtn.setText("Submit OTP");
        otpSubmitBtn.setClickable(true);

        otpSubmitBtn.setOnClickListener(view -> {
            submitButtonClickBehaviour();
        });
    }

    /**
     * Dispatches on the label that updateTimerUI sets. "Submit OTP" while the timer runs, and
     * anything else (in practice "Resend OTP" after onFinish) triggers a resend.
     */
    private void submitButtonClickBehaviour() {
        if (otpSubmitBtn.getText().toString().equalsIgnoreCase("Submit OTP")) {
            // Only the submit path checks connectivity first; the resend path relies on each
            // call's onFailure toast.
            if (ValidationUtils.isThereInternet(this)) {
                doOtpValidation();
            } else {
                showToast("No internet connection!");
            }
        } else {
            resendOTP();
        }
    }

    private boolean checkIsReadDeviceStatePermissionGiven() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestReadDeviceState() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_CODE);
    }


    String enteredOtp;

    private void doOtpValidation() {
        // Kept in a field as well as passed on. Surrounding spaces are trimmed before the checks.
        enteredOtp = otpEd.getText().toString().trim();

        if (TextUtils.isEmpty(enteredOtp)) {
            showToast("OTP should not be empty");
        } else if (enteredOtp.length() < 4) {
            showToast("OTP should be 4 digit length");
        } else {
            validateOtp(enteredOtp);
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every tick is one second. Each call creates a new CountDownTimer and stores it in otpTimer,
     * so later cancel calls reach only the most recent timer.
     */
    private void startOtpTimer(long duration) {
        otpTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isTimerRunning = true;
                // Example: 95000 ms left is saved here, so a stop now resumes from 95 seconds in
                // onStart.
                timeRemaining = millisUntilFinished;
                Log.e("TIMER", " time: " + timeRemaining);
                updateTimerUI();
                otpSubmitBtn.setClickable(true);
            }

            @Override
            public void onFinish() {
                // Clearing the flag before updateTimerUI switches the screen to the expired
                // message and the "Resend OTP" label.
                isTimerRunning = false;
                if (otpTimer != null) {
                    otpTimer.cancel();
                }
                updateTimerUI();
                otpSubmitBtn.setClickable(true);
            }
        };
        otpTimer.start();
    }


    /**
     * Formats the remaining seconds. 125000 ms gives 125 s, shown as "2min 5 sec". 120000 gives
     * "2min". 60000 gives 60, which is not above 60, so it shows "60 sec".
     */
    private void updateTimerUI() {
        TextView otpExpireTV = findViewById(R.id.otp_will_expire_tv);
        if (!isTimerRunning) {
            otpExpireTV.setText("Your otp expired please use Resend OTP to continue!");
            otpExpireTimeTV.setVisibility(View.GONE);
            otpSubmitBtn.setText("Resend OTP");
        } else {
            otpSubmitBtn.setText("Submit OTP");
            otpExpireTV.setText("Your OTP will expire in ");
            otpExpireTimeTV.setVisibility(View.VISIBLE);

            String finalTime = "";
            // Integer division drops the milliseconds, so 59999 ms shows as 59 sec.
            int time = (int) (timeRemaining / 1000);
            if (time > 60) {
                int min = time / 60;
                if (time % 60 == 0) {
                    finalTime = min + "min";
                } else {
                    int sec = time % 60;
                    finalTime = min + "min " + sec + " sec";
                }

            } else {
                finalTime = time + " sec";
            }

            otpExpireTimeTV.setText(finalTime);

        }
    }

    /**
     * Password-reset resend. A true status means a new code was sent, and the countdown restarts
     * for two minutes. A false status is reported as an unregistered number. A non-success HTTP
     * code or empty body shows nothing.
     */
    private void forgotPwd(String mobNumber) {
        SangeethaCareApiClient.getClient().create(ForgotPasswordEndPoint.class).forgotPassword(mobNumber).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            Toast.makeText(OtpActivity.this, "OTP sent!", Toast.LENGTH_SHORT).show();
                            // updating the time for 2 minutes
                            durationOfOtp = 2 * 60 * 1000;
                            startOtpTimer(durationOfOtp);
                        } else {
                            Toast.makeText(OtpActivity.this, "This mobile number is not yet registered!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Toast.makeText(OtpActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows a blocking dialog, then calls the verify endpoint with the stored number and the typed
     * code. Every outcome dismisses the dialog. Only a true status moves on, to registerUser when
     * isForRegistration is set, otherwise to the password change screen. A false status shows the
     * server's message.
     */
    private void validateOtp(String otp) {
        showProgress("Verifying OTP...");
        SangeethaCareApiClient.getClient().create(ForgotPasswordEndPoint.class).verifyOtp(mobNumber, otp).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            hideProgress();
                            if (isForRegistration) {
                                registerUser(registrationForm);
                            } else {
                                // moving to change pwd screen
                                moveToChangePwdScreen();
                            }
                        } else {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached when the response is successful but has no body. The error-body
                        // text is read but not shown; the user sees the generic message.
                        String errorMessage = response.errorBody() != null ? response.errorBody().toString() : "";
                        if (!TextUtils.isEmpty(errorMessage)) {
                        }
                        Toast.makeText(OtpActivity.this, "Unable to verify OTP! Please try again...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Unable to verify OTP! Please try again...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void hideProgress() {
        if (otpProgressDialog != null) {
            otpProgressDialog.dismiss();
        }
    }

    private void moveToChangePwdScreen() {

        // The number travels under "MOB_NUM_CHANGE_PWD" so the next screen knows which account to
        // update.
        Intent intent = new Intent(OtpActivity.this, ChangePwdActivity.class);
        intent.putExtra("MOB_NUM_CHANGE_PWD", mobNumber);
        startActivity(intent);
        // finish makes isFinishing true in the following onStop, so the countdown is saved as
        // stopped.
        finish();
    }


    /**
     * The flags are checked in a fixed order: registration first, then alternate number, then
     * password reset. If both registration and alternate-number flags are set, generateOtp runs.
     */
    private void resendOTP() {
        if (isForRegistration) {
            generateOtp();
        } else if (isForAlternateMobAdd) {
            sendOtpForAddingAlternateNumber();
        } else {
            forgotPwd(mobNumber);
        }
    }


    private void generateOtp() {
        showProgress("Generating OTP...");
        // Registration resend sends the number and email from the form, not mobNumber. On a true
        // status the timer restarts at 120000 ms. Otherwise the server message or a generic
        // message is shown.
        SangeethaCareApiClient.getClient().create(ApiCallable.class).generateOtp(registrationForm.getMob(), registrationForm.getEmail()).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(Call<GenerateOtpResponse> call, Response<GenerateOtpResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus()) {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "Otp sent successfully!", Toast.LENGTH_SHORT).show();
                            // updating the time for 2 minutes
                            durationOfOtp = 2 * 60 * 1000;
                            startOtpTimer(durationOfOtp);
                        } else {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String errorMessage = response.errorBody() != null ? response.errorBody().toString() : "";
                        if (!TextUtils.isEmpty(errorMessage)) {
                        }
                        Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, Please try with alternative number", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, Please try with alternative number", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenerateOtpResponse> call, Throwable t) {
                hideProgress();
                if (t instanceof SocketTimeoutException) {
                }
                Toast.makeText(OtpActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call builds a new non-cancellable dialog and keeps only that reference, so hideProgress
     * dismisses only the most recently created dialog.
     */
    private void showProgress(String message) {

        if (otpProgressDialog != null) {
            otpProgressDialog = null;
        }
        otpProgressDialog = new ProgressDialog(this);
        // Taps on the back button or outside the dialog cannot close it, which keeps the user on
        // the request until its callback calls hideProgress.
        otpProgressDialog.setCancelable(false);
        otpProgressDialog.setCanceledOnTouchOutside(false);
        otpProgressDialog.setMessage(message);
        otpProgressDialog.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // These preference values are the ones onStop last wrote.
        durationOfOtp = appPreference.getOtpDuration();
        timeRemaining = appPreference.getOtpTimeRemaining();
        isTimerRunning = appPreference.isOtpTimerRunning();

        // onStop saved these values. A new timer replaces any current one only when the saved
        // timer was still running with time left; it runs for the saved remaining time.
        if (isTimerRunning && timeRemaining > 0) {
            if (otpTimer != null) {
                otpTimer.cancel();
            }
            startOtpTimer(timeRemaining);
        }
        otpSubmitBtn.setClickable(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Cancelling stops ticks while the screen is not visible, so timeRemaining keeps the
            // value from the last tick before the stop.
            if (otpTimer != null) {
                otpTimer.cancel();
            }
            appPreference.saveOtpDuration(durationOfOtp);
            // A finishing screen's countdown is saved as stopped, so a later screen does not resume it.
            appPreference.setOtpTimerRunning(isTimerRunning && !isFinishing());
            appPreference.saveOtpTimeRemaining(timeRemaining);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The literal true is the first argument of the registration call. On success it sets the
     * after-registration flag and opens the login screen. NEW_TASK with CLEAR_TASK removes this
     * screen and the rest of the task, so back does not return here.
     */
    private void registerUser(RegistrationForm form) {

        showProgress("Creating account...");

        SangeethaCareApiClient.getClient().create(ApiCallable.class).registerUser(true, form.getMob(), form.getPwd(), form.getName(), form.getEmail(), form.getDob(), form.getAnniversary(),form.getGender(),form.getAlternateNum()).
                enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        Log.i("REGISTRATION", "Response raw: " + response.raw().toString());
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus()) {
                                    // Stored before the login screen starts, so that screen can
                                    // read the flag on startup.
                                    appPreference.setAfterRegistration(true);
                                    hideProgress();
                                    Toast.makeText(OtpActivity.this, "Registered Successfully! Please Login to continue...", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(OtpActivity.this, LoginAcitivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                } else {
                                    hideProgress();
                                    Toast.makeText(OtpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                hideProgress();
                                Toast.makeText(OtpActivity.this, "We are unable to create account now! Please try again! .", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "We are unable to create account now! Please try again! .", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        hideProgress();
                        if (t instanceof SocketTimeoutException) {
                        }
                        Toast.makeText(OtpActivity.this, "There was a problem in network connection!", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The three GoogleApiClient callbacks are required by the implemented interfaces, since
     * initSmsRetrieving registers this activity as listener. They do nothing here.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Request code of the READ_PHONE_STATE request in requestReadDeviceState; its result arrives
     * here.
     */
    private static final int READ_PHONE_STATE_CODE = 1235;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this activity's phone-state request is handled. The length check skips an empty
        // result array, which Android delivers when the request is interrupted.
        if (requestCode == READ_PHONE_STATE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestReadDeviceState();
            }
        }
    }

    /**
     * Alternate-number resend, sent with the logged-in user's registration id and the number under
     * verification. On success the two-minute countdown restarts.
     */
    private void sendOtpForAddingAlternateNumber() {
        showProgress("Generating OTP...");
        SangeethaCareApiClient.getClient().create(OtpCallable.class).generateOtp(appPreference.getLoginData().getRegistrationId(), mobNumber).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<GenerateOtpResponse> call, @NonNull Response<GenerateOtpResponse> response) {
                // Only HTTP 200 counts as success here; any other code, including other 2xx codes,
                // shows "Something went wrong!".
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "Otp sent successfully!", Toast.LENGTH_SHORT).show();
                        // updating the time for 2 minutes
                        durationOfOtp = 2 * 60 * 1000;
                        startOtpTimer(durationOfOtp);
                    } else {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GenerateOtpResponse> call, Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a credentials client managed by this activity and launches the phone-number hint
     * picker. Its result comes back to onActivityResult under SMS_RETRIEVAL_REQ_CODE. Then it
     * starts the SMS retriever, whose start task only logs success or failure.
     */
    private void initSmsRetrieving() {

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle,
        // reporting through the callbacks implemented here.
        GoogleApiClient credentialsApiClient = new GoogleApiClient.Builder(this)

                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                credentialsApiClient, hintRequest);

        try {
            // A failure to send the picker intent is only printed, and the SMS retriever below is
            // still started.
            startIntentSenderForResult(intent.getIntentSender(),
                    SMS_RETRIEVAL_REQ_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // Starts SmsRetriever, which waits for a matching SMS message
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever
                Log.d("OTP", "Added SMS retriever");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
                e.printStackTrace();
                Log.d("OTP", "Failed SMS retriever: " + e.toString());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the hint picker is used. The returned credential is logged as JSON
        // and not stored or shown.
        if (requestCode == SMS_RETRIEVAL_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                // Obtain the phone number from the result
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);

                if (credentials != null) {
                    Log.e("OTP", "Otp Credentials: " + new Gson().toJson(credentials));
                }

            }
        }
    }
}
