/*
 * Declares the views and static factories for activity_product_rating that callers use to get a
 * binding. Each inflate overload ends in inflateInternal with the layout id, and each bind
 * overload ends in the parent's bind. Where no component is given, DataBindingUtil's default
 * component is supplied. The constructor only stores the views a subclass hands it.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.elsaria.sangeethacare.R;

public abstract class ActivityProductRatingBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText reviewComment;

  @NonNull
  public final TextInputEditText reviewTitle;

  @NonNull
  public final AppCompatButton submitRating;

  /**
   * _localFieldCount passes straight to the parent; the views are kept exactly as given.
   */
  protected ActivityProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarLayoutBinding customToolbar, RatingBar ratingBar, TextInputEditText reviewComment, TextInputEditText reviewTitle, AppCompatButton submitRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.ratingBar = ratingBar;
    this.reviewComment = reviewComment;
    this.reviewTitle = reviewTitle;
    this.submitRating = submitRating;
  }

  @NonNull
  public static ActivityProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, which stays null
    // unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes have no parent to be applied against.
    return ViewDataBinding.<ActivityProductRatingBinding>inflateInternal(inflater, R.layout.activity_product_rating, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductRatingBinding>inflateInternal(inflater, R.layout.activity_product_rating, root, attachToRoot, component);
  }

  public static ActivityProductRatingBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast expects the view to come from
    // activity_product_rating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductRatingBinding)bind(component, view, R.layout.activity_product_rating);
  }
}
