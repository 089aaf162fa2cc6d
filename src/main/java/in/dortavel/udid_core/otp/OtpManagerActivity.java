/*
 * Launches a host activity for OtpManagerFragment. startActivity carries the secret and refresh
 * seconds as extras and writes the time difference to TimeOffsetStore. onCreate reads these back,
 * taking the difference from the store, and adds the fragment once.
 */
package in.dortavel.udid_core.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import in.dortavel.udid_core.R;
import in.dortavel.udid_core.fragment.OtpManagerFragment;

/**
 * OTP Manager activity
 */
public class OtpManagerActivity extends AppCompatActivity {

    private String secretKey;
    /**
     * The defaults are replaced in onCreate. A missing refresh extra reads as 0.
     */
    private long refreshSeconds = 5, timeDifference = 0;

    /**
     * Shows fragment on UI
     */
    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OtpManagerFragment instance = OtpManagerFragment.newInstance(secretKey,
                                                            timeDifference, refreshSeconds);
        transaction.add(R.id.fm_container, instance);
        // Commits even if the activity state has already been saved, so no exception is thrown at
        // that point.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Starts the OTP manager activity
     *
     * @param context        activity context
     * @param secretKey      secret key
     * @param timeDifference timeDifference
     * @param refreshSeconds tick
     */
    public static void startActivity(Context context, String secretKey, long timeDifference, long refreshSeconds) {
        Intent intent = new Intent(context, OtpManagerActivity.class);
        // The new-task flag lets the activity be started from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AppConstants.SECRET_KEY, secretKey);
        intent.putExtra(AppConstants.TIME_DIFFERENCE_KEY, timeDifference);
        // The difference also goes to the shared store, which onCreate and the fragment read
        // instead of the extra.
        TimeOffsetStore.getInstance().putTimeDiference(timeDifference);
        intent.putExtra(AppConstants.TIME_TO_REFRESH_KEY, refreshSeconds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_manager);
        Intent intent = getIntent();
        this.refreshSeconds = intent.getLongExtra(AppConstants.TIME_TO_REFRESH_KEY, 0);
        // A newer offset saved by a sync replaces the one passed to startActivity.
        this.timeDifference = TimeOffsetStore.getInstance().getTimeDifference();
        this.secretKey = intent.getStringExtra(AppConstants.SECRET_KEY);
        // On re-creation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            showFragment();
        }
    }
}
