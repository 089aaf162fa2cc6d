/*
 * Declares the typed binding for the voucher card layout. It holds two view references and the
 * current view model, and offers static factories that either inflate the layout or wrap an
 * existing view. Each factory without a component argument fills in DataBindingUtil's default
 * component and passes to the overload that takes one. That overload calls inflateInternal or bind
 * with R.layout.csh_pd_view_voucher_product_detail_card. The concrete subclass supplies
 * setViewModel and all rebinding.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshPdViewVoucherProductDetailCardBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  @NonNull
  public final ConstraintLayout layoutVoucher;

  @NonNull
  public final TextView textReferral1;

  /**
   * The subclass pulls the two views out of the inflated layout and passes them here, together
   * with the count of observable slots it watches.
   */
  protected CshPdViewVoucherProductDetailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutVoucher, TextView textReferral1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVoucher = layoutVoucher;
    this.textReferral1 = textReferral1;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPdViewVoucherProductDetailCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPdViewVoucherProductDetailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdViewVoucherProductDetailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // Passing root lets the inflated views take layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<CshPdViewVoucherProductDetailCardBinding>inflateInternal(inflater, R.layout.csh_pd_view_voucher_product_detail_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPdViewVoucherProductDetailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout params from a parent until a
    // caller adds it somewhere.
    return ViewDataBinding.<CshPdViewVoucherProductDetailCardBinding>inflateInternal(inflater, R.layout.csh_pd_view_voucher_product_detail_card, null, false, component);
  }

  public static CshPdViewVoucherProductDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdViewVoucherProductDetailCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that are already inflated instead of creating new ones; the cast assumes view is
    // the root of R.layout.csh_pd_view_voucher_product_detail_card.
    return (CshPdViewVoucherProductDetailCardBinding)bind(component, view, R.layout.csh_pd_view_voucher_product_detail_card);
  }
}
