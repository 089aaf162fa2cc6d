/*
 * An activity that shows a rotating OTP by driving its own OtpGenerator from a one-second
 * CountDownTimer and writing the views directly. Its setup comes from intent extras and from
 * TimeOffsetStore. onResume starts the timer and onPause stops it and resets the display. It also
 * listens for connectivity changes, asking TimeSyncRequestListener for the server time when
 * connected or when the sync button is clicked. The answer arrives in onSuccess, which updates the
 * offset and restarts rotation if needed.
 */
package in.dortavel.udid_core.otp;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.dortavel.udid_core.R;
import in.dortavel.udid_core.UDIDCore;

import java.util.Date;
import java.util.Locale;

public class OtpGeneratorActivity extends Activity implements View.OnClickListener,
        NetworkConnectivityListener, TimeUpdateListener {

    private TextView otpView, timerView, connectLabel;
    private Button syncButton;
    private OtpGenerator otpGenerator;
    private View progressView;
    private TimeSyncRequestListener syncListener;

    private String secretKey;
    private long expirationSeconds = 5;
    /**
     * codeIndex counts the code changes seen since the last start. At -1 the timer may be started,
     * at 0 a placeholder is shown, and from 1 on the code is shown.
     */
    private int elapsedTicks = 0, lastOtp = 0, codeIndex = -1;

    /**
     * A local copy of the offset, read on every tick. syncTime updates both this field and the
     * store.
     */
    private long timeDifference = 0;

    private NetworkConnectivityReceiver connectivityReceiver = new NetworkConnectivityReceiver();
    private IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * The timer runs indefinitely with one-second ticks, so onFinish is not expected to run.
     */
    private CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int otp;
            try {
                otp = otpGenerator.generateOneTimePassCode(secretKey, timeDifference);
            } catch (Exception e) {
                // A failed generation skips the tick without counting it, so elapsedTicks does not
                // advance.
                return;
            }
            if (lastOtp != otp) {
                lastOtp = otp;
                elapsedTicks = 0;
                codeIndex++;
                // The first code seen is not shown, because its window may be partly gone. The
                // code appears from the second change on. Example with expiration 30: the
                // placeholder stays until the next boundary, then the code appears with 30 seconds
                // left.
                if (codeIndex > 0) {
                    // Reapplies the current value, so the generator interval stays equal to the
                    // countdown.
                    updateExpiration(expirationSeconds);
                    timerView.setText(String.format(Locale.getDefault(), "OTP expire in : %d", (expirationSeconds - elapsedTicks)));
                    otpView.setText(String.format(Locale.getDefault(), "%d", otp));
                } else {
                    otpView.setText(R.string.msg_generate_otp);
                }
                // Progress is hidden on the first change of any kind, including the one that still
                // shows the placeholder.
                if (progressView.getVisibility() == View.VISIBLE) {
                    progressView.setVisibility(View.GONE);
                }
            } else {
                // Each unchanged tick takes one second off the displayed countdown.
                elapsedTicks++;
                if (codeIndex > 0) {
                    timerView.setText(String.format(Locale.getDefault(), "OTP expire in : %d", (expirationSeconds - elapsedTicks)));
                    otpView.setText(String.format(Locale.getDefault(), "%d", otp));
                }
            }
        }
    };


    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Resetting to -1 allows startTimer to start again, and the next run begins from the
            // placeholder.
            codeIndex = -1;
            lastOtp = 0;
            elapsedTicks = 0;
            timerView.setText("");
            otpView.setText(R.string.msg_generate_otp);
        }
    }

    private void updateExpiration(long timeToExpire) {
        expirationSeconds = timeToExpire;
        otpGenerator.updateExpirationDuration(expirationSeconds);
    }

    /**
     * Shows progress view
     */
    private void showProgress() {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Syncs time with the given timestamp
     */
    private void syncTime(long timeStampInMillis) {
        // The stamp is subtracted from the current time in seconds, so it is used as epoch
        // seconds. Example: 1,000,030 against 1,000,000 gives an offset of 30.
        timeDifference = timeStampInMillis - new Date().getTime() / 1000;
        TimeOffsetStore.getInstance().putTimeDiference(timeDifference);
        // A restart happens only if the timer has not yet produced a code. Otherwise the new
        // offset takes effect on the next tick through the field.
        startTimer();
    }

    /**
     * Starts timer for OTP rotation
     */
    private void startTimer() {
        // A timer that is already showing codes is not restarted, so repeated syncs do not reset
        // the display.
        if (!isFinishing() && timer != null && codeIndex == -1) {
            showProgress();
            timer.cancel();
            timer.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.syncNowBtn) {
            if (syncListener != null) {
                syncListener.onTimeSyncRequest(this);
            }
        }
    }

    /**
     * Initialize UI layout
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_generator);

        // This replaces any listener already set on the static receiver, and onDestroy later
        // clears it.
        NetworkConnectivityReceiver.setConnectivityListener(this);

        registerReceiver(connectivityReceiver,connectivityFilter);

        Intent intent = getIntent();
        // A missing extra gives 0 here, not the field's default of 5.
        this.expirationSeconds = intent.getLongExtra(AppConstants.TIME_TO_REFRESH_KEY, 0);
        // The offset comes from the store, which startActivity-style callers and earlier syncs
        // write to.
        this.timeDifference = TimeOffsetStore.getInstance().getTimeDifference();
        this.secretKey = intent.getStringExtra(AppConstants.SECRET_KEY);

        progressView = findViewById(R.id.progressView);
        connectLabel = findViewById(R.id.connectLabel);
        otpView = findViewById(R.id.tv_otp);
        syncButton = findViewById(R.id.syncNowBtn);
        syncButton.setOnClickListener(this);
        timerView = findViewById(R.id.tv_timer);

        syncListener = UDIDCore.getInstance().getListener();

        // The generator's interval starts at the same value as expirationSeconds.
        otpGenerator = new OtpGenerator(expirationSeconds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkConnectivityReceiver.setConnectivityListener(null);
        // This pairs with the registration in onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping also resets the code state and the display, so resuming starts from the
        // placeholder.
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onSuccess(long tick) {
        syncTime(tick);
    }

    @Override
    public void whenConnected() {
        connectLabel.setVisibility(View.GONE);
        syncButton.setVisibility(View.VISIBLE);
        // Each reconnection requests a new time sync, and the answer arrives in onSuccess.
        if (syncListener != null) {
            syncListener.onTimeSyncRequest(this);
        }
    }

    @Override
    public void whenDisconnected() {
        connectLabel.setVisibility(View.VISIBLE);
        syncButton.setVisibility(View.GONE);
    }
}
