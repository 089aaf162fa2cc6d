/*
 * Binds product reviews to data-bound reviews_list_item rows. Each review goes to the binding's
 * reviewsItem variable, and the reply block is then shown or hidden by hand. For a replied review,
 * only the first reply message is shown, with its author, comment and date.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ReviewsListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductReviews;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.MyViewHolder> {

    private List<ProductReviews> productReviews;

    public ReviewsAdapter(List<ProductReviews> productReviews) {
        this.productReviews = productReviews;
    }

    @Override
    public int getItemCount() {
        return productReviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.reviewsListItemBinding.setReviewsItem(productReviews.get(position));
        // A review counts as replied only when is_replied is exactly the string "1", so the field
        // must be non-null. Both branches set the reply block's visibility, so a recycled row
        // never keeps the previous review's reply.
        if (productReviews.get(position).getIs_replied().equals("1")) {
            holder.reviewsListItemBinding.replyLayout.setVisibility(View.VISIBLE);
            // When is_replied is "1", getReplyMessage must hold at least one entry; a reply by
            // Admin reads "Replied by Admin".
            holder.reviewsListItemBinding.reply.setText(String.format("Replied by %s", productReviews.get(position).getReplyMessage().get(0).getName()));
            holder.reviewsListItemBinding.message.setText(productReviews.get(position).getReplyMessage().get(0).getComments());
            holder.reviewsListItemBinding.date.setText(String.format("On %s", productReviews.get(position).getReplyMessage().get(0).getCreatedAt()));
        } else {
            holder.reviewsListItemBinding.replyLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding's root becomes the holder's itemView, and the holder keeps the
        // binding so later binds reach its views without lookups.
        ReviewsListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.reviews_list_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ReviewsListItemBinding reviewsListItemBinding;

        MyViewHolder(@NonNull ReviewsListItemBinding reviewsListItemBinding) {
            super(reviewsListItemBinding.getRoot());
            this.reviewsListItemBinding = reviewsListItemBinding;
        }
    }

}
