/*
 * Lets the quote flow ask its host to go back, finish or advance.
 */
package in.dortavel.quote_detail.quote.data;

public interface QuoteNavigator {
    void onBack();

    void onFinish();

    void onNext();
}
