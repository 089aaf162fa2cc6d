/*
 * Binds one horizontal row of product cards, each showing a name, a price with an optional
 * struck-through original, a discount badge, an image and a wishlist heart. The heart toggles the
 * item's wishlist flag through view models scoped to the host HomeActivity. It updates the cached
 * product and the icon when the response reports success. Without login, the heart sends the user
 * to a login screen that clears the task. Tapping the image opens ProductDetailsActivity with the
 * brand, page and source values passed in at construction.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.app.Activity;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.addWishlist.AddToWishListViewModel;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.home.BrandDataItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.utils.WishListInterface;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListItemViewModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductPageAdapter extends RecyclerView.Adapter<ProductPageAdapter.ProductHolder> {

    private ArrayList<BrandDataItem> products;
    private HomeActivity context;
    /**
     * Stays empty unless a logged-in user with login data exists when a holder is created; the
     * wishlist calls send it as the user id.
     */
    private String userId = "";
    String phoneBrand;
    String categoryId;
    String isApiCall;
    String uniquePage;
    String pageName;
    String viewFrom;
    private AppPreference appPreference;

    /**
     * The context must be a HomeActivity, because it serves as the ViewModelStoreOwner and
     * LifecycleOwner for the wishlist calls.
     */
    ProductPageAdapter(Activity context, ArrayList<BrandDataItem> products, WishListInterface wishListInterface, String phoneBrand, String categoryId, String isApiCall, String uniquePage, String pageName,String viewFrom) {
        this.products = products;
        this.phoneBrand = phoneBrand;
        this.categoryId = categoryId;
        this.isApiCall = isApiCall;
        this.uniquePage = uniquePage;
        this.pageName = pageName;
        this.viewFrom=viewFrom;
        this.context = (HomeActivity) context;
    }


    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_item, parent, false);
        // appPreference is first set here and binding reads it, which works because RecyclerView
        // creates a holder before binding it. The user id is refreshed each time a holder is
        // created.
        appPreference = new AppPreference(context);
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {

        holder.nameText.setText(products.get(position).getName());
        String price = products.get(position).getPrice();
        String specialPrice = products.get(position).getSpecialPrice();
        // price must parse as an int or parseInt throws NumberFormatException; a zero or negative
        // price shows "-".
        if (Integer.parseInt(price) > 0) {
            // With a special price, priceText shows it and specialPriceText shows the regular
            // price struck through. For example, price "15999" and special "13999" give "₹13999"
            // above a crossed-out "₹15999".
            if (!TextUtils.isEmpty(products.get(position).getSpecialPrice())) {
                holder.priceText.setText(String.format("₹%s", products.get(position).getSpecialPrice()));
                holder.specialPriceText.setPaintFlags(holder.specialPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.specialPriceText.setText(String.format("₹%s", products.get(position).getPrice()));
                holder.specialPriceText.setVisibility(View.VISIBLE);
            } else {
                holder.priceText.setText(String.format("₹%s", products.get(position).getPrice()));
                holder.specialPriceText.setVisibility(View.GONE);
            }
        } else {
            holder.priceText.setText("-");
            holder.specialPriceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(products.get(position).getDiscount())) {
            holder.discountText.setVisibility(View.VISIBLE);
            // %% is a literal percent sign, so discount "12" reads "12%".
            holder.discountText.setText(String.format("%s%%", products.get(position).getDiscount()));
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        // The pickup badge is always hidden in this row.
        holder.pickup_type.setVisibility(View.GONE);
        // is_wishlist 0 means not wishlisted; any other value shows the red heart.
        if (products.get(position).getIs_wishlist() == 0) {
            holder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_new);
        } else {
            holder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_red);
        }
        holder.wish_list_image.setOnClickListener(v -> {
            // Login is checked on tap, but the user id sent is the one captured at holder
            // creation.
            if (appPreference.isUserLoggedIn()) {
                if (products.get(position).getIs_wishlist() == 0) {
                    // The view model is scoped to the activity, so all rows share one instance,
                    // and each tap registers a new observer with the activity as owner. A failed
                    // add leaves the flag and icon unchanged.
                    AddToWishListViewModel viewModel = new ViewModelProvider(context).get(AddToWishListViewModel.class);
                    viewModel.addToWishList(userId, products.get(position).getId()).observe(context, response -> {
                        if (response.isStatus()) {
                            products.get(position).setIs_wishlist(1);
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            holder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_red);
                        }
                    });

                } else {
                    WishListItemViewModel viewModel = new ViewModelProvider(context).get(WishListItemViewModel.class);
                    // Removal is keyed by product code, while adding uses the product id.
                    viewModel.deleteWishList(userId, products.get(position).getProductCode()).observe(context, response -> {
                        // A null response shows a fixed failure toast and changes neither the flag
                        // nor the icon.
                        if (response == null) {
                            Toast.makeText(context, "Could not remove from your wishlist", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.isStatus()) {
                            holder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_new);
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            products.get(position).setIs_wishlist(0);
                        } else {
                            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                moveToLogin();
            }
        });
        // Every product needs at least one image URL. Only the first is loaded, and an empty list
        // throws IndexOutOfBoundsException.
        String imagesUrl = products.get(position).getImages().get(0);
        Picasso.get().load(imagesUrl).into(holder.productImage);
        // The lambda captures the bound position, so the extras come from the product at that
        // position at tap time.
        holder.productImage.setOnClickListener(v -> context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("product_code", products.get(position).getProductCode()).putExtra("name", phoneBrand)
                .putExtra("search", "").putExtra("orderId", "")
                .putExtra("storedeals", "").putExtra("orderStatus", "")
                .putExtra("category_id", products.get(position).getCategoryId()).putExtra("page_name",pageName)
                .putExtra("isAPiCall", isApiCall).putExtra("uniqueName", uniquePage)
                .putExtra("viewAll",viewFrom)));
    }

    private void moveToLogin() {
        Intent intent = new Intent(context, LoginAcitivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so pressing back from login does not
        // return to the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView productImage, wish_list_image;
        private AppCompatTextView nameText, priceText, specialPriceText, discountText, pickup_type;

        ProductHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            wish_list_image = itemView.findViewById(R.id.wish_list_image);
            nameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.price_tv);
            specialPriceText = itemView.findViewById(R.id.special_price_tv);
            discountText = itemView.findViewById(R.id.discount_tv);
            pickup_type = itemView.findViewById(R.id.pickup_type);
        }
    }
}
