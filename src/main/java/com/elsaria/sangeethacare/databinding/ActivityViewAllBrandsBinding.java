/*
 * Holds typed references to the fifteen id-bearing views of the activity_view_all_brands layout
 * and one bindable ViewAllPhonesActivity.MyClickHandlers value. Unlike bindings with included
 * layouts, every field here is a plain view, so there are no nested bindings to forward to. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and end in ViewDataBinding's inflateInternal or bind, keyed by this layout id. A concrete
 * subclass implements setHandlers and decides how the handler reaches the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;

public abstract class ActivityViewAllBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allBrands;

  @NonNull
  public final AppCompatImageView cart;

  @NonNull
  public final AppCompatTextView cartText;

  @NonNull
  public final FrameLayout cartView;

  @NonNull
  public final Toolbar categoryToolbar;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final NestedScrollView homeMainView;

  @NonNull
  public final AppCompatTextView noProducts;

  /**
   * A ShimmerFrameLayout, which can animate a shimmering placeholder over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout sort;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final AppCompatTextView sortText;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatButton viewAllPhones;

  /**
   * Backing field for getHandlers; only the subclass's setHandlers changes it, and it may be null.
   */
  @Bindable
  protected ViewAllPhonesActivity.MyClickHandlers mHandlers;

  /**
   * The parameters are positional and several share a type (four AppCompatTextView, three
   * FrameLayout), so views passed in the wrong order would still compile but land in the wrong
   * fields.
   */
  protected ActivityViewAllBrandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allBrands, AppCompatImageView cart,
      AppCompatTextView cartText, FrameLayout cartView, Toolbar categoryToolbar, FrameLayout filter,
      AppCompatTextView filterText, NestedScrollView homeMainView, AppCompatTextView noProducts,
      ShimmerFrameLayout shimmerLayout, FrameLayout sort, LinearLayout sortLayout,
      AppCompatTextView sortText, View view1, AppCompatButton viewAllPhones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBrands = allBrands;
    this.cart = cart;
    this.cartText = cartText;
    this.cartView = cartView;
    this.categoryToolbar = categoryToolbar;
    this.filter = filter;
    this.filterText = filterText;
    this.homeMainView = homeMainView;
    this.noProducts = noProducts;
    this.shimmerLayout = shimmerLayout;
    this.sort = sort;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
    this.view1 = view1;
    this.viewAllPhones = viewAllPhones;
  }

  public abstract void setHandlers(@Nullable ViewAllPhonesActivity.MyClickHandlers handlers);

  @Nullable
  public ViewAllPhonesActivity.MyClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityViewAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllBrandsBinding>inflateInternal(inflater, R.layout.activity_view_all_brands, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityViewAllBrandsBinding>inflateInternal(inflater, R.layout.activity_view_all_brands, root, attachToRoot, component);
  }

  public static ActivityViewAllBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_view_all_brands, because the base bind
    // resolves the binding class from that layout id.
    return (ActivityViewAllBrandsBinding)bind(component, view, R.layout.activity_view_all_brands);
  }
}
