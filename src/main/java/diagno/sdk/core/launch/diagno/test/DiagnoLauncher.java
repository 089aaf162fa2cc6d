/*
 * Builds an explicit intent for DiagnoHomeActivity carrying action, quote, transaction, retry and
 * score extras, then starts it for a result from the calling activity. launch forwards every
 * argument with a zero mask, so none of the static helper's defaults apply. buildTestScoreModel
 * separately turns a certificate detail response into a score model. It takes the summary flow
 * type from the shared app config's Global entry, or falls back to BOTH.
 */
package diagno.sdk.core.launch.diagno.test;

import android.app.Activity;
import android.content.Intent;

import in.dortavel.diagno.config.model.DiagnoConfigGlobalResponse;
import in.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse;
import in.dortavel.diagno.modules.certificate.model.GetCrtDetailResponse;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.instantdiagnose.enum_.OtexSummaryFlowType;
import in.dortavel.instantdiagnose.model.TestScoreModel;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;

/**
 * Starts the diagnostics home screen (DiagnoHomeActivity) for a test run, a quote, a re-evaluation
 * or a PDD retry.
 */
public final class DiagnoLauncher {
    @NotNull
    public static final DiagnoLauncher instance = new DiagnoLauncher();

    /**
     * Starts the home screen for the given action with every extra given; the callers' defaults are
     * an empty old transaction, a zero quote value and no retry tests, PDD transaction or score.
     */
    public final void launch(Activity activity, int requestCode, String quoteId, String action, boolean isReEvaluate, String oldTransaction, Double quoteAmount, String testJson, String[] retryPdd, String pddId, TestScoreModel testResultModel) {
        // With a mask of 0 no bit is set, so every value given here goes into the intent
        // unchanged, nulls included.
        launchDiagnoHome$default(this, activity, requestCode, quoteId, action, isReEvaluate, oldTransaction, quoteAmount, testJson, retryPdd, pddId, testResultModel, 0);
    }

    @NotNull
    public final TestScoreModel buildTestScoreModel(@NotNull GetCrtDetailResponse response) {
        Integer healthScore = response.getHealthScore();
        int failedTestCount = response.getFailedTestCount();
        int passedTestCount = response.getPassedTestCount();
        int skippedTestCount = response.getSkippedTestCount();
        int pendingTestCount = response.getPendingTestCount();
        String paymentStatus = response.getPaymentStatus();
        String reportTxnId = response.getReportTxnId();
        // Counts, payment status and report id come from the response. The other slots are null,
        // false or 0. The flow slot starts as BOTH and is overwritten from config below.
        TestScoreModel scoreModel = new TestScoreModel(healthScore, passedTestCount, failedTestCount, skippedTestCount, pendingTestCount, null, null, paymentStatus, null, reportTxnId, false, null, null, 0, OtexSummaryFlowType.BOTH.getType());
        // Read the shared config store under its lock
        AppConfigStore configStore;
        synchronized (AppConfigStore.lock) {
            configStore = AppConfigStore.instance;
        }
        DiagnoConfigMainGlobalResponse globalConfig = configStore.getAppConfig("Global", DiagnoConfigMainGlobalResponse.class);
        int otexSummaryFlow;
        DiagnoConfigGlobalResponse resource;
        // If the Global config or its resource is missing, the value stays BOTH, the same as the
        // constructor's.
        if (globalConfig != null && (resource = globalConfig.getResource()) != null) {
            otexSummaryFlow = resource.getOtexSummaryFlow();
        } else {
            otexSummaryFlow = OtexSummaryFlowType.BOTH.getType();
        }
        scoreModel.setOtexSummaryFlowTypeValue(otexSummaryFlow);
        return scoreModel;
    }

    // Bits of mask select the default value for the optional arguments.
    public static void launchDiagnoHome$default(DiagnoLauncher launcher, Activity activity, int requestCode, String quoteId, String actionType, boolean isReactivatedQuote, String reportTransactionId, Double quoteValue, String json, String[] retestIds, String pddTransaction, TestScoreModel testScoreModel, int mask) {
        // Bit 32 swaps the report transaction id for an empty string. For example, mask 96 (32 +
        // 64) also sets the quote value to 0.0 and leaves the other extras as passed.
        String reportTxnId = (mask & 32) != 0 ? "" : reportTransactionId;
        Double quoteValueOrDefault = (mask & 64) != 0 ? Double.valueOf(0.0d) : quoteValue;
        // Bits 256, 512 and 1024 null out the retry ids, the PDD transaction and the score model.
        // No other bit is checked, so the quote id, action, reactivation flag and JSON always go
        // in as given.
        String[] retestIdsOrDefault = (mask & 256) != 0 ? null : retestIds;
        String pddTransactionOrDefault = (mask & 512) != 0 ? null : pddTransaction;
        TestScoreModel scoreModel = (mask & 1024) != 0 ? null : testScoreModel;
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        Activity launchingActivity = weakReference.get();
        // The intent's context is the activity's base context, reached through the weak reference.
        Intent intent = new Intent(launchingActivity != null ? launchingActivity.getBaseContext() : null, DiagnoHomeActivity.class);
        intent.putExtra("action_type", actionType);
        intent.putExtra("extra_quote_id", quoteId);
        intent.putExtra("extra_report_trs_id", reportTxnId);
        intent.putExtra("extra_data_quote_value", quoteValueOrDefault);
        intent.putExtra("extra_data_is_reactivated_quote", isReactivatedQuote);
        intent.putExtra("extra_data_json", json);
        intent.putExtra("extra_retry_testid", retestIdsOrDefault);
        intent.putExtra("extra_pdd_tran", pddTransactionOrDefault);
        // Putting the score model as an extra requires TestScoreModel to fit an Intent.putExtra
        // overload, such as Parcelable or Serializable.
        intent.putExtra("extra_data_key_test_score_model", scoreModel);
        Activity currentActivity = weakReference.get();
        if (currentActivity != null) {
            // The result comes back to this activity's onActivityResult under requestCode. If the
            // reference yields nothing, the start is skipped.
            currentActivity.startActivityForResult(intent, requestCode);
        }
    }
}
