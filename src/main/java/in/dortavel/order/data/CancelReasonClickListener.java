/*
 * Callback for a tapped cancel-reason row, given the row's reason and its adapter position.
 */
package in.dortavel.order.data;

import in.dortavel.order.response.ReasonResponse;

import org.jetbrains.annotations.NotNull;

public interface CancelReasonClickListener {
    void onReasonClick(@NotNull ReasonResponse reason, int reasonPosition);
}
