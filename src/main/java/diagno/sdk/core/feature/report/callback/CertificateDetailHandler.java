/*
 * When a true result arrives, checks the home view model's certificate detail response. If its PDD
 * status maps to Success or Fail, builds a test score model and replaces the activity's container
 * with a score card fragment. The card's data comes from a second view model given at
 * construction, together with the quote id. The summary flow type comes from the shared app
 * config's Global entry, with BOTH as the fallback. The loading indicator is hidden after the
 * check, whatever its outcome.
 */
package diagno.sdk.core.feature.report.callback;

import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.config.model.DiagnoConfigGlobalResponse;
import in.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse;
import in.dortavel.diagno.modules.certificate.data.DiagnoReportManager;
import in.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.home.data.DiagnoHomeViewModel;
import in.dortavel.instantdiagnose.constant.PDDStatus;
import in.dortavel.instantdiagnose.enum_.OtexSummaryFlowType;
import in.dortavel.instantdiagnose.model.TestScoreModel;
import in.dortavel.instantdiagnose.sealed.LaunchType;
import in.dortavel.instantdiagnose.sealed.SealResponse;
import in.dortavel.instantdiagnose.ui.result.fragment.InstantFragmentTestResult;

import diagnostics.sdk.core.common.util.AppConfigStore;
import diagno.sdk.core.feature.report.ReportScoreMapper;
import diagnostics.sdk.core.di.component.FragmentNavigator;

public final class CertificateDetailHandler implements OnResult<Boolean> {
    public final DiagnoHomeActivity activity;
    public final DiagnoHomeViewModel reportViewModel;
    public final String quoteId;

    public CertificateDetailHandler(DiagnoHomeActivity activity, DiagnoHomeViewModel reportViewModel, String quoteId) {
        this.activity = activity;
        this.reportViewModel = reportViewModel;
        this.quoteId = quoteId;
    }

    @Override
    public void onResultAvailable(Boolean data) {
        boolean showScoreCard = data;
        if (showScoreCard) {
            GetCrtDetailResponse crtDetailResponse;
            DiagnoHomeViewModel homeViewModel = this.activity.getHomeViewModel();
            // Both the view model and its response must be present. Otherwise the screen is left
            // unchanged.
            if (homeViewModel != null && (crtDetailResponse = homeViewModel.getGetCrtDetailResponse()) != null) {
                SealResponse<PDDStatus> status = DiagnoReportManager.INSTANCE.isPddSuccess(crtDetailResponse.getPddStatus());
                // Any status other than Success or Fail shows no card.
                if (status instanceof SealResponse.Success || status instanceof SealResponse.Fail) {
                    showScoreCard(status);
                }
            }
        }
        this.activity.showLoading(false);
    }

    /**
     * The response is read from reportViewModel, not from the home view model checked by the
     * caller. If it is null here, nothing is shown.
     */
    public final void showScoreCard(SealResponse<? extends PDDStatus> pddStatus) {
        // The quote value is held as a string and parsed below. A value that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        String quoteValueString = this.reportViewModel.getQuoteValue();
        GetCrtDetailResponse crtDetailResponse = this.reportViewModel.getGetCrtDetailResponse();
        if (crtDetailResponse != null) {
            TestScoreModel scoreModel = ReportScoreMapper.toTestScoreModel(crtDetailResponse);
            // Read the shared config store under its lock
            AppConfigStore configStore;
            synchronized (AppConfigStore.lock) {
                configStore = AppConfigStore.instance;
            }
            DiagnoConfigMainGlobalResponse globalConfig = configStore.getAppConfig("Global", DiagnoConfigMainGlobalResponse.class);
            int otexSummaryFlow;
            DiagnoConfigGlobalResponse resource;
            // If the Global config or its resource is missing, the flow falls back to the BOTH
            // type, so the model always gets a flow value.
            if (globalConfig != null && (resource = globalConfig.getResource()) != null) {
                otexSummaryFlow = resource.getOtexSummaryFlow();
            } else {
                otexSummaryFlow = OtexSummaryFlowType.BOTH.getType();
            }
            scoreModel.setOtexSummaryFlowTypeValue(otexSummaryFlow);
            scoreModel.setQuoteValue(Double.parseDouble(quoteValueString));
            scoreModel.setQuoteId(this.quoteId);
            scoreModel.setReportTransactionId(crtDetailResponse.getReportTxnId());
            scoreModel.setPddTransactionId(crtDetailResponse.getPddTxnId());
            // For Success or Fail, the mapped PDD result is copied into the model. For any other
            // subtype, the status stays at whatever the mapper set.
            if (pddStatus instanceof SealResponse.Success) {
                scoreModel.setPddStatus(((SealResponse.Success<? extends PDDStatus>) pddStatus).getResult());
            } else {
                if (pddStatus instanceof SealResponse.Fail) {
                    scoreModel.setPddStatus(((SealResponse.Fail<? extends PDDStatus>) pddStatus).getResult());
                }
            }
            // The fragment is created in score-card launch mode with the fully filled model.
            InstantFragmentTestResult fragmentTestResult = InstantFragmentTestResult.Companion.newInstance(scoreModel, LaunchType.showScoreCard.INSTANCE);
            FragmentNavigator mActivityHelper = this.activity.getMActivityHelper();
            DiagnoHomeActivity diagnoHomeActivity = this.activity;
            // The fragment goes into the activity's binding container, with the fragment's class
            // name passed along.
            mActivityHelper.replaceFragment(diagnoHomeActivity, fragmentTestResult, diagnoHomeActivity.binding.container.getId(), false, InstantFragmentTestResult.class.getName());
        }
    }
}
