/*
 * License service for the report-certificate API that requires a license. Before the base execute,
 * it adds X-User-Auth when the preference store holds a non-empty value for that key, and
 * X-LEGO-KEY from the store's config when that is non-null. The base class then adds the
 * installer, language and logging setup and sends the request.
 */
package diagnostics.sdk.core.common.network;

import android.content.Context;
import android.text.TextUtils;

import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.response.APIResponse;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public final class ReportCertificateService<U, L extends APIResponse> extends BaseLicenseService<U, L>
{
    @NotNull
    public final Class<U> apiClass;

    @Override
    @NotNull
    public Class<U> getApi()
    {
        return this.apiClass;
    }

    @Override
    public void setApi(@NotNull Class<U> aPIClass)
    {
    }

    /**
     * Returning true marks this API as needing a license, whereas CustomerApiService inherits the
     * parent's answer.
     */
    @Override
    public boolean isLicenseRequired()
    {
        return true;
    }

    @Override
    @NotNull
    public String getApiName()
    {
        return "report-certificate";
    }

    @Override
    public void execute(@NotNull APICallback<U, L> callback)
    {
        AppConfigStore.Companion companion = AppConfigStore.Companion;
        AppConfigStore appConfigStore;
        synchronized (companion)
        {
            appConfigStore = AppConfigStore.instance;
        }
        PreferenceStore sharedPref = appConfigStore.prefs;
        // TextUtils.isEmpty treats null and "" alike, so a null store, a missing key or an empty
        // value all skip the header.
        if (!TextUtils.isEmpty(sharedPref != null ? sharedPref.getString("X-User-Auth") : null))
        {
            // acquires the store's lock again before its preferences are read
            synchronized (companion)
            {
            }
            PreferenceStore authPref = appConfigStore.prefs;
            this.addHeader("X-User-Auth", authPref != null ? authPref.getString("X-User-Auth") : null);
        }

        synchronized (companion)
        {
        }
        String config = appConfigStore.getConfig();
        if (config != null)
        {
            this.addHeader("X-LEGO-KEY", config);
        }

        // Called last, so the headers added here are registered before the base class adds its own
        // and sends the request.
        super.execute(callback);
    }

    public ReportCertificateService(@NotNull Class<U> aPIClass, @NotNull Context cxt)
    {
        super(cxt);
        this.apiClass = aPIClass;
    }

}
