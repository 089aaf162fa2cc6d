/*
 * Receives either a chosen code or a chosen item, each with its position.
 */
package in.dortavel.quote_detail.quote.data;

import org.jetbrains.annotations.NotNull;

public interface PaymentModeSelectListener {
    void onCodeSelected(@NotNull String code, int position);

    void onItemSelected(@NotNull OfferedPaymentModeItem item, int position);
}
