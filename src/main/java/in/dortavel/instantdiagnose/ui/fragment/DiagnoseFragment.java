package in.dortavel.instantdiagnose.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import alda.alda.alda.DiagnoseResult;
import in.dortavel.instantdiagnose.DiagnoseContext;
import in.dortavel.instantdiagnose.ExchangeManager;
import in.dortavel.instantdiagnose.PermissionActivity;
import in.dortavel.instantdiagnose.callback.FileUploaderCallback;
import in.dortavel.instantdiagnose.callback.OnResultListener;
import in.dortavel.instantdiagnose.diagnose.activity.semi.SemiDiagnoseActivity;
import in.dortavel.instantdiagnose.widget.InstantCircleRoadProgress;

/**
 * The base of every test screen. A test reads its DiagnoseContext, runs, and hands its results to
 * the engine (the parent ExchangeManager, or the activity) through submitResult; the engine then
 * moves on to the next test. Automatic tests show a progress circle while they run: the circle
 * runs for the test's duration and, when it ends, the test submits what it found.
 */
@Keep
public class DiagnoseFragment extends BaseFragment implements View.OnClickListener {

    /** Progress-circle durations: how long the circle runs while a test is in a given state. */
    protected final long successState = 1000L;
    protected final long failureState = 1000L;

    @Nullable
    private FileUploaderCallback fileUploaderCallback;
    @Nullable
    private String pageTitle;
    @Nullable
    private String resultStatus;
    private boolean resultSubmitted;
    private long startedAt;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The test this screen runs; subclasses return the context their arguments carry. */
    @Nullable
    public DiagnoseContext getDiagnoseContext() {
        return null;
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startedAt = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Nullable
    public ExchangeManager getExchangeManager() {
        Fragment parent = getParentFragment();
        return parent instanceof ExchangeManager ? (ExchangeManager) parent : null;
    }

    @Nullable
    public FileUploaderCallback getFileUploaderCallback() {
        return fileUploaderCallback;
    }

    public void setFileUploaderCallback(@Nullable FileUploaderCallback fileUploaderCallback) {
        this.fileUploaderCallback = fileUploaderCallback;
    }

    @Nullable
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public void setPageTitle(@Nullable String title) {
        pageTitle = title;
        super.setPageTitle(title);
    }

    /** "1" after a pass, "0" after a failure, as the last result screen showed it. */
    @Nullable
    public String getResultStatus() {
        return resultStatus;
    }

    public void updateResultStatus(@Nullable String status) {
        resultStatus = status;
    }

    /** Where a test stands: running (started, no answer yet) or finished (its answer shown). */
    public enum TestState { RUNNING, FINISHED }

    @Nullable
    private TestState testState;

    @NonNull
    public TestState runningState() {
        return TestState.RUNNING;
    }

    @NonNull
    public TestState finishedState() {
        return TestState.FINISHED;
    }

    /** A new run clears the last run's pass/fail status; a finished run keeps its own. */
    public void showState(@NonNull TestState state) {
        testState = state;
        if (state == TestState.RUNNING) resultStatus = null;
    }

    @Nullable
    public TestState getTestState() {
        return testState;
    }

    /** Whether the app op is allowed, as the semi-auto test activities read it. */
    public boolean checkOp(@Nullable Context context, int op) {
        return context == null || SemiDiagnoseActivity.checkOp(context, op);
    }

    /** Asks the user to allow the blocked operation, as the semi-auto test activities do. */
    public void showOperationAlert() {
        if (getActivity() != null) startActivity(new Intent(getActivity(), PermissionActivity.class));
    }

    public boolean hasPermission(@NonNull String permission) {
        return getContext() != null
                && ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Nullable
    private OnResultListener resultListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof OnResultListener) return (OnResultListener) parent;
        if (getActivity() instanceof OnResultListener) return (OnResultListener) getActivity();
        return null;
    }

    /** Tells the engine that this test has started. */
    public void onDiagnoseStart(@Nullable DiagnoseContext context) {
        OnResultListener listener = resultListener();
        if (listener != null && context != null) {
            listener.onTestStart(context.getId(), context.getSessionId(), context.getTestId());
        }
    }

    /** Goes back to the previous test. */
    public void moveToBack() {
        OnResultListener listener = resultListener();
        if (listener != null) listener.handlePrevButtonClick();
    }

    /** Subclasses that collect several items submit them here, when their progress ends. */
    public void submitResults() {
    }

    /** Resets the test before a new run. */
    public void onReset() {
    }

    public void submitResults(@Nullable List<DiagnoseResult> results) {
        publishResults(results, null);
    }

    public void publishResults(@Nullable List<DiagnoseResult> results) {
        publishResults(results, null);
    }

    public void submitResult(@NonNull DiagnoseResult result) {
        submitResult(result, result.getPassed());
    }

    /** Sends one result; the context's pass flag follows it. */
    public void submitResult(@NonNull DiagnoseResult result, boolean isPass) {
        ArrayList<DiagnoseResult> list = new ArrayList<>();
        list.add(result);
        DiagnoseContext context = getDiagnoseContext();
        if (context != null) context.setPass(isPass);
        publishResults(list, result.getExtra());
    }

    /** Sends the result of a result screen; a null result (nothing measured) sends nothing. */
    public void showResult(@Nullable DiagnoseResult result) {
        if (result != null) submitResult(result, result.getPassed());
    }

    public void publishResult(@Nullable DiagnoseResult result) {
        showResult(result);
    }

    private void publishResults(@Nullable List<DiagnoseResult> results, @Nullable String extra) {
        DiagnoseContext context = getDiagnoseContext();
        if (context != null) context.setProcessed(true);
        resultSubmitted = true;
        OnResultListener listener = resultListener();
        if (listener != null) {
            listener.handleResult(context != null ? context.getId() : null,
                    results == null ? new ArrayList<>() : new ArrayList<>(results), extra);
        }
    }

    public boolean isResultSubmitted() {
        return resultSubmitted;
    }

    // Progress circle ------------------------------------------------------------------------

    /** The test's own duration from its context (3 s when the context gives none). */
    public long getTimeout() {
        DiagnoseContext context = getDiagnoseContext();
        return context != null ? context.getTestDurationInMillis() : 3000L;
    }

    /** What is left of the test's duration since the screen came up (at least one step). */
    public long elapsedTime() {
        long left = getTimeout() - (System.currentTimeMillis() - startedAt);
        return Math.max(left, successState);
    }

    public long success() {
        return successState;
    }

    public long diagnosing() {
        return getTimeout();
    }

    /** Runs the circle for the duration; at its end the listener hears onProgressEnd. */
    public void startProgress(@Nullable InstantCircleRoadProgress progress, long durationInMillis,
                              @Nullable InstantCircleRoadProgress.ProgressListener listener) {
        if (progress == null) return;
        progress.start(durationInMillis, listener != null ? listener : defaultProgressListener);
    }

    public void startProgress(@Nullable InstantCircleRoadProgress progress, long durationInMillis) {
        startProgress(progress, durationInMillis, null);
    }

    public void startProgressWithListener(@Nullable InstantCircleRoadProgress progress, long durationInMillis,
                                          @Nullable InstantCircleRoadProgress.ProgressListener listener) {
        startProgress(progress, durationInMillis, listener);
    }

    public void updateProgress(@Nullable InstantCircleRoadProgress progress, long durationInMillis,
                               @Nullable InstantCircleRoadProgress.ProgressListener listener) {
        startProgress(progress, durationInMillis, listener);
    }

    public void updateProgressState(@Nullable InstantCircleRoadProgress progress, long durationInMillis) {
        if (progress != null) progress.startAnimator(durationInMillis);
    }

    public void stopProgress(@Nullable InstantCircleRoadProgress progress) {
        if (progress != null) progress.stop();
    }

    public void resetProgress(@Nullable InstantCircleRoadProgress progress) {
        if (progress != null) progress.stop();
    }

    /** Without a listener of its own, the test submits its results when the circle ends. */
    private final InstantCircleRoadProgress.ProgressListener defaultProgressListener =
            new InstantCircleRoadProgress.ProgressListener() {
                @Override
                public void onProgressEnd() {
                    if (isAdded()) handler.post(DiagnoseFragment.this::submitResults);
                }

                @Override
                public void onProgressStep() {
                }
            };

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
