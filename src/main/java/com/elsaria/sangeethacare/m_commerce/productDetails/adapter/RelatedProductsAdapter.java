/*
 * Binds a list of related products to index_item rows in a RecyclerView. Each row shows the name,
 * the price, an optional struck-through regular price, an optional discount percent and the first
 * image, loaded with Picasso. onCreateViewHolder stores the parent's Context in a shared field.
 * onBindViewHolder's image click listener later uses that Context to open ProductDetailsActivity
 * for the product code of the row. The holder looks up each view once, so binding only sets text,
 * visibility and listeners.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.RelatedProductsItem;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RelatedProductsAdapter extends RecyclerView.Adapter<RelatedProductsAdapter.ProductHolder> {
    /**
     * Held by reference from the constructor, so later changes to the caller's list show only
     * after the adapter is notified.
     */
    private List<RelatedProductsItem> products;
    /**
     * Set in onCreateViewHolder, which RecyclerView calls for a holder before binding it, so the
     * image click listener finds it already assigned.
     */
    private Context context;

    public RelatedProductsAdapter(List<RelatedProductsItem> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, final int position) {

        holder.nameText.setText(products.get(position).getName());
        // With a special price, that price becomes the main price and the regular price moves to
        // specialPriceText with a strike-through. For example, special 899 and price 999 show ₹899
        // above a struck ₹999. Otherwise the regular price is shown and the second field is
        // hidden.
        if (!TextUtils.isEmpty(products.get(position).getSpecialPrice())) {
            holder.priceText.setText(String.format("₹%s", products.get(position).getSpecialPrice()));
            // The strike flag is ORed into the existing paint flags so the others are kept; the
            // else branch hides the view instead of clearing the flag.
            holder.specialPriceText.setPaintFlags(holder.specialPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.specialPriceText.setText(String.format("₹%s", products.get(position).getPrice()));
            holder.specialPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.priceText.setText(String.format("₹%s", products.get(position).getPrice()));
            holder.specialPriceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(products.get(position).getDiscount())) {
            holder.discountText.setVisibility(View.VISIBLE);
            // %% writes a literal percent sign, so a discount of "10" is shown as 10%.
            holder.discountText.setText(String.format("%s%%", products.get(position).getDiscount()));
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        // Only the first image is shown, so each product's image list must hold at least one
        // entry.
        String image = products.get(position).getImages().get(0);
        // The wish-list icon and pickup label of index_item are hidden for every related product.
        holder.wish_list_image.setVisibility(View.GONE);
        holder.pickup_type.setVisibility(View.GONE);
        Picasso.get().load(image).into(holder.productImage);

        // Only the product code carries data. Every other extra is an empty string, except
        // isAPiCall "0" and viewAll "single".
        holder.productImage.setOnClickListener(view ->
                context.startActivity(new Intent(context, ProductDetailsActivity.class)
                        .putExtra("product_code", products.get(position).getProductCode()).
                                putExtra("name", "").putExtra("category_id", "")
                        .putExtra("page_name", "").putExtra("orderId", "")
                        .putExtra("storedeals", "").putExtra("orderStatus", "")
                        .putExtra("search", "").
                                putExtra("isAPiCall", "0")
                        .putExtra("uniqueName", "").putExtra("viewAll", "single"))
        );

    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_item, parent, false);
        return new ProductHolder(view);
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView productImage;
        private AppCompatImageView wish_list_image;
        private AppCompatTextView nameText;
        private AppCompatTextView priceText;
        private AppCompatTextView specialPriceText;
        private AppCompatTextView discountText;
        private AppCompatTextView pickup_type;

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
