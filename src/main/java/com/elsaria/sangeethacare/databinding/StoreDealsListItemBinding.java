/*
 * Holds typed references to the views of the store_deals_list_item layout, which are three image
 * views and two LinearLayouts. It also carries one bindable deals DataItem. inflate builds the
 * views from that layout and bind attaches to a tree already built from it. Each path reaches
 * ViewDataBinding with the layout resource id and uses the default binding component unless one is
 * passed. Setting the DataItem is left to the concrete class through setDataItem.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.DataItem;

public abstract class StoreDealsListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  /**
   * In the concrete binding this is the layout's root view, taken from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Bindable backing field; getDataItem returns it as stored, null until a value is set.
   */
  @Bindable
  protected DataItem mDataItem;

  protected StoreDealsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatImageView image2, AppCompatImageView image3,
      LinearLayout linear1, LinearLayout linear2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.linear1 = linear1;
    this.linear2 = linear2;
  }

  public abstract void setDataItem(@Nullable DataItem dataItem);

  @Nullable
  public DataItem getDataItem() {
    return mDataItem;
  }

  @NonNull
  public static StoreDealsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDealsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDealsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here with this layout's resource id.
    return ViewDataBinding.<StoreDealsListItemBinding>inflateInternal(inflater, R.layout.store_deals_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreDealsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDealsListItemBinding>inflateInternal(inflater, R.layout.store_deals_list_item, null, false, component);
  }

  public static StoreDealsListItemBinding bind(@NonNull View view) {
    // Pass only a view inflated from store_deals_list_item, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDealsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreDealsListItemBinding)bind(component, view, R.layout.store_deals_list_item);
  }
}
