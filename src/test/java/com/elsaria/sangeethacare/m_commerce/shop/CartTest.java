/*
 * Covers the cart, the save-for-later list and the wishlist. Items are added through
 * ProductDetailsViewModel.addToCart and AddToWishListViewModel.addToWishList, and each result is
 * awaited with Shop.await before a screen opens. Row buttons are then clicked, and the effects are
 * checked in the shop_cart and shop_wishlist tables of standin.State, in the toolbar badge and in
 * the next started screen. A cart row's "saved" column is expected to read "1" while saved for
 * later and "0" once back in the cart.
 */
package com.elsaria.sangeethacare.m_commerce.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityMyCartBinding;
import com.elsaria.sangeethacare.databinding.ActivityMyWishListBinding;
import com.elsaria.sangeethacare.databinding.ActivitySaveForLaterBinding;
import com.elsaria.sangeethacare.databinding.CartItemLayoutBinding;
import com.elsaria.sangeethacare.databinding.SavedItemLayoutBinding;
import com.elsaria.sangeethacare.databinding.WishListItemLayoutBinding;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.m_commerce.addWishlist.AddToWishListViewModel;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsViewModel;
import com.elsaria.sangeethacare.m_commerce.saveForLaterItem.SaveForLaterListActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The cart with its total, save for later and back with the count badge, checkout; the wishlist. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The user id passed to the view models. The wishlist and cart tables are filtered on it as
     * well.
     */
    private static final String USER = "REG1001";

    @Before
    public void setUp() {
        AppHost.boot();
        standin.State.reset();
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    /**
     * Reads the first shop_cart row for the product. It throws IndexOutOfBoundsException if the
     * product has no row.
     */
    private static String saved(String productId) {
        return standin.State.table("shop_cart").where("product_id", productId).get(0).get("saved").getAsString();
    }

    @Test
    public void cartShowsItsRowsAndTotalSavesForLaterAndChecksOut() {
        // Product 101 is added with variant V1 and product 103 with an empty variant, so the cart
        // holds two rows.
        Shop.await("added", new ProductDetailsViewModel().addToCart(RuntimeEnvironment.getApplication(), USER, "101", "V1"));
        Shop.await("added", new ProductDetailsViewModel().addToCart(RuntimeEnvironment.getApplication(), USER, "103", ""));
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class).setup().get();
        ActivityMyCartBinding cartBinding = Shop.binding(cart);
        RecyclerView rows = cartBinding.cartRecyclerView;
        Wait.until("cart rows", () -> rows.getAdapter().getItemCount() == 2);
        Shop.layOut(cart);
        List<String> shown = AppHost.visibleText(cart);
        assertTrue(shown.toString(), shown.contains("Samsung Galaxy A55 8GB 128GB"));
        // The expected total is 34999 + 1499 + 19999 = 56497, shown after the rupee sign and a
        // space.
        assertTrue(shown.toString(), shown.contains("\u20b9 " + (34999 + 1499 + 19999)));

        Shop.layOut(rows);
        // The row at adapter position 1 is product 103, as the saved flag read right after shows.
        CartItemLayoutBinding row = Shop.binding(rows.findViewHolderForAdapterPosition(1).itemView);
        row.saveForLater.performClick();
        Wait.until("saved for later", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("1", saved("103"));

        SaveForLaterListActivity savedList = Robolectric.buildActivity(SaveForLaterListActivity.class).setup().get();
        ActivitySaveForLaterBinding savedBinding = Shop.binding(savedList);
        // The badge reading "1" counts the single row still in the cart while 103 sits in the
        // saved list.
        Wait.until("saved row and badge", () -> savedBinding.recyclerView.getAdapter() != null
                && savedBinding.recyclerView.getAdapter().getItemCount() == 1
                && "1".contentEquals(savedBinding.toolbarCart.cartText.getText()));
        Shop.layOut(savedBinding.recyclerView);
        // The saved item must not be labelled out of stock.
        assertFalse(AppHost.visibleText(savedList).contains(savedList.getString(R.string.out_of_stock)));
        SavedItemLayoutBinding savedRow = Shop.binding(savedBinding.recyclerView.getChildAt(0));
        // The saved row's button moves the item back and opens the cart. The flag returns to "0",
        // and the badge counts both rows again.
        savedRow.saveForLater.performClick();
        Screens.waitForScreen(savedList, CartListActivity.class);
        assertEquals("0", saved("103"));
        Wait.until("badge counts it", () -> "2".contentEquals(savedBinding.toolbarCart.cartText.getText()));

        // Proceeding from the cart is expected to open MyAddressActivity, once posted work has
        // run.
        cartBinding.cartProceedBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MyAddressActivity.class.getName(), Screens.nextScreen(cart).getComponent().getClassName());
    }

    @Test
    public void wishlistListsWhatWasAddedRemovesOneAndMovesTheOtherToTheCart() {
        // Product 104 is wished before product 102. The rows are then expected in that order, with
        // 102 second.
        assertTrue(Shop.await("wished", new AddToWishListViewModel().addToWishList(USER, "104")).isStatus());
        assertTrue(Shop.await("wished", new AddToWishListViewModel().addToWishList(USER, "102")).isStatus());
        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView rows = ((ActivityMyWishListBinding) Shop.binding(wishList)).wishListRecyclerView;
        Wait.until("wishlist rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Shop.layOut(rows);
        WishListItemLayoutBinding second = Shop.binding(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Samsung Galaxy A55 8GB 256GB", second.cartItemProductNameTv.getText().toString());

        // Deleting asks for confirmation in an AlertDialog. The looper is idled so the dialog
        // exists before its positive button is clicked.
        second.deleteItem.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("one row left", () -> rows.getAdapter().getItemCount() == 1);
        Shop.layOut(rows);
        WishListItemLayoutBinding first = Shop.binding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Apple iPhone 15 128GB", first.cartItemProductNameTv.getText().toString());

        // Adding the remaining item, 104, to the cart is expected to move it: it appears in
        // shop_cart, and the user's wishlist ends up empty.
        first.addCart.performClick();
        Screens.waitForScreen(wishList, CartListActivity.class);
        assertEquals("104", standin.State.table("shop_cart").where("user_id", USER).get(0).get("product_id").getAsString());
        assertTrue(standin.State.table("shop_wishlist").where("user_id", USER).isEmpty());
    }
}
