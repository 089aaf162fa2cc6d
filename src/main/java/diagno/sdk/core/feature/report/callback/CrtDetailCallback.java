/*
 * Once certificate details arrive, hides the loading indicator on the activity held by the report
 * config callback. It then starts the report flow with those details and that callback's
 * transaction id.
 */
package diagno.sdk.core.feature.report.callback;

import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.modules.certificate.activity.ReportConfigCallback;
import in.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse;

public final class CrtDetailCallback implements OnResult<GetCrtDetailResponse> {

    public final ReportConfigCallback reportConfigCallback;

    public CrtDetailCallback(ReportConfigCallback reportConfigCallback) {
        this.reportConfigCallback = reportConfigCallback;
    }

    @Override
    public void onResultAvailable(GetCrtDetailResponse crtDetailResponse) {
        this.reportConfigCallback.getActivity().showLoading(false);
        // The activity is fetched from the callback again here, not cached.
        this.reportConfigCallback.getActivity().initiateReportFlow(crtDetailResponse, this.reportConfigCallback.getTransactionId());
    }
}
