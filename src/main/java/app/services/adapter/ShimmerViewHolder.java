/*
 * Placeholder row holder for the loading shimmer; it holds no data.
 */
package app.services.adapter;

import android.content.Context;
import android.view.View;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShimmerViewHolder extends ServiceViewHolder {

    /**
     * The response is ignored, so serviceResponse stays unset on this holder.
     */
    @Override
    public void bind(@NotNull ServiceResponse response, @Nullable Context context) {
    }

    public ShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
