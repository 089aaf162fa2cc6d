/*
 * Declares the view references and bindable variables for a search result row and leaves the
 * setters to a concrete subclass that also refreshes the views. Every static inflate and bind
 * method ties the binding to the search_product_list_item layout. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductListClick;

public abstract class SearchProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * The getters return these fields as stored. Writing a field directly skips the dirty-bit update
   * that the subclass setters perform, so the views would not refresh.
   */
  @Bindable
  protected ProductListClick mProductClick;

  @Bindable
  protected DataItem mProductItem;

  protected SearchProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout productLayout, AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLayout = productLayout;
    this.productName = productName;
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
  public static SearchProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. root supplies layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<SearchProductListItemBinding>inflateInternal(inflater, R.layout.search_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<SearchProductListItemBinding>inflateInternal(inflater, R.layout.search_product_list_item, null, false, component);
  }

  public static SearchProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on that view having come from
    // search_product_list_item.
    return (SearchProductListItemBinding)bind(component, view, R.layout.search_product_list_item);
  }
}
