/*
 * Callback taking a service and a position named reasonPosition; ServiceAdapter hands it to its
 * normal row holders.
 */
package in.dortavel.order.data;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;

public interface ServiceClickListener {
    void onServiceClick(@NotNull ServiceResponse service, int reasonPosition);
}
