/*
 * Declares the view references and bindable variables for a recent-search entry: a root
 * FrameLayout, a product image and a name. The concrete subclass implements the setters. Every
 * static inflate and bind method ties the binding to the search_recent_item layout, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductListClick;

public abstract class SearchRecentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final FrameLayout newArrivalsMainView;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * The getters below return these fields as stored. A write through setProductItem also schedules
   * a rebind; writing the field directly does not.
   */
  @Bindable
  protected ProductListClick mProductClick;

  @Bindable
  protected DataItem mProductItem;

  protected SearchRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameTv, FrameLayout newArrivalsMainView,
      AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.newArrivalsMainView = newArrivalsMainView;
    this.productImage = productImage;
  }

  public abstract void setProductClick(@Nullable ProductListClick productClick);

  @Nullable
  public ProductListClick getProductClick() {
    return mProductClick;
  }

  public abstract void setProductItem(@Nullable DataItem productItem);

  @Nullable
  public DataItem getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static SearchRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. root supplies layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<SearchRecentItemBinding>inflateInternal(inflater, R.layout.search_recent_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<SearchRecentItemBinding>inflateInternal(inflater, R.layout.search_recent_item, null, false, component);
  }

  public static SearchRecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on that view having come from
    // search_recent_item.
    return (SearchRecentItemBinding)bind(component, view, R.layout.search_recent_item);
  }
}
