/*
 * Declares the views of activity_product_search_filter, a CardView and a text view, plus a
 * bindable CommonFilterModel that a subclass renders. Callers obtain instances through the inflate
 * and bind factories and then call setFilterItem. getFilterItem returns whatever was last set.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;

public abstract class ActivityProductSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The subclass writes the filter's name into this view on each rebind.
   */
  @NonNull
  public final AppCompatTextView cartItemProductNameTv;

  /**
   * Written by the subclass's setFilterItem; stays null until that is first called.
   */
  @Bindable
  protected CommonFilterModel mFilterItem;

  protected ActivityProductSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatTextView cartItemProductNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cartItemProductNameTv = cartItemProductNameTv;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind; setVariable with
   * BR.filterItem also lands here.
   */
  public abstract void setFilterItem(@Nullable CommonFilterModel filterItem);

  @Nullable
  public CommonFilterModel getFilterItem() {
    // Returns the last model passed in, or null.
    return mFilterItem;
  }

  @NonNull
  public static ActivityProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; the deprecated overloads take the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return ViewDataBinding.<ActivityProductSearchFilterBinding>inflateInternal(inflater, R.layout.activity_product_search_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchFilterBinding>inflateInternal(inflater, R.layout.activity_product_search_filter, root, attachToRoot, component);
  }

  public static ActivityProductSearchFilterBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_product_search_filter.
    return (ActivityProductSearchFilterBinding)bind(component, view, R.layout.activity_product_search_filter);
  }
}
