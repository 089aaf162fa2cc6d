/*
 * License-service request bound at construction to one API interface class, whose name falls back
 * to a default when none is set.
 */
package diagnostics.sdk.core.data.api;

import android.content.Context;

import diagnostics.sdk.core.common.network.BaseLicenseService;

import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.response.APIResponse;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TypedApiRequest<U,L extends APIResponse> extends BaseLicenseService<U,L> {
    @NotNull
    public String apiName;
    @NotNull
    public final Class<U> apiClass;

    public TypedApiRequest(@NotNull Class<U> apiClass,@NotNull Context context) {
        super(context);
        this.apiClass = apiClass;
        this.apiName = "";
    }

    @Override
    @NotNull
    public Class<U> getApi() {
        return this.apiClass;
    }

    @Override
    public void setApi(@NotNull Class<U> api) {
    }

    @Override
    public void execute(@NotNull APICallback<U,L> callback) {
        super.execute(callback);
    }

    @Override
    @NotNull
    public String getApiName() {
        // Blank means empty or whitespace only, so "" or "  " yields "lego"; apiName starts empty.
        return StringsKt.isBlank(this.apiName)?"lego":this.apiName;
    }

}
