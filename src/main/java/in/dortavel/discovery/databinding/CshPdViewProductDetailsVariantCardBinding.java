/*
 * Holds typed references to the views of the product-details variant card layout, together with
 * the product detail view model bound to it. The static inflate methods create the layout, and the
 * bind methods attach to a view that already exists; the overloads without a component all pass
 * the data binding default component on. The subclass must implement setViewModel, and
 * getViewModel reads the protected field that setViewModel is expected to fill.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

/**
 * The class is abstract, so a concrete subclass must supply setViewModel; every view field is
 * final and marked non-null.
 */
public abstract class CshPdViewProductDetailsVariantCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final View dividerDotted;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout layImgInfo;

  @NonNull
  public final ConstraintLayout layInfo;

  @NonNull
  public final ConstraintLayout layInfo2;

  @NonNull
  public final ConstraintLayout laySelectedVariant;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetUpto;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final TextView tvYourVariant;

  @NonNull
  public final RecyclerView variantList;

  /**
   * Stays null until setViewModel stores a model. The Bindable annotation lets data binding
   * observe this property by name.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  protected CshPdViewProductDetailsVariantCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCard, View dividerDotted, ImageView ivDevice,
      ConstraintLayout layImgInfo, ConstraintLayout layInfo, ConstraintLayout layInfo2,
      ConstraintLayout laySelectedVariant, ShimmerFrameLayout shimmerViewContainer, TextView tvBrand,
      TextView tvBrandName, TextView tvDetail, TextView tvGetUpto, TextView tvModel,
      TextView tvModelName, TextView tvPrice, TextView tvSold, TextView tvSoldCount,
      TextView tvSpecification, TextView tvSpecificationName, TextView tvTitle, TextView tvVariant,
      TextView tvYourVariant, RecyclerView variantList) {
    // The parent constructor receives the binding component, the root view and the local field
    // count; the fields are then assigned once each from the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.dividerDotted = dividerDotted;
    this.ivDevice = ivDevice;
    this.layImgInfo = layImgInfo;
    this.layInfo = layInfo;
    this.layInfo2 = layInfo2;
    this.laySelectedVariant = laySelectedVariant;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBrand = tvBrand;
    this.tvBrandName = tvBrandName;
    this.tvDetail = tvDetail;
    this.tvGetUpto = tvGetUpto;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.tvSoldCount = tvSoldCount;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationName = tvSpecificationName;
    this.tvTitle = tvTitle;
    this.tvVariant = tvVariant;
    this.tvYourVariant = tvYourVariant;
    this.variantList = variantList;
  }

  /**
   * Passing null is allowed by the annotation, which leaves the card with no model to read from.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if none has been made.
    return mViewModel;
  }

  @NonNull
  public static CshPdViewProductDetailsVariantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so both overloads inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdViewProductDetailsVariantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<CshPdViewProductDetailsVariantCardBinding>inflateInternal(inflater, R.layout.csh_pd_view_product_details_variant_card, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdViewProductDetailsVariantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdViewProductDetailsVariantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<CshPdViewProductDetailsVariantCardBinding>inflateInternal(inflater, R.layout.csh_pd_view_product_details_variant_card, null, false, component);
  }

  public static CshPdViewProductDetailsVariantCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdViewProductDetailsVariantCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from this same layout resource, since the lookup is keyed
    // on that layout id.
    return (CshPdViewProductDetailsVariantCardBinding)bind(component, view, R.layout.csh_pd_view_product_details_variant_card);
  }
}
