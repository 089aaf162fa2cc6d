/*
 * Close-click handler for the report list that runs the host activity's back handling, the same
 * action as ReportBackClickListener.
 */
package app.home.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import in.dortavel.exchange.home.ui.DiagnoReportListFragment;

public final class ReportCloseClickListener implements View.OnClickListener {

    public final DiagnoReportListFragment fragment;

    public ReportCloseClickListener(DiagnoReportListFragment diagnoReportListFragment) {
        this.fragment = diagnoReportListFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        // Skipped when the fragment has no activity, such as after it is detached.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
