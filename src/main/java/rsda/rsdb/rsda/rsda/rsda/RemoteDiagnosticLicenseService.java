/*
 * A license service that reports a fixed API name and returns the API class given at construction,
 * passing execution on to the base service. U is that API type and L its response type.
 */
package rsda.rsdb.rsda.rsda.rsda;

import android.content.Context;

import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.response.APIResponse;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.network.BaseLicenseService;

public final class RemoteDiagnosticLicenseService<U, L extends APIResponse> extends BaseLicenseService<U, L> {
    @NotNull
    public final Class<U> apiClass;

    @Override
    public void execute(@NotNull APICallback<U, L> apiCallback) {
        // Calls the base implementation directly, with no extra steps before or after.
        super.execute(apiCallback);
    }

    @Override
    @NotNull
    public Class<U> getApi() {
        // Returns the class stored by the constructor; setApi leaves this field unchanged.
        return apiClass;
    }

    @Override
    public void setApi(@NotNull Class<U> apiClass) {
    }

    @Override
    @NotNull
    public String getApiName() {
        // A constant name identifies this service to the base class.
        return "remote-diagnostic";
    }

    public RemoteDiagnosticLicenseService(@NotNull Class<U> apiClass, @NotNull Context context) {
        super(context);
        this.apiClass = apiClass;
    }
}
