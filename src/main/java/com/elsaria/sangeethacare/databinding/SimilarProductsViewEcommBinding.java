/*
 * Holds typed references to the views of the similar_products_view_ecomm layout: a progress bar, a
 * RecyclerView and the root LinearLayout. It also carries one bindable product Data value. Callers
 * get an instance from inflate, which creates the views from that layout, or from bind, which
 * attaches to a view tree already built from it. Both routes pass the layout resource id to the
 * ViewDataBinding helpers and use the default binding component when none is given. How the
 * product value reaches the views is left to the concrete class through setSimilarproduct.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class SimilarProductsViewEcommBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarOverviewSimilarSection;

  @NonNull
  public final RecyclerView similarProductsRv;

  @NonNull
  public final LinearLayout similarProductsViewId;

  /**
   * Backing field for the bindable product; getSimilarproduct returns whatever the setter last
   * stored, or null before any call.
   */
  @Bindable
  protected Data mSimilarproduct;

  protected SimilarProductsViewEcommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarOverviewSimilarSection, RecyclerView similarProductsRv,
      LinearLayout similarProductsViewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarOverviewSimilarSection = progressBarOverviewSimilarSection;
    this.similarProductsRv = similarProductsRv;
    this.similarProductsViewId = similarProductsViewId;
  }

  public abstract void setSimilarproduct(@Nullable Data similarproduct);

  @Nullable
  public Data getSimilarproduct() {
    return mSimilarproduct;
  }

  @NonNull
  public static SimilarProductsViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with attachToRoot true
    // the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarProductsViewEcommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is attached nowhere and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarProductsViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout resource id is what ties the created views to
    // this binding type.
    return ViewDataBinding.<SimilarProductsViewEcommBinding>inflateInternal(inflater, R.layout.similar_products_view_ecomm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimilarProductsViewEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimilarProductsViewEcommBinding>inflateInternal(inflater, R.layout.similar_products_view_ecomm, null, false, component);
  }

  /**
   * Pass only a view inflated from this layout, because the lookup in the two-argument overload is
   * keyed by its resource id.
   */
  public static SimilarProductsViewEcommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarProductsViewEcommBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimilarProductsViewEcommBinding)bind(component, view, R.layout.similar_products_view_ecomm);
  }
}
