/*
 * Declares the typed view holder for the activity_search_phones layout. It has fourteen public
 * final view references, one bindable click-handler slot and static inflate and bind factories.
 * The factories inflate or bind R.layout.activity_search_phones through ViewDataBinding and cast
 * the result to this type. The protected constructor fills every view field once. The handler is
 * written through the abstract setHandlers, and getHandlers returns the last value stored in
 * mHandlers, or null before any set.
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

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity;

public abstract class ActivitySearchPhonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allSearchBrands;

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

  @NonNull
  public final FrameLayout sort;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatButton viewAllSearchPhones;

  @Bindable
  protected ViewSearchPhonesActivity.MySearchClickHandlers mHandlers;

  /**
   * Stores views that the subclass has already located in the inflated tree. The first three
   * arguments pass unchanged to ViewDataBinding, with _localFieldCount giving the number of
   * observable fields this binding watches.
   */
  protected ActivitySearchPhonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allSearchBrands, AppCompatImageView cart, AppCompatTextView cartText,
      FrameLayout cartView, Toolbar categoryToolbar, FrameLayout filter,
      AppCompatTextView filterText, NestedScrollView homeMainView, AppCompatTextView noProducts,
      FrameLayout sort, LinearLayout sortLayout, AppCompatTextView sortText, View view1,
      AppCompatButton viewAllSearchPhones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSearchBrands = allSearchBrands;
    this.cart = cart;
    this.cartText = cartText;
    this.cartView = cartView;
    this.categoryToolbar = categoryToolbar;
    this.filter = filter;
    this.filterText = filterText;
    this.homeMainView = homeMainView;
    this.noProducts = noProducts;
    this.sort = sort;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
    this.view1 = view1;
    this.viewAllSearchPhones = viewAllSearchPhones;
  }

  /**
   * Abstract so the concrete binding can both store the handler and schedule a rebind. In the
   * shown implementation, passing null clears the filter and sort click listeners on the next
   * bind.
   */
  public abstract void setHandlers(@Nullable ViewSearchPhonesActivity.MySearchClickHandlers handlers);

  @Nullable
  public ViewSearchPhonesActivity.MySearchClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivitySearchPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySearchPhonesBinding>inflateInternal(inflater, R.layout.activity_search_phones, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a parentless view with no layout params taken from a container.
    return ViewDataBinding.<ActivitySearchPhonesBinding>inflateInternal(inflater, R.layout.activity_search_phones, null, false, component);
  }

  public static ActivitySearchPhonesBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_search_phones root in a binding instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPhonesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchPhonesBinding)bind(component, view, R.layout.activity_search_phones);
  }
}
