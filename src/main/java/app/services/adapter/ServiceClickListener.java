/*
 * Receives a tapped service entry and its adapter position.
 */
package app.services.adapter;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;

public interface ServiceClickListener {
    void onServiceClick(@NotNull ServiceResponse response, int position);
}
