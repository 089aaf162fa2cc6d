/*
 * Verifies a one-time code before an order is placed; the payment screen requests the first code
 * before it opens this one. Order details arrive as intent extras and the user id comes from
 * stored login data, and both go unchanged to the view model's verify and resend calls. A
 * two-minute countdown starts on creation. When it ends, the submit button's label changes, and
 * that label alone decides whether the next tap verifies or resends. A successful verify shows a
 * blocking dialog whose OK button returns to the home screen.
 */
package com.elsaria.sangeethacare.m_commerce.paymentOption;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

public class OTPActivity extends AppCompatActivity {
    private AppCompatEditText otpText;
    private TextView textView;
    private AppCompatButton button;
    /**
     * Stays null when no login data is stored, but it is still passed to both view-model calls.
     */
    private String userId;
    /**
     * All of these are overwritten from intent extras in onCreate, so the empty-string
     * initialisers do not survive; a missing extra gives null.
     */
    private String paymentOptionStr, deliverable_mode, store_pickup_status, selected_store_id = "", voucher_code = "";
    /**
     * Only showProgress creates this, so it is null until the first verify attempt, which is why
     * hideProgress checks for null.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the current countdown; runTimer replaces it, and onFinish and onDestroy set it back to
     * null.
     */
    private CountDownTimer waitTimer;

    /**
     * The dialog ignores back presses and outside taps, so its OK button is the only way to leave
     * it.
     */
    private void openDialog(String message) {
        final Dialog dialog = new Dialog(OTPActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.order_placed_success);

        // The layout params are read before show and written back after it, so the 0.7 dim amount
        // applies to the shown window.
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        AppCompatTextView msg = dialog.findViewById(R.id.successMessage);

        msg.setText(message);

        // CLEAR_TOP brings an existing home screen forward and removes the screens stacked above
        // it in the same task, including this one.
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            Intent intent = new Intent(OTPActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Restarts the two-minute countdown; the old timer is cancelled first so that two timers never
     * write to the same label.
     */
    private void runTimer() {

        textView.setVisibility(View.VISIBLE);

        if (waitTimer != null) {
            waitTimer.cancel();
        }
        // 1000 * 60 * 2 = 120000 ms in total, with one tick per second.
        waitTimer = new CountDownTimer(1000 * 60 * 2, 1000) {
            public void onFinish() {
                textView.setText("00:00");
                // Any label other than the verify string puts the button into resend mode for the
                // next tap.
                button.setText("Resend OTP");

                if (waitTimer != null) {
                    waitTimer.cancel();
                    waitTimer = null;
                }


            }

            public void onTick(long millisUntilFinished) {

                // Example: 95000 ms gives sec = 95 % 60 = 35, and min = (95000 - 35) / 1000 / 60 =
                // 94 / 60 = 1 by integer division, which shows as 01:35. The first tick, at
                // 120000, shows 02:00.
                long sec = ((millisUntilFinished / 1000) % 60);
                long min = (((millisUntilFinished - sec) / 1000) / 60);

                // Single-digit seconds get a leading zero, so 65000 ms shows 01:05. Minutes always
                // get one, which works because min never exceeds 2.
                if (sec > 9) {
                    textView.setText("0" + min + ":" + sec);
                } else {
                    textView.setText("0" + min + ":" + "0" + sec);
                }

            }
        }.start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the language from LanguageUtil.getLanguageType before this screen reads any
        // resources.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_ecomm);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.verify_otp));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AppPreference appPreference = new AppPreference(this);

        // Login data is read once; without it, userId stays null.
        if(appPreference.getLoginData()!=null){
            userId = appPreference.getLoginData().getRegistrationId();
        }

        otpText = findViewById(R.id.otp_ed);
        textView = findViewById(R.id.otp_expire_time_tv);
        button = findViewById(R.id.otp_submit_btn);
        // These keys match the extras PaymentOptionActivity puts when it opens this screen.
        paymentOptionStr = getIntent().getStringExtra("paymentOptionStr");
        deliverable_mode = getIntent().getStringExtra("deliverable_mode");
        store_pickup_status = getIntent().getStringExtra("store_pickup_status");
        selected_store_id = getIntent().getStringExtra("selected_store_id");
        voucher_code = getIntent().getStringExtra("voucher_code");

        PaymentOptionViewModel viewModel = new ViewModelProvider(this).get(PaymentOptionViewModel.class);

        // The countdown starts as soon as the screen opens, for the code requested just before
        // navigation.
        runTimer();

        button.setOnClickListener(v -> {
            // The button label selects the mode: the verify label (R.string.verify_otp) verifies,
            // any other label resends.
            if (button.getText().toString().equals(getResources().getString(R.string.verify_otp))) {
                // An empty field stops here with a toast, and no request is sent.
                if (!TextUtils.isEmpty(Objects.requireNonNull(otpText.getText()).toString())) {
                    showProgress(OTPActivity.this);
                    // The progress dialog is dismissed in both result branches; on success the
                    // server message appears both in the dialog and as a toast.
                    viewModel.verifyOtp(userId, otpText.getText().toString(), deliverable_mode, store_pickup_status, selected_store_id, voucher_code).observe(this, response -> {
                        if (response.isStatus()) {
                            hideProgress();
                            openDialog(response.getMessage());
                            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            hideProgress();
                            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(this, "Please enter OTP.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Resend restarts the timer at once, before the server answers. The button returns
                // to the verify label only when the new code request succeeds; on failure it keeps
                // the resend label, so the next tap resends again.
                runTimer();
                viewModel.getOtp(userId, paymentOptionStr).observe(this, otp -> {
                    if (otp.isStatus()) {
                        button.setText(getResources().getString(R.string.verify_otp));
                    } else {
                        Toast.makeText(this, otp.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from updating the views of a destroyed screen.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        super.onDestroy();
    }

    /**
     * The dialog cannot be cancelled, so the user waits until the verify result dismisses it.
     */
    void showProgress(Context ctx) {
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait..");
        progressDialog.setTitle("Placing your order");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
