/*
 * Gives typed access to the views of the product_higlights_full_desc_ecomm layout and holds a Data
 * value as a bindable property. The layout has two expandable sections, and each has an
 * ExpansionHeader, an indicator image, an ExpansionLayout and a RecyclerView. The static inflate
 * and bind methods either build the view tree or wrap an existing one, and they return a concrete
 * subclass cast to this type. The protected constructor is how that subclass hands in each view
 * reference. The property setter is abstract, so what happens to the views when the value changes
 * depends on the subclass.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class ProductHiglightsFullDescEcommBinding extends ViewDataBinding {
  @NonNull
  public final ExpansionHeader additionalInformation;

  @NonNull
  public final ExpansionLayout additionalInformationLayout;

  @NonNull
  public final RecyclerView additionalRv;

  @NonNull
  public final ExpansionHeader chooseProduct;

  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final AppCompatImageView headerIndicator1;

  @NonNull
  public final ExpansionLayout productLayout;

  @NonNull
  public final RecyclerView productsHighlightsRv;

  /**
   * Backing value for the ProductHighlights property, returned by getProductHighlights and written
   * by the subclass's setter.
   */
  @Bindable
  protected Data mProductHighlights;

  protected ProductHiglightsFullDescEcommBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpansionHeader additionalInformation,
      ExpansionLayout additionalInformationLayout, RecyclerView additionalRv,
      ExpansionHeader chooseProduct, AppCompatImageView headerIndicator,
      AppCompatImageView headerIndicator1, ExpansionLayout productLayout,
      RecyclerView productsHighlightsRv) {
    // _localFieldCount tells the base class how many observable fields the subclass will track;
    // the view references are stored after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInformation = additionalInformation;
    this.additionalInformationLayout = additionalInformationLayout;
    this.additionalRv = additionalRv;
    this.chooseProduct = chooseProduct;
    this.headerIndicator = headerIndicator;
    this.headerIndicator1 = headerIndicator1;
    this.productLayout = productLayout;
    this.productsHighlightsRv = productsHighlightsRv;
  }

  public abstract void setProductHighlights(@Nullable Data ProductHighlights);

  @Nullable
  public Data getProductHighlights() {
    return mProductHighlights;
  }

  @NonNull
  public static ProductHiglightsFullDescEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; root and attachToRoot pass through unchanged,
    // so root is a parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductHiglightsFullDescEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it; the cast
    // assumes that binding is a subclass of this type.
    return (ProductHiglightsFullDescEcommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_higlights_full_desc_ecomm, root, attachToRoot, component);
  }

  @NonNull
  public static ProductHiglightsFullDescEcommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductHiglightsFullDescEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the returned root gets no parent layout
    // parameters and is not attached anywhere.
    return (ProductHiglightsFullDescEcommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_higlights_full_desc_ecomm, null, false, component);
  }

  public static ProductHiglightsFullDescEcommBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHiglightsFullDescEcommBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id with the view so the base class builds the binding that belongs to this
    // layout.
    return (ProductHiglightsFullDescEcommBinding)ViewDataBinding.bind(component, view, R.layout.product_higlights_full_desc_ecomm);
  }
}
