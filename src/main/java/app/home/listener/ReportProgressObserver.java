/*
 * Observes a Boolean progress flag and shows or hides the report list's progress bar to match.
 */
package app.home.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import in.dortavel.exchange.home.ui.DiagnoReportListFragment;

public final class ReportProgressObserver<T> implements Observer {

    public final DiagnoReportListFragment fragment;

    public ReportProgressObserver(DiagnoReportListFragment diagnoReportListFragment) {
        this.fragment = diagnoReportListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The raw Observer delivers Object, so this cast assumes the observed LiveData holds a
        // Boolean.
        Boolean isInProgress = (Boolean) obj;
        // True shows the bar; a null value throws when unboxed.
        if (isInProgress.booleanValue()) {
            this.fragment.binding.reportPB.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the bar but keeps its layout space.
            this.fragment.binding.reportPB.setVisibility(View.INVISIBLE);
        }
    }
}
