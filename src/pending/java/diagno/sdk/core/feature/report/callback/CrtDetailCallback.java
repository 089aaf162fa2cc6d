package diagno.sdk.core.feature.report.callback;

import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.modules.certificate.activity.DiagnoReportActivity$ReportConfigCallback;
import in.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse;

public final class CrtDetailCallback implements OnResult {

    public final DiagnoReportActivity$ReportConfigCallback reportConfigCallback;

    public CrtDetailCallback(DiagnoReportActivity$ReportConfigCallback reportConfigCallback) {
        this.reportConfigCallback = reportConfigCallback;
    }

    /**
     * The data must be a GetCrtDetailResponse, or the cast throws. The loading indicator is hidden
     * before the response and flow type go to the activity.
     */
    @Override
    public void onResultAvailable(Object data) {
        GetCrtDetailResponse crtDetailResponse = (GetCrtDetailResponse) data;
        this.reportConfigCallback.val$activity.showLoading(false);
        this.reportConfigCallback.val$activity.initiateReportFlow(crtDetailResponse, this.reportConfigCallback.val$flowType);
    }
}
