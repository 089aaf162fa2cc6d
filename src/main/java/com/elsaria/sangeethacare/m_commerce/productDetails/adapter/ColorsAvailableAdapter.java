/*
 * Renders a row of colour variants for a product and opens the variant the user taps. Each
 * ColorImage is bound into its item layout. The item whose selected-colour id matches the id given
 * at construction gets a stroke in the primary dark colour, and every other item gets a grey
 * stroke. Tapping any swatch starts ProductDetailsActivity for that variant's product code. The
 * Context used for resources and navigation is taken from the parent view in onCreateViewHolder,
 * before any binding happens.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ColorsListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.ColorImage;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.List;

public class ColorsAvailableAdapter extends RecyclerView.Adapter<ColorsAvailableAdapter.MyViewHolder> {

    private List<ColorImage> colors;
    private Context context;
    /**
     * Compared against each item's getSelectedColorId() to choose the highlighted swatch. It must
     * be non-null, because equals is called on it.
     */
    private String selectedColorId;

    public ColorsAvailableAdapter(List<ColorImage> Colors, String selectedColorId) {
        this.colors = Colors;
        this.selectedColorId = selectedColorId;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.colorsListItemBinding.setColorsImage(colors.get(position));
        // Both stroke variants are built on each bind from the same grey rounded background, and
        // one is then chosen below. For example, with selectedColorId "12", an item reporting "12"
        // gets the dark stroke and one reporting "7" gets the grey stroke.
        Drawable drawable = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.rect_cornor_grey_bg),
                context.getResources().getColor(R.color.colorPrimaryDarkApp));

        Drawable drawable1 = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.rect_cornor_grey_bg),
                context.getResources().getColor(R.color.main_grey));

        if (selectedColorId.equals(colors.get(position).getSelectedColorId())) {
            holder.colorsListItemBinding.categoryView.setBackground(drawable);
        } else {
            holder.colorsListItemBinding.categoryView.setBackground(drawable1);
        }

        holder.colorsListItemBinding.categoryView.setOnClickListener(v -> {
            Log.e("test", "test");
            // Only the product code varies per swatch. Every other extra is sent blank, except
            // isAPiCall as "0" and viewAll as "single", the same set the slider adapter sends when
            // it opens product details.
            Intent intent = new Intent(context, ProductDetailsActivity.class)
                    .putExtra("product_code", colors.get(position).getProductCode())
                    .putExtra("name", "")
                    .putExtra("search", "")
                    .putExtra("orderId", "")
                    .putExtra("orderStatus", "")
                    .putExtra("storedeals", "")
                    .putExtra("category_id", "")
                    .putExtra("page_name", "")
                    .putExtra("isAPiCall", "0")
                    .putExtra("uniqueName", "")
                    .putExtra("viewAll", "single");

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // CLEAR_TOP removes activities stacked above an existing ProductDetailsActivity
            // instance in the task. NEW_TASK lets the start succeed when context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ColorsListItemBinding colorsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.colors_list_item, parent, false);
        return new MyViewHolder(colorsListItemBinding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ColorsListItemBinding colorsListItemBinding;

        MyViewHolder(@NonNull ColorsListItemBinding colorsListItemBinding) {
            super(colorsListItemBinding.getRoot());
            this.colorsListItemBinding = colorsListItemBinding;
        }
    }
}
