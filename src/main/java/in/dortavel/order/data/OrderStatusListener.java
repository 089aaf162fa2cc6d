/*
 * Callback contract for order status data: a loaded status list that is never null, a loaded
 * sub-status list that may be null, and a refresh request.
 */
package in.dortavel.order.data;

import in.dortavel.order.response.OrderStatusListResponse;
import in.dortavel.order.response.OrderSubStatusResponse;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderStatusListener {

    void onStatusListLoaded(@NotNull OrderStatusListResponse statusList);

    void onSubStatusLoaded(@Nullable ArrayList<OrderSubStatusResponse> response);

    void onRefresh();

}
