/*
 * Holder for the shimmer placeholder rows in ServiceAdapter; its bind ignores the response and
 * subtitle and leaves the inflated layout as it is.
 */
package app.home.adapter;

import android.view.View;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceholderViewHolder extends ServiceViewHolder {
    public PlaceholderViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull ServiceResponse response, @Nullable String diagnoBrand) {
        // do nothing
    }
}
