/*
 * Declares the binding for csh_pd_activity_product_detail. It exposes a non-null btnGetPaid
 * MaterialTextView, a non-null container FrameLayout and a @Bindable ProductDetailViewModel slot.
 * Subclasses create the views and implement setViewModel. The static methods inflate the layout or
 * wrap an existing view, with the component-free forms delegating to deprecated ones that pass
 * DataBindingUtil's default component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshPdActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnGetPaid;

  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses set this through setViewModel, and getViewModel returns null until one is assigned.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The view arguments are stored once in final fields, so they cannot be swapped after
   * construction.
   */
  protected CshPdActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btnGetPaid, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPaid = btnGetPaid;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPdActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root supplies layout
    // parameters only, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPdActivityProductDetailBinding>inflateInternal(inflater, R.layout.csh_pd_activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unattached root view with no parent layout parameters.
    return ViewDataBinding.<CshPdActivityProductDetailBinding>inflateInternal(inflater, R.layout.csh_pd_activity_product_detail, null, false, component);
  }

  public static CshPdActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdActivityProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshPdActivityProductDetailBinding)bind(component, view, R.layout.csh_pd_activity_product_detail);
  }
}
