/*
 * Lists a product's offers as simple text rows. Each row shows a fixed favicon image and the
 * ProductOffersItem's offer name in black. The row's other image view and expanded-text view are
 * hidden. The Context is supplied to the constructor and then replaced by the parent's context
 * when holders are created.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductOffersItem;
import com.elsaria.sangeethacare.m_commerce.utils.ImageChangeInterface;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerOffersAdapter extends RecyclerView.Adapter<RecyclerOffersAdapter.MyViewHolder> {

    private List<ProductOffersItem> smallBanners;
    private Context context;
    private int index = 0;
    private ImageChangeInterface imageChangeInterface;

    /**
     * The context passed here is only a starting value. onCreateViewHolder overwrites it, and
     * binding reads it after that.
     */
    public RecyclerOffersAdapter(Context mContext, List<ProductOffersItem> smallBanners) {
        this.smallBanners = smallBanners;
        context = mContext;
    }

    @Override
    public int getItemCount() {
        return smallBanners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Loads the bundled favicon drawable through Picasso, so every row shows the same icon
        // whatever the offer is.
        Picasso.get().load(R.drawable.favicon).into(holder.img_item);
        // Hidden on every bind, so this list never shows the layout's image and expanded-text
        // views, even in a recycled row.
        holder.productImage.setVisibility(View.GONE);
        holder.expandedText.setVisibility(View.GONE);
        holder.offerText.setText(smallBanners.get(position).getOfferName());
        holder.offerText.setTextColor(context.getResources().getColor(R.color.black));
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the list_item layout's views by id so that binding avoids repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView productImage, img_item;
        private FrameLayout frameLayout;
        AppCompatTextView offerText, expandedText;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.img_list_item);
            img_item = itemView.findViewById(R.id.img_item);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            offerText = itemView.findViewById(R.id.txtOffer);
            expandedText = itemView.findViewById(R.id.expandedListItem);
        }
    }
}
