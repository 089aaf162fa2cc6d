/*
 * Holds typed references to the views of activity_store_deals, among them a nested binding for the
 * included cart toolbar, plus a bindable StoreDeals value. It exposes static factories to inflate
 * or attach the layout. Overloads without a component fill in DataBindingUtil's default one, and
 * all of them end in ViewDataBinding's inflateInternal or bind, keyed by this layout id. The
 * concrete subclass provides setStoreDeals and the rebind logic.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;

public abstract class ActivityStoreDealsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartMainView;

  @NonNull
  public final AppCompatButton exchangeOffer;

  @NonNull
  public final ProgressBar loadingBarCart;

  @NonNull
  public final AppCompatTextView noOffers;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout, so its inner views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final ToolbarCartBinding toolbarCart;

  /**
   * Backing field for getStoreDeals; it changes only through the subclass's setStoreDeals and may
   * be null.
   */
  @Bindable
  protected StoreDeals mStoreDeals;

  /**
   * Arguments arrive already cast from the mapped view array; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected ActivityStoreDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartMainView, AppCompatButton exchangeOffer, ProgressBar loadingBarCart,
      AppCompatTextView noOffers, RecyclerView recyclerView, ToolbarCartBinding toolbarCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartMainView = cartMainView;
    this.exchangeOffer = exchangeOffer;
    this.loadingBarCart = loadingBarCart;
    this.noOffers = noOffers;
    this.recyclerView = recyclerView;
    this.toolbarCart = toolbarCart;
  }

  public abstract void setStoreDeals(@Nullable StoreDeals storeDeals);

  @Nullable
  public StoreDeals getStoreDeals() {
    return mStoreDeals;
  }

  @NonNull
  public static ActivityStoreDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDealsBinding>inflateInternal(inflater, R.layout.activity_store_deals, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityStoreDealsBinding>inflateInternal(inflater, R.layout.activity_store_deals, root, attachToRoot, component);
  }

  public static ActivityStoreDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_store_deals, since the base bind
    // resolves the binding class from that layout id.
    return (ActivityStoreDealsBinding)bind(component, view, R.layout.activity_store_deals);
  }
}
