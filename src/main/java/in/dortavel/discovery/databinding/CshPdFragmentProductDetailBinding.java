/*
 * Declares the binding type for the product detail layout: final references to its views and to
 * four nested bindings for included cards, plus the bindable ProductDetailViewModel. Static
 * inflate and bind methods build an instance for layout csh_pd_fragment_product_detail through the
 * data binding library. The concrete subclass they return implements setViewModel, which stores
 * the view model in mViewModel for getViewModel to read.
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
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshPdFragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CshPdViewProductDetailsVariantCardBinding cardDeviceInfo;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goToSetting;

  @NonNull
  public final ConstraintLayout productdetail;

  @NonNull
  public final RecyclerView specificationsList;

  @NonNull
  public final TextView tvFreePickup;

  @NonNull
  public final TextView tvNoHaggling;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSpecifications;

  /**
   * Binding for the included general-info section.
   */
  @NonNull
  public final CshPdGeneralInfoBinding viewGeneralInfo;

  @NonNull
  public final CshViewPickupTypeCardBinding viewPickupTypeDesc;

  @NonNull
  public final CshPdViewVoucherProductDetailCardBinding viewVoucher;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped from the inflated layout; _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected CshPdFragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CshPdViewProductDetailsVariantCardBinding cardDeviceInfo, ConstraintLayout clService, View divider,
      TextView goToSetting, ConstraintLayout productdetail, RecyclerView specificationsList,
      TextView tvFreePickup, TextView tvNoHaggling, TextView tvSafe, TextView tvSpecifications,
      CshPdGeneralInfoBinding viewGeneralInfo, CshViewPickupTypeCardBinding viewPickupTypeDesc,
      CshPdViewVoucherProductDetailCardBinding viewVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDeviceInfo = cardDeviceInfo;
    this.clService = clService;
    this.divider = divider;
    this.goToSetting = goToSetting;
    this.productdetail = productdetail;
    this.specificationsList = specificationsList;
    this.tvFreePickup = tvFreePickup;
    this.tvNoHaggling = tvNoHaggling;
    this.tvSafe = tvSafe;
    this.tvSpecifications = tvSpecifications;
    this.viewGeneralInfo = viewGeneralInfo;
    this.viewPickupTypeDesc = viewPickupTypeDesc;
    this.viewVoucher = viewVoucher;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPdFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // parameters. Returns the binding created for the inflated view.
    return ViewDataBinding.<CshPdFragmentProductDetailBinding>inflateInternal(inflater, in.dortavel.discovery.R.layout.csh_pd_fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container, and the caller
    // must attach it.
    return ViewDataBinding.<CshPdFragmentProductDetailBinding>inflateInternal(inflater, in.dortavel.discovery.R.layout.csh_pd_fragment_product_detail, null, false, component);
  }

  public static CshPdFragmentProductDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdFragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning a binding created for this layout ID.
    return (CshPdFragmentProductDetailBinding)bind(component, view, in.dortavel.discovery.R.layout.csh_pd_fragment_product_detail);
  }
}
