/*
 * Gives typed access to the activity_all_reviews layout: an included toolbar binding, a progress
 * bar and a RecyclerView. It declares no bindable variables, so callers only read its fields. The
 * inflate and bind helpers end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_all_reviews, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;

public abstract class ActivityAllReviewsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate.
   */
  protected ActivityAllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarLayoutBinding customToolbar, ProgressBar loading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAllReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, null, false, component);
  }

  @Deprecated
  public static ActivityAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_all_reviews.
    return (ActivityAllReviewsBinding)bind(component, view, R.layout.activity_all_reviews);
  }
}
