/*
 * Adapts a report-config API request to a ConfigCallback. The request carries the "Report" kind,
 * the shared AppConfigStore's config and the device SDK level as text. A successful response is
 * saved in the store under "Report" before being forwarded, and errors and completion are passed
 * on unchanged.
 */
package rsda.rsda.rsda.rsdd.rsdb;

import android.content.Context;
import android.os.Build;

import in.dortavel.diagno.config.api.DiagnoConfigApi;
import in.dortavel.diagno.config.model.DiagnoConfigMainReportResponse;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.response.IResponse;

import kotlinx.coroutines.Deferred;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import diagnostics.sdk.core.data.api.ApiCallback;

public final class ReportConfigCallback extends ApiCallback {
    public final ConfigCallback callback;

    public ReportConfigCallback(AppContextHolder holder, ConfigCallback configCallback, Context context) {
        super(context);
        this.callback = configCallback;
    }

    @Override
    public Deferred getAPIAsync(Object api) {
        DiagnoConfigApi configApi = (DiagnoConfigApi) api;
        AppConfigStore configStore;
        // Takes the shared store under the Companion monitor, the same lock GlobalConfigCallback
        // uses.
        synchronized (AppConfigStore.Companion) {
            configStore = AppConfigStore.instance;
        }
        return configApi.getDaignoServerConfig("Report", configStore.getConfig(),Build.VERSION.SDK_INT +"",true);
    }

    @Override
    public void onSuccess(IResponse response,
                          Response response2) {
        DiagnoConfigMainReportResponse reportResponse = (DiagnoConfigMainReportResponse) response;
        AppConfigStore configStore;
        synchronized (AppConfigStore.Companion) {
            configStore = AppConfigStore.instance;
        }
        // Saved before the callback runs, so a caller reading the store in onSuccess finds this
        // response.
        configStore.saveAppConfig(reportResponse, "Report");
        callback.onSuccess(reportResponse);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    @Override
    public void onError(@NotNull APIException error) {
        callback.onError(error);
    }



}
