/*
 * Click handler on the report list that routes the click to the host activity's onBackPressed.
 */
package app.home.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import in.dortavel.exchange.home.ui.DiagnoReportListFragment;

public final class ReportBackClickListener implements View.OnClickListener {

    public final DiagnoReportListFragment fragment;

    public ReportBackClickListener(DiagnoReportListFragment diagnoReportListFragment) {
        this.fragment = diagnoReportListFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the click is then ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
