/*
 * Typed handle for the reviews_list_item layout, holding its row container, its reply section and
 * its date, message and reply text views, together with a bindable ProductReviews value. The
 * inflate and bind factory methods route through ViewDataBinding with the default component and
 * cast the result to this type. The abstract setReviewsItem leaves it to the subclass to decide
 * how a new review is pushed into the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductReviews;

public abstract class ReviewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView reply;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Current review for the row, returned by getReviewsItem; it stays null until the subclass
   * setter stores one.
   */
  @Bindable
  protected ProductReviews mReviewsItem;

  /**
   * A subclass must pass the views in this parameter order; the stored references are never
   * reassigned.
   */
  protected ReviewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryView, AppCompatTextView date, AppCompatTextView message,
      AppCompatTextView reply, LinearLayout replyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.date = date;
    this.message = message;
    this.reply = reply;
    this.replyLayout = replyLayout;
  }

  public abstract void setReviewsItem(@Nullable ProductReviews ReviewsItem);

  @Nullable
  public ProductReviews getReviewsItem() {
    return mReviewsItem;
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the new root joins root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reviews_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and adding it to a container is
    // up to the caller.
    return (ReviewsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reviews_list_item, null, false, component);
  }

  public static ReviewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated reviews_list_item view rather than building a new tree.
    return (ReviewsListItemBinding)ViewDataBinding.bind(component, view, R.layout.reviews_list_item);
  }
}
