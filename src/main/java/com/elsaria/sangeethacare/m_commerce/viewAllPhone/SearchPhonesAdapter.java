/*
 * Binds search results to the index_item_view_all card, using holders that look up views with
 * findViewById. Each card shows the name, rupee prices, discount, first image and a heart for
 * wishlist state. Tapping the heart calls the add or delete view model taken from the host
 * activity and observes the answer. On success it flips both the item's is_wishlist flag and the
 * icon in place, without rebinding the row. Tapping the card opens ProductDetailsActivity with the
 * product code and the category and search strings given at construction. A user who is not logged
 * in is sent to login in a cleared task instead.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.addWishlist.AddToWishListViewModel;
import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListItemViewModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The products found by a search, two to a row as on the listings: name, price, discount, image
 * and the wishlist heart (login needed). A tap opens the product with the search it came from.
 */
public class SearchPhonesAdapter extends RecyclerView.Adapter<SearchPhonesAdapter.PhoneHolder> {

    /**
     * Used for toasts, AppPreference and the login intent. The separate activity field serves
     * inflation, view models and observers.
     */
    private final Context context;
    private final String userId;
    private final List<MainProductItem> products;
    private final FragmentActivity activity;
    private final String categoryName;
    private final String categoryId;
    private final String search;

    public SearchPhonesAdapter(Context context, String userId, List<MainProductItem> products, Context activity,
                               String categoryName, String categoryId, String search) {
        this.context = context;
        this.userId = userId;
        this.products = products;
        // The cast throws ClassCastException here if the caller passes a context that is not a
        // FragmentActivity. ViewModelProvider and observe below need a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.search = search;
    }

    /**
     * Looks up the card's views once per inflated row, so binding doesn't search the view tree
     * again.
     */
    static class PhoneHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView productImage;
        final AppCompatImageView wishListImage;
        final AppCompatTextView nameText;
        final AppCompatTextView priceText;
        final AppCompatTextView specialPriceText;
        final AppCompatTextView discountText;
        final CardView mainView;

        PhoneHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.product_image);
            wishListImage = view.findViewById(R.id.wish_list_image);
            nameText = view.findViewById(R.id.name_tv);
            priceText = view.findViewById(R.id.price_tv);
            specialPriceText = view.findViewById(R.id.special_price_tv);
            discountText = view.findViewById(R.id.discount_tv);
            mainView = view.findViewById(R.id.main_view);
        }
    }

    @NonNull
    @Override
    public PhoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhoneHolder(LayoutInflater.from(activity).inflate(R.layout.index_item_view_all, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneHolder holder, int position) {
        MainProductItem item = products.get(position);
        holder.nameText.setText(item.getName());
        // With a special price, that price becomes the main one and the regular price is shown
        // struck through. For example, special "899" and price "999" show ₹899 next to a struck
        // ₹999. Without a special price, only the regular price shows.
        if (!TextUtils.isEmpty(item.getSpecialPrice())) {
            holder.priceText.setText(String.format("\u20b9%s", item.getSpecialPrice()));
            // ORing in the flag keeps the view's other paint flags.
            holder.specialPriceText.setPaintFlags(holder.specialPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.specialPriceText.setText(String.format("\u20b9%s", item.getPrice()));
            holder.specialPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.priceText.setText(String.format("\u20b9%s", item.getPrice()));
            // Hidden explicitly because a recycled row may have left it visible.
            holder.specialPriceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDiscount())) {
            holder.discountText.setVisibility(View.VISIBLE);
            // %% prints a literal percent sign, so a discount of "10" shows as "10%".
            holder.discountText.setText(String.format("%s%%", item.getDiscount()));
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        // Only the first image is loaded. With no images, Picasso is not called.
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            Picasso.get().load(item.getImages().get(0)).into(holder.productImage);
        }
        // An is_wishlist of 0 shows the outline heart. Any other value shows the red heart.
        holder.wishListImage.setImageResource(item.getIs_wishlist() == 0
                ? R.drawable.ic_wishlist_heart_new : R.drawable.ic_wishlist_heart_red);
        holder.wishListImage.setOnClickListener(view -> toggleWishList(holder, item));
        // categoryName goes under "name" and the search text under "search". The order extras are
        // sent as empty strings.
        holder.mainView.setOnClickListener(view -> activity.startActivity(new Intent(activity, ProductDetailsActivity.class)
                .putExtra("product_code", item.getProductCode())
                .putExtra("name", categoryName)
                .putExtra("category_id", categoryId)
                .putExtra("orderId", "")
                .putExtra("orderStatus", "")
                .putExtra("search", search)
                .putExtra("page_name", "search")));
    }

    /**
     * Decides from the item's cached is_wishlist flag rather than asking the server: 0 adds by
     * product id, and anything else deletes by product code. The flag and icon change only on a
     * true status, so a failed call leaves both as they were.
     */
    private void toggleWishList(PhoneHolder holder, MainProductItem item) {
        if (!new AppPreference(context).isUserLoggedIn()) {
            Toast.makeText(context, "Login Required!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, LoginAcitivity.class);
            // NEW_TASK is needed when starting from a context that may not be an activity.
            // Together with CLEAR_TASK it removes the current task's screens, so back from login
            // does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return;
        }
        if (item.getIs_wishlist() == 0) {
            // The view model is scoped to the host activity, so all rows share one instance. Each
            // tap adds an observer on the returned LiveData, and that observer lives until the
            // activity is destroyed.
            new ViewModelProvider(activity).get(AddToWishListViewModel.class).addToWishList(userId, item.getId())
                    .observe(activity, response -> {
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.isStatus()) {
                            item.setIs_wishlist(1);
                            holder.wishListImage.setImageResource(R.drawable.ic_wishlist_heart_red);
                        }
                    });
        } else {
            new ViewModelProvider(activity).get(WishListItemViewModel.class).deleteWishList(userId, item.getProductCode())
                    .observe(activity, response -> {
                        // A null delete answer is reported as a failure and leaves the flag and
                        // icon untouched.
                        if (response == null) {
                            Toast.makeText(context, "Could not remove from your wishlist", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.isStatus()) {
                            item.setIs_wishlist(0);
                            holder.wishListImage.setImageResource(R.drawable.ic_wishlist_heart_new);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return products == null ? 0 : products.size();
    }
}
