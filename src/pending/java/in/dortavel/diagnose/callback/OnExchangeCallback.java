/*
 * Callbacks the diagnose screens use to reach their host: permission prompts, quote and
 * registration requests, the final report with per-check summaries, page titles, and network
 * progress and errors.
 */
package in.dortavel.diagnose.callback;

import in.dortavel.diagnose.api.ExchangeError;
import in.dortavel.diagnose.model.ResultSummary;

import java.util.ArrayList;

public interface OnExchangeCallback {

    /**
     * The outcome is reported back through resultListener rather than returned.
     */
    void requestPermission(String permission, OnPermissionRequest resultListener);

    void requestQuote(String emi, String condition);

    void registrationRequest(String supportEmail, String errorMessage);

    void showReport(String processed, String defaultQuoteString, ArrayList<ResultSummary> resultSummaries);

    void setPageTitle(String title);

    boolean onExchangeError(ExchangeError error);

    boolean onNetworkRequestStart();

    boolean onNetworkRequestComplete();
}
