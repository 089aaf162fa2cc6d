/*
 * Declares the view handles and the bindable product-data item for the product_detail_image_ecomm
 * layout: an image pager with its circle indicator, share and wishlist icons, a more-details label
 * and an image list. Static inflate and bind helpers create the binding from a LayoutInflater or
 * attach it to an existing view, each returning this abstract type. The item field is only stored
 * and returned here; the subclass's setter decides whether any view changes.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

import me.relex.circleindicator.CircleIndicator;

public abstract class ProductDetailImageEcommBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatTextView moreDetails;

  @NonNull
  public final AppCompatImageView shareIt;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatImageView wishlistImg;

  /**
   * Last product item given to setProductImage; null until one is set.
   */
  @Bindable
  protected Data mProductImage;

  protected ProductDetailImageEcommBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageRecycler, CircleIndicator indicator,
      AppCompatTextView moreDetails, AppCompatImageView shareIt, ViewPager viewPager,
      AppCompatImageView wishlistImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.indicator = indicator;
    this.moreDetails = moreDetails;
    this.shareIt = shareIt;
    this.viewPager = viewPager;
    this.wishlistImg = wishlistImg;
  }

  public abstract void setProductImage(@Nullable Data productImage);

  @Nullable
  public Data getProductImage() {
    return mProductImage;
  }

  @NonNull
  public static ProductDetailImageEcommBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailImageEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailImageEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only because product_detail_image_ecomm is a data-binding layout producing
    // this binding type.
    return (ProductDetailImageEcommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_image_ecomm, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProductDetailImageEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailImageEcommBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_image_ecomm, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_detail_image_ecomm instead of inflating a new one.
   */
  public static ProductDetailImageEcommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailImageEcommBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ProductDetailImageEcommBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.product_detail_image_ecomm);
  }
}
