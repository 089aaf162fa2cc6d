/*
 * Declares the typed view holder for activity_search_product. It has fourteen public final view
 * references, three bindable data slots (product search, wish list and saved-for-later items) and
 * static inflate and bind factories. The factories inflate or bind
 * R.layout.activity_search_product through ViewDataBinding and cast the result to this type. Each
 * slot has an abstract setter, implemented by the concrete subclass, and a getter that returns the
 * last stored value, or null before any set.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;
import com.elsaria.sangeethacare.m_commerce.model.wishListItems.WishListItems;

public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView NestedScrollSearch;

  @NonNull
  public final CardView recentSearchCv;

  @NonNull
  public final RecyclerView recentSearchRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final CardView savedItem;

  @NonNull
  public final RecyclerView savedItemsRv;

  @NonNull
  public final AppCompatTextView searchCartText;

  @NonNull
  public final FrameLayout searchCartView;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView searchcart;

  @NonNull
  public final CardView wishListCv;

  @NonNull
  public final RecyclerView wishlistRv;

  @Bindable
  protected ProductSearchResponse mProductSearch;

  @Bindable
  protected SaveForLaterItems mSavedItems;

  @Bindable
  protected WishListItems mWishList;

  /**
   * Stores views the subclass has already located. The first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView NestedScrollSearch, CardView recentSearchCv, RecyclerView recentSearchRv,
      RecyclerView recyclerView, LinearLayout relativeLayout, CardView savedItem,
      RecyclerView savedItemsRv, AppCompatTextView searchCartText, FrameLayout searchCartView,
      Toolbar searchToolbar, SearchView searchView, AppCompatImageView searchcart,
      CardView wishListCv, RecyclerView wishlistRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollSearch = NestedScrollSearch;
    this.recentSearchCv = recentSearchCv;
    this.recentSearchRv = recentSearchRv;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.savedItem = savedItem;
    this.savedItemsRv = savedItemsRv;
    this.searchCartText = searchCartText;
    this.searchCartView = searchCartView;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
    this.searchcart = searchcart;
    this.wishListCv = wishListCv;
    this.wishlistRv = wishlistRv;
  }

  /**
   * The concrete class decides whether storing a value also refreshes views or notifies observers.
   */
  public abstract void setProductSearch(@Nullable ProductSearchResponse ProductSearch);

  @Nullable
  public ProductSearchResponse getProductSearch() {
    return mProductSearch;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a parentless view without container layout params.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  /**
   * Like setProductSearch, this has no body here. What storing a value triggers depends on the
   * subclass.
   */
  public abstract void setWishList(@Nullable WishListItems WishList);

  public abstract void setSavedItems(@Nullable SaveForLaterItems SavedItems);

  public static ActivitySearchProductBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_search_product root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }

  @Nullable
  public WishListItems getWishList() {
    // Returns the last value given to setWishList, or null if none was set.
    return mWishList;
  }

  @Nullable
  public SaveForLaterItems getSavedItems() {
    // Returns the last value given to setSavedItems, or null if none was set.
    return mSavedItems;
  }
}
