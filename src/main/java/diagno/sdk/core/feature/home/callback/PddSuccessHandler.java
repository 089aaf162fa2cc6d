/*
 * When a true result arrives, reads the home view model's certificate detail response, maps its
 * PDD status to a sealed response, stamps that response with the report transaction id, and passes
 * it to the stored callback. The loading indicator is hidden at the end on every path, whether or
 * not anything was forwarded.
 */
package diagno.sdk.core.feature.home.callback;

import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.modules.certificate.data.DiagnoReportManager;
import in.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.home.data.DiagnoHomeViewModel;
import in.dortavel.instantdiagnose.constant.PDDStatus;
import in.dortavel.instantdiagnose.sealed.SealResponse;

/**
 * Forwards the PDD status to the result callback once a true result arrives.
 */
public final class PddSuccessHandler implements OnResult<Boolean> {
    public final DiagnoHomeActivity activity;
    public final in.dortavel.instantdiagnose.callback.OnResult<SealResponse<PDDStatus>> resultCallback;

    public PddSuccessHandler(DiagnoHomeActivity activity, in.dortavel.instantdiagnose.callback.OnResult<SealResponse<PDDStatus>> resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResultAvailable(Boolean data) {
        Boolean isPddSuccess = data;
        if (isPddSuccess) {
            GetCrtDetailResponse crtDetailResponse;
            DiagnoHomeViewModel model = this.activity.getHomeViewModel();
            // If the view model or its response is absent, nothing is forwarded.
            if (model != null && (crtDetailResponse = model.getGetCrtDetailResponse()) != null) {
                SealResponse<PDDStatus> status = DiagnoReportManager.INSTANCE.isPddSuccess(crtDetailResponse.getPddStatus());
                // Only Success and Fail are forwarded, each stamped with the report transaction
                // id. Any other SealResponse subtype is dropped.
                if (status instanceof SealResponse.Success) {
                    ((SealResponse.Success<? extends PDDStatus>) status).setReportTransactionId(crtDetailResponse.getReportTxnId());
                    this.resultCallback.onResultAvailable(status);
                } else if (status instanceof SealResponse.Fail) {
                    ((SealResponse.Fail<? extends PDDStatus>) status).setReportTransactionId(crtDetailResponse.getReportTxnId());
                    this.resultCallback.onResultAvailable(status);
                }
            }
        }
        // This runs after both the true and false branches, so the spinner is never left on by
        // this handler.
        this.activity.showLoading(false);
    }
}
