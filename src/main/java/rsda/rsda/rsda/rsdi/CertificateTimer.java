/*
 * A countdown timer that swaps a progress dialog's message for localized "slower than usual" texts
 * as the remaining time drops; it reads the fragment's message view and string helper on each tick
 * and does nothing when the countdown finishes.
 */
package rsda.rsda.rsda.rsdi;

import android.os.CountDownTimer;
import android.widget.TextView;

import in.dortavel.diagno.R;

public final class CertificateTimer extends CountDownTimer {
    public final ProgressDialogFragment fragment;

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView;
        // Under 15000 ms left, the first message is set; the view is re-read each tick and skipped
        // when null.
        if (millisUntilFinished < 15000 && (textView = fragment.progressMessage) != null) {
            textView.setText(fragment.lifecycleHelper.getLocalizedString(R.string.csh_certificate_time_longer_than_usual));
        }
        // This check runs after the first one, so below 10000 ms it overwrites it: at 12000 ms the
        // first text shows, while at 8000 ms both are set and the second wins.
        if (millisUntilFinished < 10000 && (textView = fragment.progressMessage) != null) {
            textView.setText(fragment.lifecycleHelper.getLocalizedString(R.string.csh_certificate_seems_internet_slow));
        }
    }

    public CertificateTimer(ProgressDialogFragment progressDialogFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = progressDialogFragment;
    }
}
