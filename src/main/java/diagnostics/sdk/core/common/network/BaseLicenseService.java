/*
 * Base for license API services that supplies auth endpoints from string resources and adds
 * request setup before delegating to LicenseAPIService. execute builds a header map with the
 * installer serial number and the selected language, adds a basic-level HTTP logging interceptor,
 * then calls the parent execute. Subclasses supply the API class and getApiName, which is also
 * placed into the auth request data.
 */
package diagnostics.sdk.core.common.network;

import android.content.Context;

import in.dortavel.diagno.R;
import in.dortavel.license.LicenseAPIService;
import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.response.APIResponse;
import in.solralio.api.kotlin.service.AuthRequestData;

import java.util.HashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public abstract class BaseLicenseService<U, L extends APIResponse> extends LicenseAPIService<U, L> {
    @NotNull
    public final Context context;

    public BaseLicenseService(@NotNull Context cxt) {

        this.context = cxt;
    }

    @NotNull
    @Override
    public AuthRequestData getAuthRequestData() {
        // getApiName is read on every call, so each subclass's name goes into its own auth data;
        // the URLs are resolved from the held context's resources.
        return new AuthRequestData(
                this.context.getString(R.string.csh_base_auth_url),
                this.context.getString(R.string.csh_end_auth_url),
                this.context.getString(R.string.csh_auth_api_url),
                getApiName(),
                null,
                null
        );
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    @Override
    public void setContext(@NotNull Context cxt) {
    }
    @NotNull
    public abstract String getApiName();

    @Override
    public void execute(@NotNull APICallback<U, L> callback) {
        String language;
        Map<String, String> headers = new HashMap<>();
        addHeaders(headers);
        AppConfigStore.Companion companion = AppConfigStore.Companion;
        AppConfigStore instance;
        synchronized (companion) {
            instance = AppConfigStore.instance;
        }
        String serialNumber = instance.getSerialNumber();
        // With no serial number, the X-APP-INSTALLER header is left out.
        if (serialNumber != null) {
            headers.put("X-APP-INSTALLER", serialNumber);
        }
        // acquires the store's lock again before its preferences are read
        synchronized (companion) {
        }
        PreferenceStore preferenceHelper = instance.prefs;
        // With no preference store, the language stays null and the header below falls back to en;
        // otherwise en is passed as getString's default.
        if (preferenceHelper!=null)
        {
            language = preferenceHelper.getString("selected_language", "en");
        }
        else language = null;
        if (language != null) {
            headers.put("X-APP-LANG", language);
        } else {
            headers.put("X-APP-LANG", "en");
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        addInterceptor(loggingInterceptor);
        // The parent call comes last, so the headers and the interceptor registered above are in
        // place when it runs.
        super.execute(callback);
    }


}
