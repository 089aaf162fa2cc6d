/*
 * Drives the login screen: once exactly ten digits are typed into the number field, the server is
 * asked whether that account signs in by one-time code or by password, and the form switches to
 * the matching inputs. On the code path the user picks SMS or voice delivery, sendOTP asks for a
 * code and starts a two-minute countdown, and the sign-in button then checks the code through
 * validateOTP, or asks for a new code once its label reads "Resend OTP". On the password path the
 * same button calls performLogin. On success, both sign-in calls record the login in AppPreference
 * and start a CreateTable task. The fields otpType, otpMode and waitTimer and the single progress
 * dialog are the state that these network callbacks and click handlers share; separately, onCreate
 * asks for location permissions, saves the coordinates and a background-geocoded pin code, and
 * wires skip and Hindi/English buttons.
 */
package com.elsaria.sangeethacare.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.forgotPassword.ForgotPasswordAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.registration.SignupScreenActivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter.GPSTracker;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are only looked up in onCreate, so every listener and network callback below
 * assumes onCreate has already run before it fires.
 */
public class LoginAcitivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * These containers are shown and hidden by the network callbacks to move the form between its
     * states: number only, OTP delivery choice, OTP entry with countdown, or password entry.
     */
    LinearLayout otpTimerLayout,otpContainerLayout;
    TextView otpExpireTimeView;
    AppCompatButton signInButton,otpSubmitButton;
    RadioGroup otpModeGroup;
    AppCompatTextView receiveOtpText;
    RadioButton smsRadioButton,callRadioButton;
    /**
     * Only their click listeners act on a tap; onPostCreate sets their checked state from the
     * stored language, which does not fire those listeners.
     */
    private RadioButton hindi,english;
    /**
     * Created first in onCreate, before checkPermissions; login state, coordinates and the pin
     * code are all written through it.
     */
    private AppPreference appPreference;
    /**
     * Filled from GPSTracker in useCurrentLocation and saved to AppPreference right away.
     */
    double latitude, longitude;
    /**
     * Non-null only while a countdown started by runTimer is running; onFinish and the text
     * watcher's short-number branch both cancel it and set it back to null.
     */
    private CountDownTimer waitTimer;
    /**
     * Holds the mobile number: its length is checked against 10 and its text is sent as the number
     * in every request.
     */
    private TextInputEditText email = null;
    private TextInputEditText txtOTP = null;

    private TextInputEditText password = null;
    private TextInputLayout userIdLayout = null,  otpLayout = null;
    private TextInputLayout passwordInputLayout = null;

    protected LocationManager locationManager;

    /**
     * One progress dialog shared by every request: showProgress creates and shows a new one, and
     * hideProgress dismisses the current one if it is showing.
     */
    private ProgressDialog otpGenerateProgress;
    /**
     * Used for the batch request in checkPermissions and for the single-permission re-requests
     * from the rationale dialogs; onRequestPermissionsResult acts only on this code.
     */
    private static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * Sent with the intent that opens this app's system settings page after a permission is denied
     * without a rationale.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    private static final int READ_PHONE_STATE_REQ_CODE = 65;
    protected Context context;
    /**
     * Set from the server's message data in checkOtporPass. "otp" (case ignored) sends the sign-in
     * click down the OTP check path; any other value, including the initial empty string, sends it
     * down the password path.
     */
    String otpType = "";
    /**
     * Set by the radio group to "text" or "voice"; it stays empty until the user picks a mode, and
     * the OTP submit button refuses to send while it is empty.
     */
    String otpMode = "";
    /**
     * True for two seconds after a first back press; a second press inside that window closes the
     * app.
     */
    boolean backPressedOnce = false;
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void askForPermissionIfAny() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkIsReadDeviceStatePermissionGiven())
                requestReadDeviceState();
            else {
                useCurrentLocation();
            }
        } else{
                useCurrentLocation();
        }
    }
    private boolean checkIsReadDeviceStatePermissionGiven() {
        int readPhoneStatePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        return readPhoneStatePermission == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Asks the server how this number signs in and reshapes the form. A true status with message
     * data "otp" shows the delivery-choice block and hides the password field and sign-in button.
     * Any other message data shows the password field and sign-in button and hides the OTP block.
     * A false status only shows the server's message.
     */
    private void checkOtporPass(String number) {
        showProgress("Please wait..");
        final ApiCallable apiInterface = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = apiInterface.checkOTPorPassword(number);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if(response.isSuccessful()){
                    CommonResponse commonResponse = response.body();
                    if(commonResponse.getStatus()){
                        hideProgress();

                        if(commonResponse.getMessageData().equalsIgnoreCase("otp")){
                            otpContainerLayout.setVisibility(View.VISIBLE);

                            // The smsText and smsVoice flags are compared as strings. For example,
                            // text "1" with voice "0" shows only the SMS radio and the receive
                            // label. Both "1" shows both radios. Any pair not matched here, such
                            // as both "0", hides the label and both radios.
                            if(commonResponse.getSmsText().equalsIgnoreCase("1") && commonResponse.getSmsVoice().equalsIgnoreCase("1")){
                                receiveOtpText.setVisibility(View.VISIBLE);
                                callRadioButton.setVisibility(View.VISIBLE);
                                smsRadioButton.setVisibility(View.VISIBLE);
                            } else if(commonResponse.getSmsVoice().equalsIgnoreCase("1") && commonResponse.getSmsText().equalsIgnoreCase("0")){
                                receiveOtpText.setVisibility(View.VISIBLE);
                                callRadioButton.setVisibility(View.VISIBLE);
                                smsRadioButton.setVisibility(View.GONE);

                            } else if(commonResponse.getSmsText().equalsIgnoreCase("1") && commonResponse.getSmsVoice().equalsIgnoreCase("0")){
                                receiveOtpText.setVisibility(View.VISIBLE);
                                callRadioButton.setVisibility(View.GONE);
                                smsRadioButton.setVisibility(View.VISIBLE);
                            } else {
                                receiveOtpText.setVisibility(View.GONE);
                                callRadioButton.setVisibility(View.GONE);
                                smsRadioButton.setVisibility(View.GONE);

                            }

                            // Stored so that the later sign-in click validates an OTP instead of a
                            // password.
                            otpType = commonResponse.getMessageData();
                            passwordInputLayout.setVisibility(View.GONE);
                            signInButton.setVisibility(View.GONE);
                        } else {
                            hideProgress();
                            // Here the message data is anything other than "otp", so otpType ends
                            // up on the password path.
                            otpType = commonResponse.getMessageData();
                            passwordInputLayout.setVisibility(View.VISIBLE);
                            signInButton.setVisibility(View.VISIBLE);
                            otpContainerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        hideProgress();
                        Toast.makeText(LoginAcitivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply only closes the dialog, so the form stays as it was and no
                    // message is shown.
                    hideProgress();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgress();
                // Network or parse failures leave the form unchanged, so the user can retype the
                // tenth digit to try again.
                Toast.makeText(LoginAcitivity.this,"Failed to validate your process.",Toast.LENGTH_SHORT).show();
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
        } else {
            useCurrentLocation();
        }
    }

    private void getHomeBanners() {
        final ApiCallable apiInterface = APIClient.getClient().create(ApiCallable.class);
        Call<BannerResponse> call = apiInterface.getHomePageBanner();
        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerResponse> call, @NonNull Response<BannerResponse> response) {
                if(response.isSuccessful()){
                    if(response.body()!=null && !response.body().isStatus()){
                        hideProgress();
                        Toast.makeText(LoginAcitivity.this, response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BannerResponse> call, @NonNull Throwable t) {
                hideProgress();
            }
        });
    }
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {

            try {
                GoogleSignInAccount acct = result.getSignInAccount();
                Toast.makeText(context, "Details  are : " + acct.getDisplayName() + acct.getEmail(),
                        Toast.LENGTH_SHORT).show();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {

            Toast.makeText(getApplicationContext(), "Sign in cancel", Toast.LENGTH_LONG).show();
        }
    }
    private void logoutPopUp(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.logout_pop_up);
        dialog.setCancelable(true);
        AppCompatTextView title = dialog.findViewById(R.id.description);
        title.setText("Are you sure want to exit the app ?");
        View yesBtn = dialog.findViewById(R.id.yes_btn_logout_popup);
        View noBtn = dialog.findViewById(R.id.no_btn_logout_popup);
        yesBtn.setOnClickListener(view -> {
            dialog.dismiss();
            finishAffinity();
            finishAndRemoveTask();
        });

        noBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * This activity is not finished here, so back from the forgot-password screen returns to
     * login.
     */
    private void moveToForgotPwdScreen() {
        startActivity(new Intent(LoginAcitivity.this,ForgotPasswordAcitivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Password sign-in. A true status marks the user logged in, saves the returned data and the
     * customer email, then starts CreateTable. A false status hides the dialog and shows the
     * server's message. A non-2xx reply or a network failure only hides the dialog.
     */
    private void performLogin(final String mob, final String pwd){
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        showProgress("Logging in...");
        Call<LoginResponse> call = apiCallable.login(mob,pwd);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if(response.isSuccessful()){
                    if(response.body()!=null){
                        LoginResponse loginResponse = response.body();
                        if(loginResponse.getStatus()){
                            appPreference.setUserLoggedIn(true);
                            appPreference.saveLoginData(loginResponse.getData());
                            appPreference.saveEmail(loginResponse.getData().getCustomerEmail());
                            new CreateTable(LoginAcitivity.this).execute();

                        } else {
                            hideProgress();
                            Toast.makeText(LoginAcitivity.this, response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                hideProgress();
            }
        });
    }

    private void requestReadDeviceState() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_REQ_CODE);
    }
    /**
     * Asks again for a code for the number currently in the field, using the delivery mode chosen
     * earlier in otpMode and the same "login" purpose as sendOTP. The sign-in button reaches this
     * method only while its label reads "Resend OTP", which the countdown's onFinish sets.
     */
    private void resendOtp(String type) {
        showProgress("Generating OTP...");
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = apiCallable.checkSMSType(email.getText().toString(),otpMode,"login");
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if(response.isSuccessful()){
                    hideProgress();
                    CommonResponse commonResponse = response.body();
                    if(commonResponse.getStatus()){
                        Toast.makeText(LoginAcitivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        otpContainerLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.VISIBLE);
                        otpTimerLayout.setVisibility(View.VISIBLE);
                        // The sign-in click routes on this label, so it must go back to "Login".
                        // Left as "Resend OTP", the next tap would request another code instead of
                        // checking the one typed in.
                        signInButton.setText("Login");
                        runTimer();
                        signInButton.setVisibility(View.VISIBLE);
                    } else {
                        // On a false status the delivery choice comes back and the OTP entry and
                        // sign-in button are hidden, so the user can pick a mode and submit again.
                        otpContainerLayout.setVisibility(View.VISIBLE);
                        otpLayout.setVisibility(View.GONE);
                        otpTimerLayout.setVisibility(View.GONE);
                        signInButton.setVisibility(View.GONE);
                        Toast.makeText(LoginAcitivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgress();
                    Toast.makeText(LoginAcitivity.this,"Error while sending OTP ",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                hideProgress();
                Toast.makeText(LoginAcitivity.this,"Failed to send OTP",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Shows a two-minute mm:ss countdown that ticks every second. When it ends, it switches the
     * sign-in button to a resend action and unlocks the number field.
     */
    private void runTimer() {
        otpExpireTimeView.setVisibility(View.VISIBLE);
        // 2 * 60 * 1000 = 120000 ms, which is two minutes.
        int waitTime = 2 * 60 * 1000;
        waitTimer = new CountDownTimer(waitTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // Worked example: at 95000 ms left, seconds = 95 % 60 = 35 and minutes = (95000 -
                // 35) / 1000 / 60 = 94 / 60 = 1, shown as "01:35". The fixed leading "0" on
                // minutes works because the value never passes 2.
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = ((millisUntilFinished - seconds) / 1000) / 60;
                // Seconds of 10 or more print as is, while 0 to 9 get a padding zero: at 65000 ms
                // left, seconds is 5 and the text is "01:05".
                if (seconds > 9)
                    otpExpireTimeView.setText("0" + minutes + ":" + (seconds));
                else
                    otpExpireTimeView.setText("0" + minutes + ":0" + seconds);

            }

            // The "Resend OTP" label set here is what the sign-in click handler checks for.
            // Clearing waitTimer tells the text watcher that no countdown is running.
            public void onFinish() {
                otpExpireTimeView.setText("00:00");
                signInButton.setText("Resend OTP");
                email.setEnabled(true);
                otpTimerLayout.setVisibility(View.GONE);
                if (waitTimer != null) {
                    waitTimer.cancel();
                    waitTimer = null;
                }
            }
        }.start();


    }
    /**
     * Asks the server to deliver a code to the given number by typeSelection ("text" or "voice"),
     * with "login" as the purpose. A true status hides the delivery choice and shows the code
     * field, countdown and sign-in button. A false status puts the choice back and hides the entry
     * controls.
     */
    private void sendOTP(String typeSelection, String mobile) {
        showProgress("Sending OTP..");
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = apiCallable.checkSMSType(mobile,typeSelection,"login");
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                if(response.isSuccessful()){
                    hideProgress();
                    // The body is read only after the dialog is hidden, so the dialog closes in
                    // every reply branch.
                    CommonResponse commonResponse = response.body();
                    if(commonResponse.getStatus()){
                        Toast.makeText(LoginAcitivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        otpContainerLayout.setVisibility(View.GONE);
                        // The number field is locked while an OTP is pending so the code cannot be
                        // checked against a different number. A failed send, a rejected OTP or the
                        // end of the countdown unlocks it again.
                        email.setEnabled(false);
                        otpLayout.setVisibility(View.VISIBLE);
                        otpTimerLayout.setVisibility(View.VISIBLE);
                        runTimer();
                        signInButton.setVisibility(View.VISIBLE);
                    } else {
                        otpContainerLayout.setVisibility(View.VISIBLE);
                        email.setEnabled(true);
                        otpLayout.setVisibility(View.GONE);
                        otpTimerLayout.setVisibility(View.GONE);
                        signInButton.setVisibility(View.GONE);
                        Toast.makeText(LoginAcitivity.this,commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideProgress();
                    email.setEnabled(true);
                    Toast.makeText(LoginAcitivity.this,"Error while sending OTP ",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                hideProgress();
                email.setEnabled(true);
                Toast.makeText(LoginAcitivity.this,"Failed to send OTP",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Making the dialog non-cancelable, both by back and by an outside touch, keeps it up until
     * hideProgress runs, which blocks input while a request is in flight.
     */
    private void showProgress(String msg) {
        if(otpGenerateProgress!=null){
            otpGenerateProgress = null;
        }
        otpGenerateProgress = new ProgressDialog(this);
        otpGenerateProgress.setCancelable(false);
        otpGenerateProgress.setCanceledOnTouchOutside(false);
        otpGenerateProgress.setMessage(msg);
        otpGenerateProgress.show();
    }


    /**
     * The activity's resources are bound to the stored language when its context is attached,
     * which happens only when an activity is created. This is why the language buttons start a
     * fresh instance of this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * Geocoder.getFromLocation blocks, so the lookup runs on its own thread and the result goes
     * back through the handler. A message is always sent, with what = 1 only when a pin code was found.
     */
    public void getAddressFromLocation(final double latitude, final double longitude, final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The default locale only affects the language of the returned address text; the
                // postal code is what gets used.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    // Asks for at most one match. A null or empty list leaves result null, which
                    // is handled the same way as an I/O failure.
                    List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);

                        // A missing postal code leaves result null.
                        result = address.getPostalCode();
                    }
                } catch (IOException e) {
                    // result stays null, so the failure message is sent below
                } finally {
                    // Runs on the IOException path too. Without a pin code the message carries
                    // what = 0, so the coordinate text is not saved as a pin code.
                    Message message = Message.obtain();
                    // The handler's looper decides which thread handleMessage runs on.
                    // useCurrentLocation creates GeocoderHandler on the main thread, so the result
                    // lands there.
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        result = "Latitude: " + latitude + " Longitude: " + longitude +
                                "\n Unable to get pincode for this lat-long.";
                        bundle.putString("address", result);
                        message.setData(bundle);
                    }
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }

    /**
     * Receives the geocoder result on the thread that created it and passes it to AppPreference.
     * Only what = 1 supplies a pin code; any other value passes null to savePinCode, so the
     * failure text in the bundle is never stored.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String result;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    result = bundle.getString("address");
                    break;
                default:
                    result = null;
            }
            appPreference.savePinCode(result);
        }
    }

    /**
     * Does nothing when no dialog exists or it is already closed. onDestroy calls it to close a
     * dialog that is still open when the screen goes away.
     */
    void hideProgress(){
        if(otpGenerateProgress!=null && otpGenerateProgress.isShowing()){
            otpGenerateProgress.dismiss();
        }
    }



    /**
     * Saves the coordinates and starts the pin-code lookup only when GPSTracker reports that it
     * can get a location; otherwise nothing is saved. It touches no views, so it can run from
     * onCreate before they are bound.
     */
    void useCurrentLocation(){
        GPSTracker gpsTracker = new GPSTracker(this);

        if(gpsTracker.canGetLocation){
            gpsTracker.getLocation();
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
            appPreference.saveLatLng(latitude,longitude);
            getAddressFromLocation(latitude, longitude, getApplicationContext(),new GeocoderHandler());
        }


    }

    /**
     * Worked example: a press at 0 s sets the flag and shows the hint, and a press at 1.5 s closes
     * every activity in the task and removes the task. A press at 2.5 s finds the flag already
     * reset by the delayed runnable and counts as a first press again.
     */
    @Override
    public void onBackPressed() {
        if(backPressedOnce){
            finishAffinity();
            finishAndRemoveTask();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Marked as needing API 23 because checkPermissions carries that requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        appPreference = new AppPreference(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Runs before the views are found. Its path into useCurrentLocation uses only
        // appPreference, so appPreference must be created before this call.
        checkPermissions();
        // Turning autofill off for the whole view tree stops the system from offering to fill the
        // number, OTP or password fields.
        if (Build.VERSION.SDK_INT >= 27) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        signInButton =  findViewById(R.id.signInButton);
        email =  findViewById(R.id.txtEmail);
        otpExpireTimeView = findViewById(R.id.otp_expire_time_tv);
        txtOTP = findViewById(R.id.txtOTP);
        password =  findViewById(R.id.txtPassword);
        otpModeGroup = findViewById(R.id.rgOTPMode);
        otpContainerLayout = findViewById(R.id.layoutOTP);
        receiveOtpText = findViewById(R.id.txtReceive);
        smsRadioButton = findViewById(R.id.otpSMS);
        callRadioButton = findViewById(R.id.otpCall);
        userIdLayout =  findViewById(R.id.emailInputLayout);
        otpLayout = findViewById(R.id.otpInputLayout);
        otpSubmitButton = findViewById(R.id.otpSubmit);
        otpTimerLayout = findViewById(R.id.otpTimerLayout);
        passwordInputLayout =  findViewById(R.id.passwordInputLayout);
        hindi = findViewById(R.id.hindiButton);
        english = findViewById(R.id.englishButton);
        // The server is consulted each time the text reaches exactly 10 characters. Dropping below
        // 10 resets the form to the number-only state, stops any countdown and puts back the
        // "Login" label. Lengths above 10 change nothing.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    // Example: typing the tenth digit calls checkOtporPass, deleting one digit
                    // clears the OTP and password controls, and typing it again calls the server
                    // once more.
                    if(editable.toString().length()==10){
                        checkOtporPass(editable.toString());
                    } else if(editable.toString().length()<10){
                        if (waitTimer != null) {
                            waitTimer.cancel();
                            waitTimer = null;
                        }
                        otpContainerLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.GONE);
                        otpTimerLayout.setVisibility(View.GONE);
                        signInButton.setVisibility(View.GONE);
                        signInButton.setText("Login");
                    }
            }
        });
        // The sign-in click either requests a new code, when the label reads "resend otp" with
        // case ignored, or checks the number, then the password or OTP depending on otpType, then
        // connectivity, before calling performLogin or validateOTP.
        signInButton.setOnClickListener(view -> {
            String buttonText = signInButton.getText().toString();
            if(buttonText.equalsIgnoreCase("resend otp")){
                resendOtp("mobile");
            } else {
                // Any length other than 10 is rejected, which is the same length the text watcher
                // uses to consult the server.
                if(TextUtils.isEmpty(email.getText().toString()) || email.getText().toString().length()!=10){
                    userIdLayout.setError("Please provide a valid mobile number");
                    return;
                } else {
                    userIdLayout.setErrorEnabled(false);
                }
                // Only the input that matches the current path is required, so an empty password
                // is accepted on the OTP path and an empty OTP on the password path.
                if(!otpType.equalsIgnoreCase("otp")){
                    if(TextUtils.isEmpty(password.getText().toString())){
                        passwordInputLayout.setError("Please provide your password.");
                        return;
                    } else {
                        passwordInputLayout.setErrorEnabled(false);
                    }
                } else {
                    if(TextUtils.isEmpty(txtOTP.getText().toString())){
                        otpLayout.setError("Please provide valid otp.");
                        return;
                    } else {
                        otpLayout.setErrorEnabled(false);
                    }
                }
                String mobileNumber = email.getText().toString();
                if (mobileNumber.equals(""))
                    mobileNumber = "0";
                // Requests are sent only when isThereInternet reports a connection; otherwise the
                // user only sees a toast.
                if (ValidationUtils.isThereInternet(LoginAcitivity.this)) {
                    if(!otpType.equalsIgnoreCase("otp")){
                        performLogin(mobileNumber,Objects.requireNonNull(password.getText()).toString());
                    } else {
                        validateOTP(mobileNumber,Objects.requireNonNull(txtOTP.getText()).toString());
                    }
                } else
                    Toast.makeText(LoginAcitivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
        // Any checked id other than the SMS button, including the call button, sets "voice".
        otpModeGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i==R.id.otpSMS)
                otpMode = "text";
            else
                otpMode = "voice";
        });
        // Refuses to send while the number field is empty or no delivery mode has been picked;
        // otherwise it asks for a code with the chosen mode.
        otpSubmitButton.setOnClickListener(view -> {
           if(email.getText().toString().equalsIgnoreCase("")){
               Toast.makeText(LoginAcitivity.this,"Please enter valid mobile number to proceed.",Toast.LENGTH_SHORT).show();
           } else if(otpMode.equalsIgnoreCase("")){
               Toast.makeText(LoginAcitivity.this,"Please select a valid mode to receive OTP.",Toast.LENGTH_SHORT).show();
           } else {
               sendOTP(otpMode,email.getText().toString());
           }
        });

        ((AppCompatTextView) findViewById(R.id.signup)).setOnClickListener(view -> {
            startActivity(new Intent(LoginAcitivity.this, SignupScreenActivity.class));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });
        ((AppCompatTextView) findViewById(R.id.forgotPassword)).setOnClickListener(view -> {
            moveToForgotPwdScreen();

        });
        // Skipping stores a logged-out state before opening home, and openHomeScreen finishes this
        // screen.
        findViewById(R.id.skip).setOnClickListener(v -> {

            appPreference.setUserLoggedIn(false);
            openHomeScreen();
        });

        // The choice is stored first and then a fresh instance is started, so attachBaseContext
        // picks up the new language. finish removes the old-language screen from the back stack.
        hindi.setOnClickListener(view-> {
            AppPreference.setLanguage("hi", getApplicationContext());
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
        });
        english.setOnClickListener(view-> {
            // The English choice is stored as "en". onPostCreate treats every code other than "hi"
            // as English.
            AppPreference.setLanguage("en", getApplicationContext());
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
        });
    }


    /**
     * Closes any progress dialog still showing, for example when a request is still running as the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    /**
     * Runs after onCreate, so both radio buttons are already bound. It marks the stored language,
     * and any value other than "hi" checks English.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String lang = AppPreference.getLanguage(getApplicationContext());
        if(lang.equalsIgnoreCase("hi")){
            hindi.setChecked(true);
        }
        else {
            english.setChecked(true);
        }
    }

    /**
     * Walks each permission in the result of the batch request. A denied permission with no
     * rationale to show opens this app's settings page. A denied location permission that still
     * has a rationale shows a dialog that asks for it again. A granted entry calls
     * checkPermissions again.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                for (int index = 0; index < permissions.length; index++) {
                    final String permission = permissions[index];
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, a false rationale flag means the system will no longer
                        // show the prompt, so the only way to grant it is the app details page
                        // opened here.
                        if (!shouldShowRequestPermissionRationale(permission)) {

                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);

                            startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        } else {
                            // Only the fine and coarse location permissions get a rationale
                            // dialog; other permissions denied with a rationale are left as they
                            // are.
                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(LoginAcitivity.this);
                                builder.setCancelable(true);
                                builder.setTitle("Permission Necessary");
                                builder.setMessage("Allow Permission To access the Functionality Of our App.");
                                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The re-request reuses REQUEST_CODE_PERMISSION, so its
                                        // result comes back through this same method.
                                        ActivityCompat.requestPermissions(LoginAcitivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSION);
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(LoginAcitivity.this);
                                builder.setCancelable(true);
                                builder.setTitle("Permission Necessary");
                                builder.setMessage("Allow Permission To access the Functionality Of our App.");
                                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(LoginAcitivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION);
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        }
                    }else {
                        checkPermissions();
                    }



                }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishing this screen means back from home does not return to login.
     */
    void openHomeScreen(){
        startActivity(new Intent(LoginAcitivity.this, HomeActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    /**
     * Checks the typed code for this number. A true status hides the dialog, marks the user logged
     * in, saves the returned data and customer email, then starts CreateTable. A false status
     * shows the server's message and unlocks the number field, so the user can start over.
     */
    public void validateOTP(String mobNumber, String otp) {
        showProgress("Logging in...");
        ApiCallable apiInterface = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<LoginResponse> call = apiInterface.LoginverifyOtp(mobNumber,otp);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if(response.isSuccessful()){
                    if(response.body()!=null){
                        LoginResponse loginResponse = response.body();
                        if(loginResponse.getStatus()){
                            hideProgress();
                            appPreference.setUserLoggedIn(true);
                            appPreference.saveLoginData(loginResponse.getData());
                            appPreference.saveEmail(loginResponse.getData().getCustomerEmail());
                            new CreateTable(LoginAcitivity.this).execute();
                        } else {
                            hideProgress();
                            email.setEnabled(true);
                            Toast.makeText(LoginAcitivity.this, loginResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    hideProgress();
                    // an unsuccessful response carries no parsed body
                    Toast.makeText(LoginAcitivity.this, "Failed to login.",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                hideProgress();
                Toast.makeText(LoginAcitivity.this, "Failed to login.",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
