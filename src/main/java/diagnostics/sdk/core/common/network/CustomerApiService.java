/*
 * License service for the customer API. It stores the API class passed at construction, returns it
 * from getApi, and names the API customer for the auth data. Requests go through the base class's
 * header and logging setup unchanged.
 */
package diagnostics.sdk.core.common.network;

import android.content.Context;

import in.solralio.api.kotlin.response.APIResponse;

import org.jetbrains.annotations.NotNull;

public final class CustomerApiService<U, L extends APIResponse> extends BaseLicenseService<U, L> {
    @NotNull
    public final Class<U> apiClass;

    @Override
    @NotNull
    public Class<U> getApi() {
        return this.apiClass;
    }

    @Override
    public void setApi(@NotNull Class<U> aPIClass) {
    }

    @Override
    @NotNull
    public String getApiName() {
        return "customer";
    }

    public CustomerApiService(@NotNull Class<U> aPIClass, @NotNull Context cxt) {
        super(cxt);
        this.apiClass = aPIClass;
    }
}
