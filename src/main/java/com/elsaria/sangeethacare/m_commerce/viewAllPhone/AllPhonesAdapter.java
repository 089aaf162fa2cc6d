/*
 * Binds product cards to a RecyclerView, with each null list entry shown as a loading row. A card
 * shows the name, the price with an optional struck-through original, the discount, a tag badge, a
 * pickup label and a wishlist heart. Tapping a card opens ProductDetailsActivity with the product
 * code and the listing context given to the constructor. The heart adds or removes the item
 * through activity-scoped wishlist view models, updating the entry and the icon on success.
 * Logged-out users are sent to login. onCreateViewHolder sets the fields that binding and clicks
 * rely on.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.addWishlist.AddToWishListViewModel;
import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListItemViewModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type of a product row, while getItemViewType returns 1 for a null entry, which selects the
     * loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Holds the caller's list itself, so null loading markers the caller adds appear here, and
     * wishlist flags set here are seen by the caller.
     */
    private final List<MainProductItem> productList;
    private DisplayImageOptions options;
    Context baseContext;
    String phoneBrand, deals;
    /**
     * Assigned only in onCreateViewHolder and used by toasts and moveToLogin.
     */
    private Context context;
    /**
     * Created in onCreateViewHolder, and the wishlist click listener depends on it.
     */
    private AppPreference appPreference;
    /**
     * Starts as the constructor's user_id and is replaced by the stored registration ID whenever a
     * holder is created for a logged-in user.
     */
    private String userId;
    private LayoutInflater inflater;
    /**
     * The constructor casts its activity argument to ViewAllPhonesActivity, so any other Context
     * fails with ClassCastException.
     */
    private final ViewAllPhonesActivity activity;
    /**
     * These fields, and the brand, count and filter fields, are only forwarded as extras to
     * ProductDetailsActivity.
     */
    String categoryId,uniquePage,pageName;
    String isApiCall, viewFrom, brandId, brandSelected;
    int count;
    String attributeFilter= "";
    String priceFilter = "";
    String sortType = "";

    AllPhonesAdapter(Context context, String user_id, List<MainProductItem> productsList,
                     Context activity, String phoneBrand, String categoryId, String isAPiCall, String uniquePage, String pageName,String viewFrom, String deals,
                     String brandid, String brand_selected,String attributeFilter, String priceFilter, String sortType, int count) {
        inflater = LayoutInflater.from(context);
        baseContext = context;
        this.productList = productsList;
        this.activity = (ViewAllPhonesActivity) activity;
        this.userId = user_id;
        this.phoneBrand = phoneBrand;
        this.categoryId = categoryId;
        this.viewFrom = viewFrom;
        this.isApiCall = isAPiCall;
        this.brandId = brandid;
        this.brandSelected = brand_selected;
        this.deals = deals;
        this.count = count;
        this.uniquePage = uniquePage;
        this.attributeFilter = attributeFilter;
        this.priceFilter = priceFilter;
        this.sortType = sortType;
        this.pageName = pageName;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks the loading row, and any non-null item is a product row.
        return productList.get(position) == null ? 1 : VIEW_TYPE_ITEM;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;

            myHolder.nameText.setText(productList.get(position).getName());
            // From this list, orderId, orderStatus and search are always empty strings.
            myHolder.frameLayout.setOnClickListener(view -> activity.startActivity(new Intent(activity, ProductDetailsActivity.class)
                    .putExtra("product_code", productList.get(position).getProductCode())
                    .putExtra("name", phoneBrand)
                    .putExtra("category_id", categoryId)
                    .putExtra("storedeals", deals)
                    .putExtra("orderId", "")
                    .putExtra("orderStatus", "")
                    .putExtra("attribute_filter", attributeFilter)
                    .putExtra("price_filter", priceFilter)
                    .putExtra("sort", sortType)
                    .putExtra("count", count)
                    .putExtra("storedeals", deals)
                    .putExtra("page_name", pageName)
                    .putExtra("brand_id", brandId)
                    .putExtra("brand_selected", brandSelected)
                    .putExtra("search", "")
                    .putExtra("isAPiCall",isApiCall)
                    .putExtra("uniqueName", uniquePage)
                    .putExtra("viewAll", viewFrom)));

            /*Product price*/
            String price = productList.get(position).getPrice();
            String isSpecial = productList.get(position).getSpecialPrice();
            String showTag = productList.get(position).getShowTag();
            String tagColor = productList.get(position).getTagColor();
            String tagName = productList.get(position).getTagName();


            // Only "1", ignoring case, shows the tag. tagColor must be a string Color.parseColor
            // accepts, such as "#FF0000", or it throws IllegalArgumentException. SRC_IN tints the
            // badge image with that colour.
            if (showTag.equalsIgnoreCase("1")){
                myHolder.emiOfferView.setVisibility(View.VISIBLE);
                myHolder.emiText.setText(tagName);
                int parseColor = Color.parseColor(tagColor);
                myHolder.onEmiOfferImage.setColorFilter(new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_IN));
            }else{
                // Setting GONE is needed because a recycled holder may still show the badge of an
                // earlier item.
                myHolder.emiOfferView.setVisibility(View.GONE);
            }


            // price must be a whole-number string, since parseInt throws NumberFormatException on
            // decimals or empty text. With price "15999" and special price "13999" the card shows
            // "₹13999" and a struck-through "₹15999". With price "0" it shows "-".
            if (Integer.parseInt(price) > 0) {
                if (!TextUtils.isEmpty(productList.get(position).getSpecialPrice())) {
                    myHolder.priceText.setText(String.format("₹%s", productList.get(position).getSpecialPrice()));
                    // The OR adds strike-through while keeping the other paint flags. The flag is
                    // never cleared, but the other branches hide this view.
                    myHolder.specialPriceText.setPaintFlags(myHolder.specialPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    myHolder.specialPriceText.setText(String.format("₹%s", productList.get(position).getPrice()));
                    myHolder.specialPriceText.setVisibility(View.VISIBLE);
                } else {
                    myHolder.priceText.setText(String.format("₹%s", productList.get(position).getPrice()));
                    myHolder.specialPriceText.setVisibility(View.GONE);
                }
            } else {
                myHolder.priceText.setText("-");
                myHolder.specialPriceText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(productList.get(position).getDiscount())) {
                myHolder.discountText.setVisibility(View.VISIBLE);
                // %% prints a literal percent sign, so a discount of "12" reads "12%".
                myHolder.discountText.setText(String.format("%s%%", productList.get(position).getDiscount()));
            } else {
                myHolder.discountText.setVisibility(View.GONE);
            }

            // Only the first image is shown, and an empty image list throws
            // IndexOutOfBoundsException.
            String product_image = productList.get(position).getImages().get(0);
            // NO_CACHE and NO_STORE make Picasso skip its memory cache for both reading and
            // writing, so every bind fetches the image again.
            Picasso.get().load(product_image).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(myHolder.productImage);

            // Only pickup type "2" hides the pickup label, and any other value shows it.
            if (productList.get(position).getPickup_type().equals("2")) {
                myHolder.pickup_type.setVisibility(View.GONE);
            } else {
                myHolder.pickup_type.setVisibility(View.VISIBLE);
            }

            // 0 means not in the wishlist, and any other value shows the filled red heart.
            if (productList.get(position).getIs_wishlist() == 0) {
                myHolder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_new);
            } else {
                myHolder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_red);
            }
            // appPreference and context come from onCreateViewHolder, which runs before any holder
            // can be bound.
            myHolder.wish_list_image.setOnClickListener(view -> {
                if (appPreference.isUserLoggedIn()) {
                    if (productList.get(position).getIs_wishlist() == 0) {
                        // ViewModelProvider(activity) returns the activity's own instance of the
                        // view model, and each tap calls observe again with the activity as owner.
                        // On success the flag becomes 1, so the next tap takes the remove path.
                        new ViewModelProvider(activity)
                                .get(AddToWishListViewModel.class)
                                .addToWishList(userId, productList.get(position).getId())
                                .observe(activity, response -> {
                                    if (response.isStatus()) {
                                        productList.get(position).setIs_wishlist(1);
                                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                                        myHolder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_red);
                                    }
                                });
                    } else {
                        // Removal is keyed by product code, while adding uses the item id.
                        new ViewModelProvider(activity)
                                .get(WishListItemViewModel.class)
                                .deleteWishList(userId, productList.get(position).getProductCode())
                                .observe(activity, response -> {
                                    // A null response counts as failure and leaves the flag and
                                    // icon unchanged.
                                    if (response == null) {
                                        Toast.makeText(context, "Could not remove from your wishlist", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (response.isStatus()) {
                                        myHolder.wish_list_image.setImageResource(R.drawable.ic_wishlist_heart_new);
                                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                                        productList.get(position).setIs_wishlist(0);
                                    } else {
                                        // On a false status the server message is shown and the
                                        // heart stays red.
                                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    moveToLogin();
                }
            });


        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).loading_item.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Runs for every new holder. It resets context and appPreference and replaces userId when
        // the user is logged in and login data is stored.
        context = viewGroup.getContext();
        appPreference = new AppPreference(context);
        if (appPreference.isUserLoggedIn()) {
            if (appPreference.getLoginData() != null) {
                userId = appPreference.getLoginData().getRegistrationId();
            }
        }
        if (i == VIEW_TYPE_ITEM) {
            // Both layouts are inflated with an inflater taken from the activity rather than from
            // the parent's context.
            View view = LayoutInflater.from(activity).inflate(R.layout.index_item_view_all, viewGroup, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingViewHolder(view);
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView productImage;
        private AppCompatImageView wish_list_image;
        private AppCompatTextView nameText, priceText, specialPriceText, discountText;
        AppCompatImageView posterImage;
        private CardView frameLayout;
        private AppCompatTextView pickup_type;
        ProgressBar progressImage;
        RelativeLayout emiOfferView;
        AppCompatImageView onEmiOfferImage;
        private AppCompatTextView emiText;


        private MyViewHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.product_image);
            wish_list_image = view.findViewById(R.id.wish_list_image);
            nameText = view.findViewById(R.id.name_tv);
            priceText = view.findViewById(R.id.price_tv);
            specialPriceText = view.findViewById(R.id.special_price_tv);
            discountText = view.findViewById(R.id.discount_tv);
            posterImage = view.findViewById(R.id.posterImage);
            frameLayout = view.findViewById(R.id.main_view);
            pickup_type = view.findViewById(R.id.pickup_type);
            progressImage = view.findViewById(R.id.progressImage);
            emiOfferView = view.findViewById(R.id.emiOfferView);
            onEmiOfferImage = view.findViewById(R.id.onEmiOffer);
            emiText = view.findViewById(R.id.emiText);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout loading_item;

        private LoadingViewHolder(View view) {
            super(view);
            loading_item = view.findViewById(R.id.loading_item);
        }
    }

    private void moveToLogin() {
        Toast.makeText(context, "Login Required!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, LoginAcitivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task, so the login screen replaces the whole
        // back stack and back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
