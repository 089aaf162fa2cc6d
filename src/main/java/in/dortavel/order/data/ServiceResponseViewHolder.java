/*
 * Service row holder whose bind ignores its data and extra, so the inflated layout is displayed
 * unchanged for every ServiceResponse.
 */
package in.dortavel.order.data;

import android.view.View;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceResponseViewHolder extends BaseServiceViewHolder {

    public ServiceResponseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull ServiceResponse data, @Nullable String extra) {
    }
}
