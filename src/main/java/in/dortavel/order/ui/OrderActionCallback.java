/*
 * Callback that receives an order's id, data header and action string.
 */
package in.dortavel.order.ui;

import org.jetbrains.annotations.NotNull;

public interface OrderActionCallback {
    void onOrderAction(@NotNull String orderId,@NotNull String  dataHeader, @NotNull String action);
}
