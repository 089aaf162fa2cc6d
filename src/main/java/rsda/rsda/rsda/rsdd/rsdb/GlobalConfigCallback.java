/*
 * Adapts a global-config API request to a ConfigCallback. getAPIAsync starts the request with the
 * shared AppConfigStore's config and the device SDK level. On success, the response is stored
 * under "Global", the resource's source name is copied into preferences under "sn", and only then
 * is it forwarded to the caller. Errors and completion pass straight through.
 */
package rsda.rsda.rsda.rsdd.rsdb;

import android.content.Context;
import android.os.Build;

import in.dortavel.diagno.config.api.DiagnoConfigApi;
import in.dortavel.diagno.config.model.DiagnoConfigGlobalResponse;
import in.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.response.IResponse;

import kotlinx.coroutines.Deferred;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import diagnostics.sdk.core.data.api.ApiCallback;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public final class GlobalConfigCallback extends ApiCallback {
    public final ConfigCallback callback;

    public GlobalConfigCallback(AppContextHolder holder, ConfigCallback configCallback, Context context) {
        super(context);
        this.callback = configCallback;
    }

    @Override
    public Deferred getAPIAsync(Object api) {
        DiagnoConfigApi configApi = (DiagnoConfigApi) api;
        AppConfigStore configStore;
        // AppConfigStore.instance is read while holding the Companion monitor, the same lock used
        // for the store in onSuccess.
        synchronized (AppConfigStore.Companion) {
            configStore = AppConfigStore.instance;
        }
        // SDK_INT is sent as text; for example, 33 becomes "33".
        return configApi.getDiagnoGlobalConfig(configStore.getConfig(), Build.VERSION.SDK_INT +"",true);

    }

    @Override
    public void onSuccess(IResponse response,
                          Response response2) {
        DiagnoConfigMainGlobalResponse globalResponse = (DiagnoConfigMainGlobalResponse) response;
        AppConfigStore.Companion lock = AppConfigStore.Companion;
        AppConfigStore configStore;
        synchronized (lock) {
            configStore = AppConfigStore.instance;
        }
        configStore.saveAppConfig(globalResponse, "Global");
        DiagnoConfigGlobalResponse responseData = globalResponse.getResource();
        // The preference is written only when both the resource and its source name are present;
        // otherwise it keeps its previous value.
        if(responseData != null && responseData.getSourceName() != null) {
           // re-enters the store lock before touching its preferences
           synchronized (lock) {}
           PreferenceStore prefHelper = configStore.getPreferences();
           if(prefHelper!=null) {
               prefHelper.putString("sn", responseData.getSourceName());
           }
        }
        // Runs after the store and preference writes, so the caller already sees the saved config.
        callback.onSuccess(globalResponse);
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
