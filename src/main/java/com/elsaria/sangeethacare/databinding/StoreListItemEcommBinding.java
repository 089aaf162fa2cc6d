/*
 * Holds typed references to the image and LinearLayout of the store_list_item_ecomm layout, plus
 * one bindable StoreDetails value. inflate builds the views from that layout and bind attaches to
 * an existing tree. Both routes hand the layout resource id to ViewDataBinding, using the default
 * binding component when none is passed. The concrete class decides how the store value reaches
 * the views, through setStoreItem.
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
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.StoreDetails;

public abstract class StoreListItemEcommBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linear;

  /**
   * Bindable backing field; getStoreItem returns it as stored, null before the first set.
   */
  @Bindable
  protected StoreDetails mStoreItem;

  protected StoreListItemEcommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.linear = linear;
  }

  public abstract void setStoreItem(@Nullable StoreDetails storeItem);

  @Nullable
  public StoreDetails getStoreItem() {
    return mStoreItem;
  }

  @NonNull
  public static StoreListItemEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot decides whether the views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListItemEcommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListItemEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id.
    return ViewDataBinding.<StoreListItemEcommBinding>inflateInternal(inflater, R.layout.store_list_item_ecomm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListItemEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreListItemEcommBinding>inflateInternal(inflater, R.layout.store_list_item_ecomm, null, false, component);
  }

  public static StoreListItemEcommBinding bind(@NonNull View view) {
    // Pass only a view inflated from store_list_item_ecomm, as the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListItemEcommBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListItemEcommBinding)bind(component, view, R.layout.store_list_item_ecomm);
  }
}
