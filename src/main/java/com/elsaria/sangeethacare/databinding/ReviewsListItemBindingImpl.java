/*
 * Concrete binding for a review row that locates nine views below the root. When a ProductReviews
 * value is set, it raises a dirty bit and schedules a pass. That pass copies the review, title and
 * comments into three text views, plus a "Review By" name line and an "On" date line into two
 * more. Two flag bits drive the cycle: 0x1 for a new review and 0x2 for a full invalidate.
 * executeBindings takes and clears both bits under the object lock before it reads the review.
 * Views 1 to 5 have no ids and are reached only through the fields this class keeps.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductReviews;

public class ReviewsListItemBindingImpl extends ReviewsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views take slots 6 to 9; slot 0 is the root and slots 1 to 5 are the text views
        // without ids, which gives the 10-element array mapped below.
        sViewsWithIds.put(R.id.reply_layout, 6);
        sViewsWithIds.put(R.id.reply, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.date, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ReviewsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array in one walk of the tree; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags on the root and on the five text views are cleared once mapping is done.
        this.categoryView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the text views even before any review is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings still fires
                // on that bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is routed to setReviewsItem; the cast throws ClassCastException if the object is
        // not a ProductReviews.
        if (35 == variableId) {
            setReviewsItem((ProductReviews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewsItem(@Nullable ProductReviews ReviewsItem) {
        this.mReviewsItem = ReviewsItem;
        synchronized(this) {
            // Sets the reviewsItem bit under the same lock that executeBindings holds when it
            // copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 35 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter call that lands
            // during this pass raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewsItemGetReviewsItemDateString = null;
        java.lang.String reviewsItemCreatedAt = null;
        java.lang.String reviewsItemCustomerLastName = null;
        // Read once into a local so the whole pass works from one review object even if the setter
        // runs meanwhile.
        com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductReviews reviewsItem = mReviewsItem;
        java.lang.String reviewsItemComments = null;
        java.lang.String reviewsItemCustomerName = null;
        java.lang.String reviewsItemReview = null;
        java.lang.String reviewsItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null review every getter is skipped and all the strings stay null.
                if (reviewsItem != null) {
                    // read reviewsItem.createdAt
                    reviewsItemCreatedAt = reviewsItem.getCreatedAt();
                    // read reviewsItem.comments
                    reviewsItemComments = reviewsItem.getComments();
                    // read reviewsItem.title
                    reviewsItemTitle = reviewsItem.getTitle();
                    // read reviewsItem.customerName
                    reviewsItemCustomerName = reviewsItem.getCustomerName();
                    // read reviewsItem.review
                    reviewsItemReview = reviewsItem.getReview();
                    // read reviewsItem.customerLastName
                    reviewsItemCustomerLastName = reviewsItem.getCustomerLastName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // "On " + reviewsItem.createdAt
            reviewsItemGetReviewsItemDateString = "On "+reviewsItemCreatedAt;
            // "Review By " + reviewsItem.customerName+" "+reviewsItem.customerLastName
            reviewsItemCustomerName = "Review By " + reviewsItemCustomerName+" "+reviewsItemCustomerLastName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written from the locals above; TextViewBindingAdapter.setText skips the
            // write when the new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewsItemReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewsItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reviewsItemComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewsItemCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reviewsItemGetReviewsItemDateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
