/*
 * Shows a strip of product image thumbnails and tracks which one is selected. Each URL is loaded
 * with Picasso. The item at index gets a dark stroke and every other item a grey stroke. A tap
 * updates index, redraws the rows so only the new choice is highlighted, and reports the tapped
 * position through ImageChangeInterface so the caller can switch its main image.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.utils.ImageChangeInterface;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerImageAdapter extends RecyclerView.Adapter<RecyclerImageAdapter.MyViewHolder> {

    private List<String> smallBanners;
    private Context context;
    /**
     * Position of the highlighted thumbnail. It starts at 0, so the first image appears selected
     * before any tap.
     */
    private int index = 0;
    private ImageChangeInterface imageChangeInterface;

    public RecyclerImageAdapter(List<String> smallBanners, ImageChangeInterface imageChangeInterface) {
        this.smallBanners = smallBanners;
        this.imageChangeInterface = imageChangeInterface;
    }

    @Override
    public int getItemCount() {
        return smallBanners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Picasso.get().load(smallBanners.get(position)).into(holder.productImage);
        holder.frameLayout.setOnClickListener(v -> {
            // index is updated before notifyDataSetChanged so that the rebinding already sees the
            // new value. Tapping item 2 while item 0 is selected rebinds the visible rows and
            // moves the dark stroke from 0 to 2, and then the callback receives 2.
            index = position;
            notifyDataSetChanged();
            imageChangeInterface.onClick(position);
        });

        Drawable drawable = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.rect_cornor_grey_bg),
                context.getResources().getColor(R.color.colorPrimaryDarkApp));

        Drawable drawable2 = AppConstants.setStroke(context.getResources().getDrawable(R.drawable.rect_cornor_grey_bg),
                context.getResources().getColor(R.color.main_grey));

        if (index == position) {
            holder.frameLayout.setBackground(drawable);
        } else {
            holder.frameLayout.setBackground(drawable2);
        }
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here for the resource lookups in onBindViewHolder, which runs only after a
        // holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_list_item, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView productImage;
        private FrameLayout frameLayout;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.image);
            frameLayout = itemView.findViewById(R.id.frameLayout);
        }
    }
}
