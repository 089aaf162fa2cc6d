/*
 * Callback reporting the chosen status string and its list position.
 */
package in.dortavel.order.data;

import org.jetbrains.annotations.NotNull;

public interface StatusSelectListener {
    void onStatusSelected(@NotNull String status, int position);
}
