/*
 * Receives the payment mode item a user chose from the offered list.
 */
package in.dortavel.quote_detail.quote.data;

import org.jetbrains.annotations.NotNull;

public interface OfferedPaymentModeListener {
    void onPaymentModeSelected(@NotNull OfferedPaymentModeItem displayItem);
}
