/*
 * Rotates a time-based OTP once per second and reports it to an OtpManagerCallback. The time
 * offset is kept in TimeOffsetStore so that sync results reach the next tick. The constructor
 * stores the offset, builds the generator and registers for connectivity broadcasts. onResume and
 * onPause start and stop the timer. A sync request goes out through TimeSyncRequestListener when
 * connectivity returns or the button is clicked, and the answer comes back through onSuccess,
 * which updates the offset. onDestroy must be called to unregister the receiver.
 */
package in.dortavel.udid_core.otp;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;

import java.util.Date;

public class OTPManager implements NetworkConnectivityListener, TimeUpdateListener {
    private NetworkConnectivityReceiver connectivityReceiver = new NetworkConnectivityReceiver();
    private IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private Context context;
    private String secretKey;
    /**
     * Overwritten with refreshSeconds each time the code changes, so the initial 5 has no effect
     * once a code has been shown.
     */
    private long expirationSeconds = 5, refreshSeconds;
    private OtpManagerCallback callback;
    private OtpGenerator otpGenerator;
    private TimeSyncRequestListener syncListener;

    /**
     * lastOtp is the code last seen and elapsedTicks counts ticks since it changed. codeIndex is
     * -1 until a code has been produced, and startTimer checks that value.
     */
    private int elapsedTicks = 0, lastOtp = 0, codeIndex = -1;
    /**
     * Long.MAX_VALUE keeps the timer running indefinitely with one-second ticks, so onFinish is
     * never expected.
     */
    private CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A failed generation leaves otp at 0. Before any code, that equals the initial
            // lastOtp, so nothing is reported. For example, a refreshSeconds of 0 makes the
            // generator divide by zero.
            int otp = 0;
            try {
                // The offset is read from the store on every tick, so syncNow changes it without
                // restarting the timer.
                otp = otpGenerator.generateOneTimePassCode(secretKey, TimeOffsetStore.getInstance().getTimeDifference());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lastOtp != otp) {
                lastOtp = otp;
                elapsedTicks = 0;
                // The first change moves codeIndex from -1 to 0 and is shown. Countdown for an
                // unchanged code is reported from then on.
                codeIndex++;
                if (codeIndex >= 0) {
                    // The generator is built with the refreshSeconds window. It is applied again
                    // here, and expirationSeconds follows it, when the code changes.
                    updateExpiration(refreshSeconds);
                    if (callback != null) {
                        // Example with refreshSeconds 30: the tick of a change reports 30, and the
                        // following ticks report 29, 28 and so on. The count runs from when the
                        // change was seen.
                        callback.onTick(expirationSeconds - elapsedTicks);
                        callback.onOtpGenerated(otp);
                    }
                }
            } else {
                // An unchanged code counts down from the expiration in whole ticks.
                elapsedTicks++;
                if (codeIndex >= 0 && callback != null) {
                    callback.onTick(expirationSeconds - elapsedTicks);
                }
            }
        }
    };

    public OTPManager(Context context, String secretKey, long timeDifference, long refreshSeconds,
                      OtpManagerCallback callback, TimeSyncRequestListener syncListener) {
        this.context = context;
        this.secretKey = secretKey;
        // The given offset replaces whatever is stored, including an offset saved by an earlier
        // sync.
        TimeOffsetStore.getInstance().putTimeDiference(timeDifference);
        this.refreshSeconds = refreshSeconds;
        this.callback = callback;
        this.syncListener = syncListener;
        otpGenerator = new OtpGenerator(refreshSeconds);
        // The receiver stays registered until onDestroy. Without that call it stays attached to
        // the context.
        context.registerReceiver(connectivityReceiver, connectivityFilter);
        // This replaces any listener that another manager or activity set on the static receiver.
        NetworkConnectivityReceiver.setConnectivityListener(this);
    }

    /**
     * Stops timer
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Resetting codeIndex to -1 lets the next startTimer call restart the timer.
            codeIndex = -1;
            lastOtp = 0;
            elapsedTicks = 0;
            if (callback != null) {
                // Tells the UI that no time is left while stopped.
                callback.onTick(0);
            }
        }
    }

    /**
     * Update time to expire for an otp
     * @param timeToExpire time in secs to expires for and otp
     */
    private void updateExpiration(long timeToExpire) {
        expirationSeconds = timeToExpire;
        // Keeps the generator's interval equal to the countdown length, so a code's window matches
        // the seconds reported.
        otpGenerator.updateExpirationDuration(expirationSeconds);
    }

    /**
     * Starts timer if it is not already running
     */
    private void startTimer() {
        // A running timer that has already produced a code is left alone. A timer with codeIndex
        // still -1 is restarted.
        if (timer != null && codeIndex == -1) {
            timer.cancel();
            timer.start();
        }
    }

    /**
     * Removes the connectivity listener and unregisters the receiver
     */
    public void onDestroy() {
        // This clears the static listener even if another object set it later.
        NetworkConnectivityReceiver.setConnectivityListener(null);
        if (context != null) {
            context.unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Stops timer
     */
    public void onPause() {
        stopTimer();
    }

    /**
     * Start timer for otp
     */
    public void onResume() {
        startTimer();
    }

    @Override
    public void onSuccess(long tick) {
        syncNow(tick);
    }

    /**
     * Calls syncListener
     */
    public void onSyncButtonClicked() {
        if (syncListener != null) {
            // The listener is expected to answer through onSuccess with the server time in
            // seconds.
            syncListener.onTimeSyncRequest(this);
        }
    }

    /**
     * Sync time
     * @param tick server time in seconds
     */
    public void syncNow(long tick) {
        // Example: server 1,000,030 and device 1,000,000 give +30. Each tick then generates the
        // code for device time plus 30.
        long timeDifference = tick - new Date().getTime() / 1000;
        TimeOffsetStore.getInstance().putTimeDiference(timeDifference);
        startTimer();
    }

    @Override
    public void whenConnected() {
        if (callback != null) {
            callback.connectedToInternet();
        }
        if (syncListener != null) {
            // Each time connectivity returns, a fresh time sync is requested.
            syncListener.onTimeSyncRequest(this);
        }
    }

    @Override
    public void whenDisconnected() {
        if (callback != null) {
            callback.disconnectedToInternet();
        }
    }

    /**
     * Interface to talk with lib
     */
    public interface OtpManagerCallback {
        void connectedToInternet();
        void disconnectedToInternet();
        void onError(String err);
        void onOtpGenerated(int newOtp);
        void onTick(long elapsedTime);
    }
}
