/*
 * Holds a service group name for UserModuleService; it is stored exactly as given and read back
 * with a fixed default in place of any blank value.
 */
package in.dortavel.order.api;

import android.content.Context;

import in.dortavel.core.common.api.UserModuleService;
import in.solralio.api.kotlin.response.APIResponse;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ServiceGroupUserService<U, L extends APIResponse>
        extends UserModuleService<U, L> {

    public ServiceGroupUserService(@NotNull Class<U> utClass, @NotNull Context context) {
        super(utClass, context);
    }

    @NotNull
    private String serviceGroup = "";

    @Override
    public void setServiceGroup(@NotNull String serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    @NotNull
    @Override
    public String getServiceGroup() {
        // StringsKt.isBlank is true for empty and whitespace-only text, so both "" and "  " make
        // the getter return the default.
        boolean isBlank = StringsKt.isBlank(serviceGroup);
        return isBlank ? "wordpress" : serviceGroup;
    }
}
