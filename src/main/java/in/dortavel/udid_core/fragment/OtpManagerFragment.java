/*
 * Hosts an OTP screen whose rotation is run by an OTPManager and whose callbacks it turns into
 * view changes. newInstance packs the secret, time difference and refresh seconds into arguments
 * and also stores the difference in TimeOffsetStore. onCreate reads them back, taking the
 * difference from the store. onViewCreated binds views and builds the manager. The lifecycle then
 * drives it: onResume starts the timer, onPause stops it, onDestroy releases its receiver. Until
 * the first code arrives, a progress view is shown.
 */
package in.dortavel.udid_core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.dortavel.udid_core.R;
import in.dortavel.udid_core.UDIDCore;
import in.dortavel.udid_core.otp.AppConstants;
import in.dortavel.udid_core.otp.OTPManager;
import in.dortavel.udid_core.otp.TimeOffsetStore;

import java.util.Locale;

public class OtpManagerFragment extends Fragment
        implements View.OnClickListener, OTPManager.OtpManagerCallback {

    /**
     * Variables
     */
    private String secretKey;
    /**
     * The default of 5 is used only when there are no arguments. With arguments, a missing refresh
     * value reads as 0.
     */
    private long refreshSeconds = 5L, timeDifference = 0;

    /**
     * Views
     */
    private TextView otpView, timerView, connectLabel;
    /**
     * Visible only while connected, as set by connectedToInternet and disconnectedToInternet.
     */
    private Button syncButton;
    /**
     * Made visible in onViewCreated and hidden by the first onOtpGenerated call.
     */
    private View progressView;

    /**
     * OTP Manager
     */
    private OTPManager otpManager;

    /**
     * Shows progress view
     */
    private void showProgress() {
        // Skips the update once the fragment is detached, so getActivity() cannot be null inside
        // the posted Runnable.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Creates new instance
     * @param secretKey secret
     * @param timeDifference time difference between server and local time
     * @param refreshSeconds secs
     * @return new instance of the OTP manager fragment
     */
    public static OtpManagerFragment newInstance(String secretKey, long timeDifference, long refreshSeconds) {
        Bundle bundle = new Bundle();
        // The same difference is written to both the bundle and TimeOffsetStore. onCreate reads
        // only the store, so a newer synced offset in the store wins over the bundle value.
        bundle.putString(AppConstants.SECRET_KEY, secretKey);
        bundle.putLong(AppConstants.TIME_DIFFERENCE_KEY, timeDifference);
        TimeOffsetStore.getInstance().putTimeDiference(timeDifference);
        bundle.putLong(AppConstants.TIME_TO_REFRESH_KEY, refreshSeconds);
        OtpManagerFragment fragment = new OtpManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void connectedToInternet() {
        // The label and the sync button swap visibility, so syncing is offered only while
        // connected.
        connectLabel.setVisibility(View.GONE);
        syncButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void disconnectedToInternet() {
        connectLabel.setVisibility(View.VISIBLE);
        syncButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.syncNowBtn) {
            // The manager exists only after onViewCreated has run with a context, so an earlier
            // click does nothing.
            if (otpManager != null) {
                otpManager.onSyncButtonClicked();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        //Getting values from bundle
        if (bundle != null) {
            // If the refresh key is missing it falls back to 0, not to the field's default of 5.
            refreshSeconds = getArguments().getLong(AppConstants.TIME_TO_REFRESH_KEY, 0);
            // Read from the shared store rather than the bundle, so an offset saved by an earlier
            // sync is reused.
            timeDifference = TimeOffsetStore.getInstance().getTimeDifference();
            secretKey = bundle.getString(AppConstants.SECRET_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the receiver and the connectivity listener are released here; onPause has already
        // stopped the timer.
        if (otpManager != null) {
            otpManager.onDestroy();
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onOtpGenerated(int otp) {
        // The first generated code ends the progress state that showProgress set in onViewCreated.
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
        otpView.setText(String.format(Locale.getDefault(), "%d", otp));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (otpManager != null) {
            otpManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (otpManager != null) {
            otpManager.onResume();
        }
    }

    @Override
    public void onTick(long tick) {
        // tick is the number of seconds left that OTPManager computes, not the elapsed time.
        timerView.setText(String.format(Locale.getDefault(), "OTP expire in : %d", tick));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.progressView);
        connectLabel = view.findViewById(R.id.connectLabel);
        otpView = view.findViewById(R.id.tv_otp);
        syncButton = view.findViewById(R.id.syncNowBtn);
        // Clicks are routed to onClick, which forwards to the manager's sync request.
        syncButton.setOnClickListener(this);
        timerView = view.findViewById(R.id.tv_timer);
        if (getContext() != null) {
            // When the view is created again while the fragment survives, the old manager is
            // released first. Otherwise two receivers would stay registered.
            if (otpManager != null) {
                otpManager.onDestroy();
            }
            // The manager's constructor writes timeDifference back into TimeOffsetStore and
            // registers for connectivity broadcasts. The first code comes once onResume starts the
            // timer.
            otpManager = new OTPManager(getContext(), secretKey, timeDifference, refreshSeconds,
                    this, UDIDCore.getInstance().getListener());
            showProgress();
        }
    }
}
