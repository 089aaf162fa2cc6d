/*
 * Tests the product page and adding to the cart. The page covers storage and colour variants,
 * delivery to a pincode, protection plans, reviews, and the separate rate-product screen. `open`
 * starts `ProductDetailsActivity` with the extras a listing tile sends and waits until loading has
 * settled. The tests then add to the cart or buy now, switch variants, check a pincode, and tick a
 * plan. Results are read from the screen and from `standin.State`'s `shop_cart` and `shop_reviews`
 * tables. Login is done per test, since several checks depend on being logged out.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.OffersSupport;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.AllReviewsActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.rateProduct.RateProductActivity;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The product page (colour and storage variants, delivery to a pincode, plans, rating), and adding to the cart (login needed, out of stock refused). */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
    }

    /** What a product tile of a listing opens. */
    private ProductDetailsActivity open(String code) {
        // These are the extras a listing tile passes, including the listing's filters, sort, and
        // count, so the page is opened as it would be from the Samsung listing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("product_code", code).putExtra("name", "Samsung").putExtra("category_id", "1")
                .putExtra("storedeals", "").putExtra("orderId", "").putExtra("orderStatus", "")
                .putExtra("attribute_filter", "").putExtra("price_filter", "").putExtra("sort", "")
                .putExtra("count", 8).putExtra("page_name", "category_list").putExtra("brand_id", "11")
                .putExtra("brand_selected", "1").putExtra("search", "").putExtra("isAPiCall", "0")
                .putExtra("uniqueName", "").putExtra("viewAll", "");
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        Spinner storage = page.findViewById(R.id.storage_spinner);
        // the storage picker's first report of its selection loads the page once more: settled
        // once the picker is laid out, no answer is on its way and none waits on the main looper
        Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        Wait.until("product loaded", () -> calls.runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle()
                && storage.getAdapter() != null && storage.getSelectedView() != null
                && AppHost.visibleText(page).stream().anyMatch(t -> t.contains("\u20B9")));
        return page;
    }

    @Test
    public void showsTheProductAndAddsItToTheCartOrBuysItNowOnceLoggedIn() throws Exception {
        // Login comes first, since adding to the cart needs a logged-in user.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        ProductDetailsActivity page = open("SMG-A55-8-128");
        List<String> shown = AppHost.visibleText(page);
        assertTrue(shown.toString(), shown.contains("Samsung Galaxy A55 8GB 128GB"));
        // The 8/128 GB A55 is shown at ₹ 34999.
        assertEquals("\u20B9 34999", ((TextView) page.findViewById(R.id.product_price)).getText().toString());

        // all reviews lists the review that the page shows
        Screens.click(page, R.id.all_review);
        // Reviews are loaded by their own screen, so the wait polls its visible text until the
        // review arrives.
        Activity reviews = AppHost.open(Screens.waitForScreen(page, AllReviewsActivity.class));
        Wait.until("the reviews", () -> AppHost.visibleText(reviews).contains("Battery lasts two days."));

        Screens.click(page, R.id.add_to_btn);
        Intent cart = Screens.waitForScreen(page, CartListActivity.class);
        // Add to cart opens the cart screen and stores one cart row for the user.
        assertEquals(1, standin.State.table("shop_cart").where("user_id", "REG1001").size());

        // buy now adds one more and goes on to choosing the address
        Screens.click(page, R.id.buy_now_btn);
        Intent addresses = Screens.waitForScreen(page, MyAddressActivity.class);
        assertEquals("cart", addresses.getStringExtra("activity_name"));
        // The user still has one cart row, whose quantity has become 2, so buy now added to that
        // row rather than making a second one.
        assertEquals("2", standin.State.table("shop_cart").where("user_id", "REG1001").get(0).get("quantity").getAsString());
    }

    @Test
    public void aColourOrStorageChoiceOpensThatVariantAndAPincodeSaysWhenItArrives() {
        // No login here; the page and the pincode check work while logged out.
        ProductDetailsActivity page = open("SMG-A55-8-128");
        Spinner storage = page.findViewById(R.id.storage_spinner);
        // There are two storage options, and 128 GB is selected for this product code.
        assertEquals(2, storage.getAdapter().getCount());
        assertEquals("128 GB", storage.getSelectedItem());
        RecyclerView colours = page.findViewById(R.id.colors_available_rv);
        Shop.layOut(colours);
        assertEquals(List.of("Navy", "Lilac"), AppHost.visibleText(colours));
        // Tapping the second colour, Lilac, starts a new page for the product code SMG-A55-8-256.
        colours.getChildAt(1).findViewById(R.id.category_view).performClick();
        assertEquals("SMG-A55-8-256", shadowOf(page).getNextStartedActivity().getStringExtra("product_code"));

        Screens.type(page, R.id.pincode_ed, "560001");
        // The delivery answer arrives asynchronously into the status text, naming the city and the
        // days.
        Screens.click(page, R.id.check_pinocde_btn);
        TextView delivery = page.findViewById(R.id.product_delivery_status_tv);
        Wait.until("delivery answer", () -> "Delivery to Bengaluru in 2 days.".contentEquals(delivery.getText()));

        // Choosing a storage size reloads this page with that variant instead of starting a new
        // screen.
        OffersSupport.pick(storage, "256 GB");
        Wait.until("the 256 GB variant", () -> AppHost.visibleText(page).contains("Samsung Galaxy A55 8GB 256GB"));
    }

    @Test
    public void addingNeedsALoginAndAnOutOfStockPhoneIsRefused() {
        ProductDetailsActivity page = open("SMG-A55-8-128");
        Screens.click(page, R.id.add_to_btn);
        // Logged out, add to cart sends the user to the login screen.
        assertEquals(LoginAcitivity.class.getName(), Screens.nextScreen(page).getComponent().getClassName());

        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        ProductDetailsActivity soldOut = open("APL-IP15-256");
        // Clearing toasts so the message read next comes from this click.
        ShadowToast.reset();
        Screens.click(soldOut, R.id.add_to_btn);
        assertEquals("This product is out of stock now.", Screens.toast());
        // The refused add leaves the cart table empty.
        assertTrue(standin.State.table("shop_cart").all().isEmpty());
    }

    @Test
    public void anOutOfStockPhoneShowsNoPlansAndItsInStockVariantCanBeBought() {
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        ProductDetailsActivity page = open("APL-IP15-256");
        // The sold-out 256 GB iPhone hides the protection plans section.
        assertFalse(AppHost.visibleText(page).contains("Protection plans"));

        OffersSupport.pick(page.findViewById(R.id.storage_spinner), "128 GB");
        Wait.until("the 128 GB variant", () -> AppHost.visibleText(page).contains("Apple iPhone 15 128GB"));
        // Switching to the 128 GB variant shows plans again, and buy now goes on to the address
        // screen.
        assertTrue(AppHost.visibleText(page).contains("Protection plans"));
        Screens.click(page, R.id.buy_now_btn);
        Screens.waitForScreen(page, MyAddressActivity.class);
    }

    @Test
    public void aChosenProtectionPlanIsAddedToTheAmountPayableAndItsBreakdown() {
        ProductDetailsActivity page = open("SMG-A55-8-128");
        // Laying out the page gives the plans list a view holder at position 0.
        Shop.layOut(page);
        RecyclerView plans = page.findViewById(R.id.vasRecyclerView);
        View plan = plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vasItemPlans);
        TextView payable = page.findViewById(R.id.amount_payable);
        // The amount payable stays hidden until a plan is ticked.
        assertEquals(View.GONE, payable.getVisibility());

        plan.performClick();
        Wait.until("amount payable", () -> payable.getText().toString().startsWith("Amount Payable"));
        assertEquals(View.VISIBLE, payable.getVisibility());
        payable.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's price has a two-character prefix of a rupee sign and a space, so
        // `substring(2)` leaves the digits. For example, "₹ 34999" would give 34999, and the
        // payable would then be ₹ 36498 with the ₹ 1499 plan.
        int price = Integer.parseInt(((TextView) sheet.findViewById(R.id.price)).getText().toString().substring(2));
        assertEquals(" + \u20B9 1499", ((TextView) sheet.findViewById(R.id.vas_price)).getText().toString());
        assertEquals("\u20B9 " + (price + 1499), ((TextView) sheet.findViewById(R.id.payable)).getText().toString());
        assertEquals("Amount Payable \u20B9 " + (price + 1499), payable.getText().toString());

        // Unticking the only chosen plan hides the amount again.
        plan.performClick();
        assertEquals(View.GONE, payable.getVisibility());
    }

    @Test
    public void ratingAProductNeedsStarsAndWordsAndAddsTheReview() {
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RateProductActivity.class)
                .putExtra("product_id", "102");
        // The rate screen is opened directly with product id "102".
        RateProductActivity rate = Robolectric.buildActivity(RateProductActivity.class, intent).setup().get();
        Screens.click(rate, R.id.submitRating);
        assertEquals("Please select a rating.", Screens.toast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        Screens.click(rate, R.id.submitRating);
        // With stars but no comment, the error is set on the comment field, and no review is
        // stored for the product.
        assertEquals("Please write a review.", String.valueOf(((TextView) rate.findViewById(R.id.reviewComment)).getError()));
        assertTrue(standin.State.table("shop_reviews").where("product_id", "102").isEmpty());

        Screens.type(rate, R.id.reviewTitle, "Good value");
        Screens.type(rate, R.id.reviewComment, "Bright screen, fast charging.");
        Screens.click(rate, R.id.submitRating);
        // A successful rating closes the screen, so the wait watches `isFinishing` and then reads
        // the thank-you toast.
        Wait.until("rating saved", rate::isFinishing);
        assertEquals("Thank you for rating this product.", Screens.toast());
        JsonObject review = standin.State.table("shop_reviews").where("product_id", "102").get(0);
        // The stored row keeps the star count under "review", and the title and comment text under
        // their own keys.
        assertEquals("4", review.get("review").getAsString());
        assertEquals("Good value", review.get("title").getAsString());
        assertEquals("Bright screen, fast charging.", review.get("comments").getAsString());
    }
}
