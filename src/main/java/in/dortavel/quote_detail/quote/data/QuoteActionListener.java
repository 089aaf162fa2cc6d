/*
 * Receives a selected code with its position, and retry requests.
 */
package in.dortavel.quote_detail.quote.data;

import org.jetbrains.annotations.NotNull;

public interface QuoteActionListener {
    void onItemSelected(@NotNull String code, int position);

    void onRetry();
}
