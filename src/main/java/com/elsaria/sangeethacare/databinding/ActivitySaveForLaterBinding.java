/*
 * Declares the views of activity_save_for_later, plus a bindable SaveForLaterItems. The views are
 * a button, a LinearLayout named noItem, a RecyclerView and the included toolbar_cart binding.
 * Instances come from the inflate and bind factories. setSavedItems is left to the subclass, and
 * getSavedItems returns the stored value.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems;

public abstract class ActivitySaveForLaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartSavedList;

  @NonNull
  public final LinearLayout noItem;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar_cart layout, not a view; the subclass keeps it in
   * step with this one.
   */
  @NonNull
  public final ToolbarCartBinding toolbarCart;

  /**
   * Holds the value from setSavedItems; null until that is first called.
   */
  @Bindable
  protected SaveForLaterItems mSavedItems;

  /**
   * Arguments are stored as given; the order here fixes the order in which the subclass must pass
   * its slots.
   */
  protected ActivitySaveForLaterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addCartSavedList, LinearLayout noItem, RecyclerView recyclerView, ToolbarCartBinding toolbarCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartSavedList = addCartSavedList;
    this.noItem = noItem;
    this.recyclerView = recyclerView;
    this.toolbarCart = toolbarCart;
  }

  /**
   * Called directly or through setVariable with BR.savedItems.
   */
  public abstract void setSavedItems(@Nullable SaveForLaterItems savedItems);

  @Nullable
  public SaveForLaterItems getSavedItems() {
    return mSavedItems;
  }

  @NonNull
  public static ActivitySaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaveForLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are not applied to any parent.
    return ViewDataBinding.<ActivitySaveForLaterBinding>inflateInternal(inflater, R.layout.activity_save_for_later, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySaveForLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveForLaterBinding>inflateInternal(inflater, R.layout.activity_save_for_later, root, attachToRoot, component);
  }

  public static ActivitySaveForLaterBinding bind(@NonNull View view) {
    // Binds an existing view; the cast assumes it was inflated from activity_save_for_later.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveForLaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveForLaterBinding)bind(component, view, R.layout.activity_save_for_later);
  }
}
