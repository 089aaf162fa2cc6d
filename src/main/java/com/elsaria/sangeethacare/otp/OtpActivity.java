/*
 * Runs the one-time-code screen: the user types a code sent by SMS or email, and the activity
 * checks it with the server. It then finishes one of three flows, chosen by intent extras read in
 * onCreate: creating an account, opening the password-change screen, or confirming an extra mobile
 * number for a logged-in user. Every server request is an asynchronous Retrofit call. Each one
 * first opens a blocking dialog through showProgress, and its callbacks close it with
 * hideProgress. A two-minute countdown from runTimer drives the expiry label and switches the
 * single button between "Submit OTP" and "Resend OTP". submitButtonClickBehaviour picks its action
 * from that button text. onStop saves the countdown fields to AppPreference and onStart reads them
 * back.
 */
package com.elsaria.sangeethacare.otp;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.forgotPassword.ChangePwdActivity;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.registration.api_response.GenerateOtpResponse;
import com.elsaria.sangeethacare.registration.model.RegistrationForm;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the GoogleApiClient callback interfaces because initSmsRetrieving passes this
 * activity to addConnectionCallbacks and enableAutoManage. All three callbacks near the end of the
 * class are empty.
 */
public class OtpActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to requestPermissions by requestReadDeviceState and matched again in
     * onRequestPermissionsResult.
     */
    private static final int READ_PHONE_STATE_CODE = 1235;
    /**
     * Request code for the phone-number hint picker started in initSmsRetrieving; onActivityResult
     * switches on it.
     */
    private static final int SMS_RETRIEVAL_REQ_CODE = 66;



    /**
     * Countdown created by startOtpTimer and cancelled in onStop. It is separate from waitTimer,
     * which drives the visible label in runTimer.
     */
    private CountDownTimer otpTimer;
    private AppCompatEditText otpEd;
    private TextView otpExpireTimeTV;
    private Button otpSubmitBtn;
    private ProgressDialog otpProgressDialog;
    /**
     * Trimmed text from the last submit attempt; doOtpValidation sets it before calling
     * validateOtp.
     */
    private String otpEntered;
    /**
     * Read from the "MOB_NUM_FOR_OTP" extra. It is used by verifyOtp, checkSMSType and both
     * alternate-number calls, and is forwarded to ChangePwdActivity.
     */
    private String mobNumber;
    private String redeemID;
    /**
     * Mode flags from the intent. resendOTP tests isForRegistration first, while validateOtp tests
     * isForAlternateMobAdd first, so a change to one ordering does not carry over to the other.
     */
    private boolean isForRegistration;
    private boolean isForPriceMatchCoupon;
    private boolean isForAlternateMobAdd;
    private AppPreference appPreference;
    /**
     * Set only when isForRegistration is true and stays null otherwise. resendOtp, emailDialog,
     * showOTPOption, generateOtp and registerUser all dereference it, so they depend on
     * registration mode.
     */
    private RegistrationForm registrationForm;
    /**
     * Countdown started by runTimer; its own onFinish and onDestroy cancel it and clear the
     * reference.
     */
    private CountDownTimer waitTimer;


    /**
     * 2 * 60 * 1000 = 120000 ms. Each successful send resets it to this value and onStop persists
     * it, but runTimer uses its own literal rather than this field.
     */
    private long durationOfOtp =   2 * 60 * 1000;
    /**
     * Milliseconds left, written on each tick of otpTimer, read by updateTimerUI and saved in
     * onStop.
     */
    private long timeRemaining;
    private boolean isTimerRunning = false;

    /**
     * Both start as "", but onCreate overwrites them with getStringExtra, which returns null when
     * the extra is absent. They are sent unchanged to checkSMSType.
     */
    private String typeSelection="";
    private String fromWhere = "";

    /**
     * Indexes 0 and 1 of this array are what showOTPOption maps to the "mobile" and "email" resend
     * types.
     */
    private CharSequence[] otpOption = {"OTP via Mobile Number", "Email via Email ID"};


    /**
     * Below API 23 (M) permissions are granted at install time, so the check short-circuits to
     * true without asking ContextCompat.
     */
    private boolean checkIsReadDeviceStatePermissionGiven() {
        return  (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.
                checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Rejects an empty or shorter-than-four input with a toast and returns without calling the
     * server. Only a lower bound is enforced here: "12" is rejected, while "12345" or "12ab" pass
     * through to validateOtp unchanged.
     */
    private void doOtpValidation() {
        otpEntered = otpEd.getText().toString().trim();
        if (TextUtils.isEmpty(otpEntered)) {
            showToast("OTP should not be empty");
            return;
        }
        if(otpEntered.length()<4)
        {
            showToast("OTP should be 4 digit length");
            return;
        }
        validateOtp(otpEntered);

    }

    /**
     * Collects an email address when the user asks for an email code but the form has none.
     * Validation errors are shown on the TextInputLayout and the dialog stays open. A valid
     * address is stored in registrationForm, a resend of type "email" is requested, and the dialog
     * closes.
     */
    private void emailDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.email_dialogue,null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(view);

        TextInputLayout emailInputLayout = view.findViewById(R.id.email_input_layout);

        TextInputEditText emailId = view.findViewById(R.id.email_id);

        // The dialog is created before the buttons are wired because both click lambdas capture
        // emailAlert.
        AlertDialog emailAlert = alertDialog.create();

        Button cancel = view.findViewById(R.id.cancel_action);

        cancel.setOnClickListener(v-> emailAlert.cancel());

        Button otpSend = view.findViewById(R.id.copy_code);

        otpSend.setOnClickListener(v->{

            if(emailId.getText().toString().isEmpty()){
                emailInputLayout.setErrorEnabled(true);
                emailInputLayout.setError("Enter email id");
            }
            else if (!ValidationUtils.validateEmail(emailId.getText().toString()))
            {
                emailInputLayout.setErrorEnabled(true);
                emailInputLayout.setError("Email ID not valid");
            }

            else
            {
                // Storing the address first matters: resendOtp reads registrationForm.getEmail()
                // when it builds the request.
                registrationForm.setEmail(emailId.getText().toString());
                resendOtp("email");

                emailAlert.cancel();
            }
        });

        emailAlert.show();

    }



    /**
     * Requests a new code for the password-reset and generic resend path through checkSMSType,
     * using mob plus the typeSelection and fromWhere extras. A true status shows the server's
     * message and restarts the countdown. A false status is reported to the user as an
     * unregistered number, not as the server's message.
     */
    private void forgotPwd(String mob) {
        showProgress("Generating OTP..");
        SangeethaCareApiClient.getClient().create(ApiCallable.class).checkSMSType(mob,typeSelection,fromWhere).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    hideProgress();
                    if (response.body().getStatus()) {
                        Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                Toast.LENGTH_SHORT).show();
                        // Restores the 120000 ms default that onStop will persist; the visible
                        // countdown itself comes from runTimer.
                        durationOfOtp =  2 * 60 * 1000;
                        runTimer();
                    } else {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "This mobile number is not yet registered!",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Error while sending OTP.Please try again.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, "Failed while sending OTP.Please try again.",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the generateOtp endpoint for a code using the mobile number and email held in
     * registrationForm. A true status restarts the countdown and a false status shows the server's
     * message. When there is no body, the same "try an alternative number" text is shown on both
     * branches.
     */
    private void generateOtp() {
        showProgress("Generating OTP...");
        SangeethaCareApiClient.getClient().create(ApiCallable.class).generateOtp(registrationForm.getMob(),registrationForm.getEmail()).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(Call<GenerateOtpResponse> call, Response<GenerateOtpResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if(response.body().getStatus()) {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "Otp sent successfully!",
                                    Toast.LENGTH_SHORT).show();
                            durationOfOtp = 2 * 60 * 1000;
                            runTimer();
                        }
                        else
                        {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    else {
                        if (!TextUtils.isEmpty(response.errorBody().toString())) {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        }
                        hideProgress();

                    }
                }
            }

            @Override
            public void onFailure(Call<GenerateOtpResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Leaves the dialog alone once the activity is finishing and tolerates a null dialog, so
     * callbacks arriving late can call it freely.
     */
    private void hideProgress() {
        if(!isFinishing()) {
            if (otpProgressDialog != null) {
                otpProgressDialog.dismiss();
            }
        }


    }

    /**
     * Binds the views and sets the button text to "Submit OTP" so that the first click takes the
     * validation branch in submitButtonClickBehaviour. It must run before runTimer and onStart,
     * which both use otpSubmitBtn and otpExpireTimeTV.
     */
    private void initOtpView() {
        otpExpireTimeTV = findViewById(R.id.otp_expire_time_tv);
        otpEd = findViewById(R.id.otp_ed);
        otpSubmitBtn = findViewById(R.id.otp_submit_btn);
        otpSubmitBtn.setText("Submit OTP");
        otpSubmitBtn.setClickable(true);

        otpSubmitBtn.setOnClickListener(v -> submitButtonClickBehaviour());
    }

    /**
     * Builds a Credentials API client, opens Google's phone-number hint picker with
     * SMS_RETRIEVAL_REQ_CODE so the choice comes back through onActivityResult, and then starts
     * the SMS Retriever. A failure to launch the picker or to start the retriever is only printed;
     * no state changes.
     */
    private void initSmsRetrieving()
    {
        GoogleApiClient googleApiClient;

        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this,this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();

        PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try
        {
            startIntentSenderForResult(mIntent.getIntentSender(), SMS_RETRIEVAL_REQ_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e)
        {
            e.printStackTrace();
        }



        // The returned task only says whether the retriever started listening. The success
        // listener is empty and failures are only printed.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();

            }
        });
    }



    /**
     * The "" + msg concatenation means a null message shows the text "null" instead of throwing.
     */
    private void showToast(String msg) {
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the verified number under "MOB_NUM_CHANGE_PWD" and finishes, so Back from the
     * password screen does not return to code entry.
     */
    private void moveToChangePwdScreen() {
        Intent intent = new Intent(this, ChangePwdActivity.class);
        intent.putExtra("MOB_NUM_CHANGE_PWD", mobNumber);
        startActivity(intent);
        finish();
    }

    /**
     * Sends every form field, after a leading literal true, to registerUser. A true status sets
     * the after-registration preference and opens the login screen. Other outcomes show the server
     * message or a generic error, and transport failures tell a SocketTimeoutException apart from
     * any other Throwable.
     */
    private void registerUser(RegistrationForm registrationForm) {
        Gson gson = new Gson();
        showProgress("Creating account...");
        SangeethaCareApiClient.getClient().create(ApiCallable.class).registerUser(true,
                registrationForm.getMob(), registrationForm.getPwd(),
                registrationForm.getName(), registrationForm.getEmail(),
                registrationForm.getDob(), registrationForm.getAnniversary(),
                registrationForm.getGender(),registrationForm.getAlternateNum()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if(response.body().getStatus()) {
                            appPreference.setAfterRegistration(true);
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "Registered Successfully! Please Login to continue...", Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(OtpActivity.this, LoginAcitivity.class);
                            // NEW_TASK combined with CLEAR_TASK finishes every activity in the
                            // task before login starts, which is why no finish() call follows.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
                        }
                        else
                        {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    else {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "We are unable to create account now! Please try again! .", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "We are unable to create account now! Please try again! .", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgress();
                if(t instanceof SocketTimeoutException)
                {
                    Toast.makeText(OtpActivity.this, "There was a problem in register connection!",
                            Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(OtpActivity.this, "There was a problem in network connection!",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Asks for READ_PHONE_STATE; the answer arrives in onRequestPermissionsResult with
     * READ_PHONE_STATE_CODE.
     */
    private void requestReadDeviceState() {
        ActivityCompat.requestPermissions(OtpActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_CODE);

    }

    /**
     * Picks the resend endpoint: registration uses resendUserOtp with the typeSelection extra;
     * otherwise an alternate-number flow uses sendOtpForAddingAlternateNumber, and every other
     * case goes through forgotPwd with mobNumber.
     */
    private void resendOTP() {
        if(isForRegistration)
        {
            resendUserOtp(typeSelection);
        }
        else
        {
            if (isForAlternateMobAdd)
            {
                sendOtpForAddingAlternateNumber();
            }
            else
            {
                forgotPwd(mobNumber);
            }
        }

    }

    /**
     * Resends a code of the given type ("mobile" or "email" from showOTPOption and emailDialog)
     * using registrationForm's number and email, so it needs registration mode. A true status
     * restarts the countdown; other outcomes show a message and hide the dialog.
     */
    private void resendOtp(String type)
    {

        showProgress("Generating OTP...");
        SangeethaCareApiClient.getClient().create(ApiCallable.class).resendOtp(type,registrationForm.getMob(),registrationForm.getEmail()).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(Call<GenerateOtpResponse> call, Response<GenerateOtpResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if(response.body().getStatus())
                        {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "Otp sent successfully!",
                                    Toast.LENGTH_SHORT).show();
                            durationOfOtp =  2 * 60 * 1000;
                            runTimer();
                        }
                        else
                        {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    else {
                        // Both branches show identical text, so the error body does not change
                        // what the user sees.
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().toString())) {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        }
                        hideProgress();

                    }
                }
                else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Error while sending OTP.Please try again.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenerateOtpResponse> call, Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, "Failed while sending OTP.Please try again.",
                        Toast.LENGTH_SHORT).show();
                if(t instanceof SocketTimeoutException)
                {

                }
                else
                {

                }

            }
        });
    }

    /**
     * Same checkSMSType endpoint as forgotPwd, but with mobNumber and an explicit type. On a false
     * status it shows the server's own message instead of the unregistered-number text.
     */
    private void resendUserOtp(String type)
    {
        showProgress("Generating OTP...");

        SangeethaCareApiClient.getClient().create(ApiCallable.class).checkSMSType(mobNumber,type,fromWhere).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {

                if (response.isSuccessful())
                {
                    hideProgress();
                    if (response.body() != null) {
                        if(response.body().getStatus()) {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, "Otp sent successfully!",
                                    Toast.LENGTH_SHORT).show();
                            durationOfOtp =  2 * 60 * 1000;
                            runTimer();
                        }
                        else
                        {
                            hideProgress();
                            Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    else {
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().toString())) {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OtpActivity.this, "Unable to send OTP to this number, " +
                                    "Please try with alternative number", Toast.LENGTH_SHORT).show();
                        }
                        hideProgress();

                    }
                }
                else
                {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Error while sending OTP ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                hideProgress();
                Toast.makeText(OtpActivity.this, "Failed while sending OTP.Please try again.",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a fixed 120000 ms countdown that ticks every 1000 ms as mm:ss. For example,
     * millisUntilFinished = 75400 gives seconds = 75 % 60 = 15 and minutes = (75385 / 1000) / 60 =
     * 1, so "01:15". The value 9300 gives seconds 9 and minutes 0, padded to "00:09". The leading
     * "0" produces two minute digits only because minutes never exceed 2 here.
     */
    private void runTimer() {
        TextView expireMessageTV = findViewById(R.id.otp_will_expire_tv);
        otpExpireTimeTV.setVisibility(View.VISIBLE);
        otpSubmitBtn.setText("Submit OTP");
        expireMessageTV.setText("Your OTP will expire in ");
        otpExpireTimeTV.setVisibility(View.VISIBLE);
        // Uses the literal two minutes, not durationOfOtp, so the duration read back in onStart
        // does not change this display.
        waitTimer =  new CountDownTimer(2 * 60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = ((millis - seconds) / 1000) / 60;
                if(seconds > 9) {
                    otpExpireTimeTV.setText("0"+minutes + ":" +seconds );
                } else {
                    otpExpireTimeTV.setText("0"+minutes + ":0" +seconds );
                }
            }

            // Switching the button text to "Resend OTP" is what makes the next click call
            // resendOTP instead of validating.
            public void onFinish() {
                otpExpireTimeTV.setText("00:00");
                expireMessageTV.setText("Your otp expired please use Resend OTP to continue!");
                otpExpireTimeTV.setVisibility(View.GONE);
                otpSubmitBtn.setText("Resend OTP");
                if(waitTimer!=null){
                    waitTimer.cancel();
                    waitTimer=null;
                }
            }
        }.start();
    }

    /**
     * Requests a code for adding an extra number through OtpCallable, sending the logged-in user's
     * registration id from appPreference and mobNumber, so login data must already be stored.
     * Success needs HTTP code exactly 200 and a body; any other code, including other 2xx codes,
     * takes the error branch.
     */
    private void sendOtpForAddingAlternateNumber() {

        showProgress("Generating OTP...");

        OtpCallable apiCallable =  SangeethaCareApiClient.getClient().create(OtpCallable.class);

        apiCallable.generateOtp( appPreference.getLoginData().getRegistrationId(),mobNumber).enqueue(new Callback<GenerateOtpResponse>() {
            @Override
            public void onResponse(@NonNull Call<GenerateOtpResponse> call, @NonNull Response<GenerateOtpResponse> response) {
                if(response.code()==200 && response.body() != null) {

                    if(response.body().getStatus()) {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "Otp sent successfully!",
                                Toast.LENGTH_SHORT).show();
                        durationOfOtp =  2 * 60 * 1000;
                        runTimer();
                    }
                    else
                    {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    hideProgress();
                    Toast.makeText(OtpActivity.this, "Error while sending OTP.Please try again.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GenerateOtpResponse> call, Throwable t) {
                hideProgress();
                AppConstants.showMessage(OtpActivity.this,"Failed while sending OTP.Please try again.");
            }
        });

    }

    /**
     * Offers mobile or email delivery in a single-choice dialog. The chosen index is kept as a tag
     * on the list view because the Done listener is not given the checked row. If nothing was
     * picked the tag is null and Done only closes the dialog. Picking email when the form's email
     * is empty opens emailDialog instead of resending.
     */
    private void showOTPOption() {


        new MaterialAlertDialogBuilder(this)
                .setTitle("Select OTP Option")
                .setPositiveButton("Done", (di, which) -> {


                    AlertDialog dialog = (AlertDialog) di;
                    Integer selectedOption = (Integer) dialog.getListView().getTag();

                    if (selectedOption != null) {
                        if (selectedOption == 0) {
                            resendOtp("mobile");
                        } else if (selectedOption == 1 && registrationForm.getEmail().isEmpty()) {
                            emailDialog();
                            di.dismiss();
                        } else {
                            resendOtp("email");
                        }

                    }
                })
                .setNeutralButton("cancel", null)
                .setSingleChoiceItems(otpOption, -1, (di, which) -> {
                    AlertDialog dialog = (AlertDialog) di;
                    // Records the chosen row each time a row is tapped, so Done sees the last
                    // choice.
                    dialog.getListView().setTag(new Integer(which));
                })
                .show();

    }


    /**
     * Creates a fresh non-cancelable dialog for each request, so the user cannot dismiss it by
     * Back or an outside tap while a call is pending. It is not shown once the activity is
     * finishing.
     */
    private void showProgress(String msg) {
        if(otpProgressDialog != null) {
            otpProgressDialog = null;
        }
        otpProgressDialog = new ProgressDialog(this);
        otpProgressDialog.setCancelable(false);
        otpProgressDialog.setCanceledOnTouchOutside(false);
        otpProgressDialog.setMessage(msg);

        if(!isFinishing()) {
            otpProgressDialog.show();
        }

    }

    /**
     * Each tick sets isTimerRunning and timeRemaining before calling updateTimerUI, because that
     * method reads only those fields. onFinish clears the flag so the UI switches to the resend
     * state.
     */
    private void startOtpTimer(long durationOfOtp) {
        otpTimer = new CountDownTimer(durationOfOtp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimerRunning = true;
                timeRemaining = millisUntilFinished;
                updateTimerUI();
                otpSubmitBtn.setClickable(true);
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                if(otpTimer != null) {
                    otpTimer.cancel();
                }
                updateTimerUI();
                otpSubmitBtn.setClickable(true);
            }
        }.start();
    }

    /**
     * Branches on the button's current text, compared without case. "Submit OTP" validates after
     * an internet check, and any other text resends with no connectivity check.
     */
    private void submitButtonClickBehaviour() {
        if(otpSubmitBtn.getText().toString().equalsIgnoreCase("Submit OTP")) {
            if(ValidationUtils.isThereInternet(this)) {
                doOtpValidation();
            } else {
                showToast("No internet connection!");
            }

        } else {
            resendOTP();
        }
    }

    /**
     * Formats timeRemaining only while isTimerRunning is true. For example, 125000 ms is 125 s,
     * which shows as "2min 5 sec"; 120000 ms shows "2min"; exactly 60000 ms is not over 60 s, so
     * it shows "60 sec".
     */
    @SuppressLint("SetTextI18n")
    private void updateTimerUI() {
        TextView expireMessageTV = findViewById(R.id.otp_will_expire_tv);
        if(!isTimerRunning) {
            expireMessageTV.setText("Your otp expired please use Resend OTP to continue!");
            otpExpireTimeTV.setVisibility(View.GONE);
            otpSubmitBtn.setText("Resend OTP");
        } else {
            otpSubmitBtn.setText("Submit OTP");
            expireMessageTV.setText("Your OTP will expire in ");
            otpExpireTimeTV.setVisibility(View.VISIBLE);
            String remainingTime = "";
            int timeInSec = (int) (timeRemaining/1000); // turning it to second
            if(timeInSec > 60) {
                int min = timeInSec/60;
                int seconds = timeInSec%60;
                if(seconds == 0) {
                    remainingTime = min+"min";
                } else {
                    remainingTime = min + "min " + seconds + " sec";
                }
            } else {
                remainingTime = timeInSec + " sec";
            }

            otpExpireTimeTV.setText(remainingTime);
        }
    }

    /**
     * Verifies the code. The alternate-number flow checks it through OtpCallable with the
     * registration id and finishes on success. Every other flow uses verifyOtp with mobNumber,
     * then either registers the user or opens the password screen. The dialog is hidden on each
     * branch; a transport failure in the alternate path shows no message.
     */
    private void validateOtp(String otpEntered) {
        showProgress("Verifying OTP...");

        if (isForAlternateMobAdd)
        {
            SangeethaCareApiClient.getClient().create(OtpCallable.class).validateOtp(appPreference.getLoginData().getRegistrationId(),mobNumber,otpEntered).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if(response.body().getStatus()) {
                                hideProgress();
                                Toast.makeText(OtpActivity.this, "Thanks you for adding new number!",
                                        Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            else
                            {
                                hideProgress();
                                Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }

                        }

                        else {
                            if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().toString())) {
                                Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                        "Please try again...", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                        "Please try again...", Toast.LENGTH_SHORT).show();
                            }
                            hideProgress();

                        }
                    }
                    else {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    hideProgress();
                }
            });

        }
        else
        {
            SangeethaCareApiClient.getClient().create(ApiCallable.class).verifyOtp(mobNumber, otpEntered).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if(response.body().getStatus()) {
                                // The dialog is hidden before registerUser because that method
                                // opens its own progress dialog.
                                hideProgress();
                                if(isForRegistration) {
                                    registerUser(registrationForm);
                                } else {
                                    moveToChangePwdScreen();
                                }

                            }

                            else
                            {
                                hideProgress();
                                Toast.makeText(OtpActivity.this, response.body().getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }

                        }

                        else {
                            if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().toString())) {
                                Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                        "Please try again...", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                        "Please try again...", Toast.LENGTH_SHORT).show();
                            }
                            hideProgress();

                        }
                    }
                    else {
                        hideProgress();
                        Toast.makeText(OtpActivity.this, "Unable to verify OTP! " +
                                "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    hideProgress();
                    // Any transport failure here is reported with the no_internet string resource,
                    // whatever the Throwable was.
                    Toast.makeText(OtpActivity.this, getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * Wraps the base context with the language from LanguageUtil so that this activity's resources
     * and strings load in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Only the hint-picker request code is handled; on RESULT_OK the chosen Credential is read
     * from the intent extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SMS_RETRIEVAL_REQ_CODE:
                if (resultCode == RESULT_OK) {
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                }
                break;
        }
    }




    /**
     * Sets FLAG_SECURE, which blocks screenshots and recording of this window, before inflating
     * the layout. It then reads the mode extras, requests the phone-state permission if it is
     * missing, and starts the countdown. initOtpView has to run before runTimer.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_otp);
        appPreference = new AppPreference(this);
        mobNumber = getIntent().getStringExtra("MOB_NUM_FOR_OTP");
        fromWhere= getIntent().getStringExtra("from");
        typeSelection= getIntent().getStringExtra("Type_selected");
        isForRegistration = getIntent().getBooleanExtra("IS_FOR_REGISTRATION",false);
        isForPriceMatchCoupon = getIntent().getBooleanExtra("IS_FOR_PRICE_MATCH",false);
        if(isForPriceMatchCoupon) {
            redeemID = getIntent().getStringExtra("REDEEM_ID");
        }
        isForAlternateMobAdd = getIntent().getBooleanExtra("IS_FOR_ALT_MOB_ADD",false);
        if(isForRegistration) {
            // getSerializableExtra returns null when the extra is missing, leaving
            // registrationForm null in that case.
            registrationForm = (RegistrationForm) getIntent().getSerializableExtra("REGISTRATION_FORM");
        }


        if(!checkIsReadDeviceStatePermissionGiven()) {
            requestReadDeviceState();
        }

        initOtpView();
        runTimer();


    }

    /**
     * Acts only on READ_PHONE_STATE_CODE. It asks again when the first result reports a grant but
     * checkIsReadDeviceStatePermissionGiven still returns false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == READ_PHONE_STATE_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && !checkIsReadDeviceStatePermissionGiven()) {
            requestReadDeviceState();
        }
    }



    /**
     * Required by GoogleApiClient.ConnectionCallbacks and OnConnectionFailedListener; all three
     * callbacks here do nothing.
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
     * Restores the duration, remaining time and running flag saved by onStop. Only the fields
     * change here: no timer is started and updateTimerUI is not called.
     */
    @Override
    protected void onStart() {
        super.onStart();
        durationOfOtp = appPreference.getOtpDuration();
        timeRemaining = appPreference.getOtpTimeRemaining();
        isTimerRunning = appPreference.isOtpTimerRunning();
        otpSubmitBtn.setClickable(true);


    }

    /**
     * Cancels only otpTimer and saves the three countdown fields. waitTimer keeps running until
     * its own onFinish or onDestroy. Any exception while saving is printed and ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            if(otpTimer != null) {
                otpTimer.cancel();
            }
            appPreference.saveOtpDuration(durationOfOtp);
            appPreference.setOtpTimerRunning(isTimerRunning);
            appPreference.saveOtpTimeRemaining(timeRemaining);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the visible countdown so its callbacks stop updating views of the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }
}
