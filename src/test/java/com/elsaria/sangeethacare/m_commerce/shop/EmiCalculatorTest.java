/*
 * Opens EmiCalculatorActivity for one product with a given amount, then checks either the bank
 * plans listed or, when there are none, the toast and the return to ProductDetailsActivity. Each
 * test resets standin.State but does not log in. The open helper passes the same value as both
 * code and product_code, and the Intent to the product page must carry that product_code back.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.emiCalcuator.EmiCalculatorActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The EMI plans of a product, and the screen's way out when there are none. */
@RunWith(RobolectricTestRunner.class)
public class EmiCalculatorTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    /**
     * The amount goes in as a String. In these tests 3499900 yields two banks' plans and 0 yields
     * none.
     */
    private EmiCalculatorActivity open(String amountInPaise) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmiCalculatorActivity.class)
                .putExtra("code", "SMG-A55-8-128")
                .putExtra("amount", amountInPaise)
                .putExtra("product_code", "SMG-A55-8-128");
        return Robolectric.buildActivity(EmiCalculatorActivity.class, intent).setup().get();
    }

    @Test
    public void listsEachBanksPlans() {
        EmiCalculatorActivity emi = open("3499900");
        RecyclerView banks = emi.findViewById(R.id.mainRecyclerEMI);
        Wait.until("EMI plans", () -> banks.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out at 1080 by 4000 creates the bank rows, so their names
        // appear in the visible text.
        banks.measure(0, 0);
        banks.layout(0, 0, 1080, 4000);
        String shown = String.join("\n", AppHost.visibleText(emi));
        assertTrue(shown, shown.contains("HDFC Bank"));
        assertTrue(shown, shown.contains("ICICI Bank"));
    }

    @Test
    public void noPlansSaysSoAndGoesBackToTheProduct() {
        EmiCalculatorActivity emi = open("0");
        Wait.until("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No EMI information available.", Screens.toast());
        // With no plans, the screen itself starts the product page, carrying the product code
        // back.
        Intent back = Screens.nextScreen(emi);
        assertEquals(ProductDetailsActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("SMG-A55-8-128", back.getStringExtra("product_code"));
        // No further screen was started after that one.
        assertTrue(shadowOf(emi).getNextStartedActivity() == null);
    }

    @Test
    public void backOpensTheProductPageAndClosesTheCalculator() {
        EmiCalculatorActivity emi = open("3499900");
        RecyclerView banks = emi.findViewById(R.id.mainRecyclerEMI);
        Wait.until("EMI plans", () -> banks.getAdapter().getItemCount() == 2);
        // Pressing back while the plans are shown still starts the product page and finishes the
        // calculator.
        emi.onBackPressed();
        Intent back = Screens.nextScreen(emi);
        assertEquals(ProductDetailsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(emi.isFinishing());
    }
}
