/*
 * Opens the store deals screen, waits for its single deal and taps the deal's image. The tap must
 * start product details for that deal's product code.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.storeDeals.StoreDealsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store deals list; a deal that redirects opens its product's page. */
@RunWith(RobolectricTestRunner.class)
public class StoreDealsTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    @Test
    public void aDealOpensItsProduct() throws Exception {
        StoreDealsActivity deals = (StoreDealsActivity) AppHost.open(
                new Intent(RuntimeEnvironment.getApplication(), StoreDealsActivity.class));
        RecyclerView list = deals.findViewById(R.id.recyclerView);
        // One deal is expected, and the list is then laid out so that row 0 exists as a child
        // view.
        Wait.until("the deals", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Shop.layOut(list);
        list.getChildAt(0).findViewById(R.id.image).performClick();
        // getNextStartedActivity takes the intent the tap started without launching the activity.
        Intent product = shadowOf(deals).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("SMG-A55-8-128", product.getStringExtra("product_code"));
    }
}
