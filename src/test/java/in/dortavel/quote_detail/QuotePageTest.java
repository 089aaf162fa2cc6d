package in.dortavel.quote_detail;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.dortavel.core.util.Activities;
import in.dortavel.core.util.ActivityLauncherKt;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;

/** Job 10: the quote page, opened as DortavelManager.onQuoteFound opens it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class QuotePageTest {

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
    }

    private QuoteActivity open(String quoteId) {
        Intent intent = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), quoteId);
        return Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheQuoteAndItsPaymentOffers() {
        QuoteActivity quote = open("Q1001");
        waitFor(() -> shows(quote, "Robolectric Phone") && shows(quote, "Store voucher"));
        assertTrue(shows(quote, "\u20B912,000"));
        assertTrue(shows(quote, "\u20B912,600"));
    }
}
