/*
 * Drives HomeActivity against the StandIn back end. Each test opens the activity, waits until the
 * feed has filled its lists and pagers, clicks cards and buttons, and checks the Intent that
 * Robolectric records as the next started activity. The first test logs in and covers category
 * products, the wishlist heart, slider banners, videos, a claim and an offer card. The second runs
 * as a guest and covers the protection info pages and the login redirect of a claim button. The
 * tall w480dp-h4000dp screen lets the lists lay out enough children for getChildAt and isShown to
 * reach the cards.
 */
package com.elsaria.sangeethacare.m_commerce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.SangeethaOffersActivity;
import com.elsaria.sangeethacare.bankMoratarium.bankWebActivity;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.AssuredBackActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.DamagePrtectionActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.PricePrtectionActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.TheftPrtectionActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * HomeActivity shows HomeFragment's feed from the stand-in, and each card leads where the
 * code sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class HomeFeedTest {

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        // Clearing the stored preferences keeps a login from the first test out of the guest test.
        // The first test therefore logs in again on its own.
        new AppPreference(RuntimeEnvironment.getApplication()).clearAppPreference();
    }

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Intent next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The null check comes first, so a tap that started nothing fails with the expected screen's
     * name instead of a NullPointerException on getComponent.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theFeedLoadsAndItsCardsOpenTheirScreens() throws Exception {
        // The login happens before HomeActivity is built, so the feed loads for a signed-in
        // customer and "claim now" leads to the claim screen instead of the login.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        HomeActivity home = openHome();
        SliderView slider = home.findViewById(R.id.imageSlider);
        // The ViewPager is reached as the SliderView's first child, because the slider exposes no
        // id for it.
        ViewPager sliderPages = (ViewPager) slider.getChildAt(0);
        ViewPager offers = home.findViewById(R.id.vpOffers);
        // All four conditions are waited on together because the counts that follow read each
        // adapter directly and would fail on one that is still null.
        Wait.until("the feed", () -> AppHost.visibleText(home).contains("Samsung Galaxy A55 8GB 128GB")
                && sliderPages.getAdapter() != null && offers.getAdapter() != null
                && home.findViewById(R.id.OfferFrame).isShown());

        assertTrue(AppHost.visibleText(home).contains("Best Sellers"));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPagerBanner)).getAdapter().getCount());
        assertEquals(2, sliderPages.getAdapter().getCount());
        // The offers pager is expected to show one page per row of the offers_custom table.
        assertEquals(standin.State.table("offers_custom", "offer_id").all().size(), offers.getAdapter().getCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.video_rv)).getAdapter().getItemCount());
        assertTrue(AppHost.visibleText(home).containsAll(java.util.Arrays.asList("Samsung", "Chargers")));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.categories_rv)).getAdapter().getItemCount());

        // a product of a category row opens its page
        RecyclerView rows = home.findViewById(R.id.main_recycler_view);
        // The first category row is searched depth-first for its nested product list, and the
        // first product card of that list is clicked.
        RecyclerView products = firstChildOfType(rows.getChildAt(0), RecyclerView.class);
        products.getChildAt(0).findViewById(R.id.product_image).performClick();
        Intent product = next(home);
        assertOpens(ProductDetailsActivity.class, product);
        assertEquals("SMG-A55-8-128", product.getStringExtra("product_code"));
        // The product page is opened from the same Intent, to check that the passed product_code
        // loads that product.
        Activity page = AppHost.open(product);
        Wait.until("the product page", () -> AppHost.visibleText(page).contains("Samsung Galaxy A55 8GB 128GB"));

        // its heart set, the feed shows it set when loaded again, and a tap there takes it off
        products.getChildAt(0).findViewById(R.id.wish_list_image).performClick();
        // Success is judged by the shop_wishlist table gaining a row, not by the heart's drawable.
        Wait.until("wish-listed", () -> standin.State.table("shop_wishlist").all().size() == 1);
        // A second HomeActivity fetches the feed anew. A tap on its first heart is expected to
        // empty the table, which only holds if the reloaded card knows the product is already
        // wished.
        HomeActivity again = openHome();
        Wait.until("the feed again", () -> AppHost.visibleText(again).contains("Samsung Galaxy A55 8GB 128GB"));
        RecyclerView rowsAgain = again.findViewById(R.id.main_recycler_view);
        firstChildOfType(rowsAgain.getChildAt(0), RecyclerView.class).getChildAt(0)
                .findViewById(R.id.wish_list_image).performClick();
        Wait.until("taken off the wishlist", () -> standin.State.table("shop_wishlist").all().isEmpty());

        // the slider's banners: a store page in the app, a link in the browser
        assertOpens(bankWebActivity.class, tapSliderBanner(home, sliderPages, 0));
        // The second slider banner is expected to hand its link to another app as an ACTION_VIEW
        // Intent, not to open a screen of this app.
        Intent link = tapSliderBanner(home, sliderPages, 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.phoneshop.example/Student-Of-The-Year", link.getDataString());

        // a video of the list opens in the YouTube app
        RecyclerView videos = home.findViewById(R.id.video_rv);
        // The second video row is expected to produce a vnd.youtube: URI plus a VIDEO_ID extra
        // holding the same id.
        videos.getChildAt(1).performClick();
        Intent video = next(home);
        assertEquals("vnd.youtube:71uZQNYyE6k", video.getDataString());
        assertEquals("71uZQNYyE6k", video.getStringExtra("VIDEO_ID"));

        // a logged-in customer's "claim now" opens the claim screen
        home.findViewById(R.id.dp_claim_now_btn).performClick();
        assertOpens(ClaimMainActivity.class, next(home));

        // an offer card without a coupon yet opens the offer's form
        tap(offers);
        // The offer tap goes through the pager's touch handling, not performClick, so the wait
        // lets SangeethaOffersActivity start before its offer_id is read.
        Intent offer = Screens.waitForScreen(home, SangeethaOffersActivity.class);
        assertEquals("CO1", offer.getStringExtra("offer_id"));
    }

    @Test
    public void aGuestsCardsOpenTheInfoPagesAndClaimsAskForLogin() throws Exception {
        // There is no login here, and setUp cleared the preferences, so the feed loads for a
        // guest.
        HomeActivity home = openHome();
        Wait.until("the feed", () -> AppHost.visibleText(home).contains("Samsung Galaxy A55 8GB 128GB"));
        // Each learn-more click is checked right away, because next consumes the started Intent.
        // The price Intent is kept so its page can be opened at the end.
        home.findViewById(R.id.pp_learn_more_btn).performClick();
        Intent price = next(home);
        assertOpens(PricePrtectionActivity.class, price);
        home.findViewById(R.id.tp_learn_more_btn).performClick();
        assertOpens(TheftPrtectionActivity.class, next(home));
        home.findViewById(R.id.dp_learn_more_btn).performClick();
        assertOpens(DamagePrtectionActivity.class, next(home));
        home.findViewById(R.id.ab_learn_more_btn).performClick();
        assertOpens(AssuredBackActivity.class, next(home));

        home.findViewById(R.id.tp_claim_now_btn).performClick();
        Intent login = next(home);
        assertOpens(LoginAcitivity.class, login);
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK set, which the mask test
        // checks without caring about other flags.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // the price-protection page shows its picture from the store back end
        PricePrtectionActivity page = (PricePrtectionActivity) AppHost.open(price);
        ImageView picture = page.findViewById(R.id.image);
        // The picture counts as shown once a BitmapDrawable, a decoded bitmap, is set on the
        // ImageView.
        Wait.until("the picture", () -> picture.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Unlike tapBanner, this reads the page view as the holder's first child rather than from
     * instantiateItem's result. The looper is not idled, so the click must start its activity at
     * once.
     */
    private static Intent tapSliderBanner(HomeActivity home, ViewPager pages, int position) {
        FrameLayout holder = new FrameLayout(home);
        pages.getAdapter().instantiateItem(holder, position);
        holder.getChildAt(0).performClick();
        return next(home);
    }

    /** A tap on the pager: down, up, then the double-tap wait that confirms a single tap. */
    private static void tap(View view) {
        // Both events share one downTime, and the up event comes 50 ms later. The point 20,20
        // falls inside the pager.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Advancing the looper by 500 ms lets the delayed single-tap confirmation fire, so the tap
        // counts as single.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Searches depth-first, checking the root before its children, so a root that already has the
     * type is returned itself. Returns null when no view of that type exists.
     */
    private static <T extends View> T firstChildOfType(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstChildOfType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
