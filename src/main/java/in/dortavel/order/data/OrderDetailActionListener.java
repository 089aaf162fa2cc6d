/*
 * Callback for order-detail rows that separates a tap on the row from its action control.
 */
package in.dortavel.order.data;

import in.dortavel.order.response.OrderDetailBaseResponse;

import org.jetbrains.annotations.NotNull;

public interface OrderDetailActionListener {

    void onItemClick(@NotNull OrderDetailBaseResponse response);

    void onItemAction(@NotNull OrderDetailBaseResponse response);
}
