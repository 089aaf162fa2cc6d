/*
 * Declares the view fields of the order_product_rating layout and static helpers that either
 * inflate that layout or bind an already inflated view, casting the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;

public abstract class OrderProductRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView ratingRecycler;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final LinearLayout ratingsReviewsPreviewView;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Keeps each view found by the subclass in a public final field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected OrderProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, TextInputEditText comment, TextInputLayout commentInputLayout,
      AppCompatRatingBar ratingBar, RecyclerView ratingRecycler, AppCompatTextView ratingText,
      LinearLayout ratingsReviewsPreviewView, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.comment = comment;
    this.commentInputLayout = commentInputLayout;
    this.ratingBar = ratingBar;
    this.ratingRecycler = ratingRecycler;
    this.ratingText = ratingText;
    this.ratingsReviewsPreviewView = ratingsReviewsPreviewView;
    this.submit = submit;
  }

  /**
   * Binds a view already inflated from order_product_rating, using the default component.
   */
  public static OrderProductRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static OrderProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking forms pass R.layout.order_product_rating to the ViewDataBinding helpers
   * and cast what they return.
   */
  @Deprecated
  public static OrderProductRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderProductRatingBinding)bind(component, view, R.layout.order_product_rating);
  }

  @Deprecated
  @NonNull
  public static OrderProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderProductRatingBinding)inflateInternal(inflater, R.layout.order_product_rating, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (OrderProductRatingBinding)inflateInternal(inflater, R.layout.order_product_rating, null, false, component);
  }
}
