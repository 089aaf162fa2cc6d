/*
 * Declares the view fields for the product details layout, along with the static entry points that
 * create a binding for it or attach one to an existing view. The constructor receives every view
 * and included-layout binding already resolved, in the order its parameters list them, and stores
 * each one in a final field. A concrete subclass supplies setProductDetails and the binding work.
 * Every inflate overload ends in inflateInternal with activity_product_details_ecomm, while bind
 * wraps an already inflated view. The single data variable, mProductDetails, is read back through
 * getProductDetails.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

/**
 * Abstract, so this class holds only the views and the factories, and a subclass provides the
 * setter and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProductDetailsEcommBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addToBtn;

  @NonNull
  public final AppCompatTextView allReview;

  @NonNull
  public final AppCompatTextView amountPayable;

  @NonNull
  public final LinearLayoutCompat buyCartBtnView;

  @NonNull
  public final AppCompatButton buyNowBtn;

  @NonNull
  public final AppCompatImageView cart;

  @NonNull
  public final AppCompatTextView cartText;

  @NonNull
  public final FrameLayout cartView;

  /**
   * Not a view but the binding of an included layout; its inner views are reached through this
   * field.
   */
  @NonNull
  public final OffersDeliveryInDescriptionBinding checkAvailability;

  @NonNull
  public final ColorsAvailableStorageViewEcommBinding colorsAvailableView;

  @NonNull
  public final CustomerAppointmentBinding customerAppointment;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View extendedView;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final AppCompatImageView landingImage;

  @NonNull
  public final LinearLayout mainExtension;

  @NonNull
  public final RecyclerView offerRecyclers;

  @NonNull
  public final AppCompatTextView paymentShippingInfo;

  @NonNull
  public final CoordinatorLayout productDetailMain;

  @NonNull
  public final ProgressBar productDetailsProgress;

  /**
   * Like checkAvailability, colorsAvailableView, customerAppointment and similarProducts, this is
   * an include binding rather than a widget.
   */
  @NonNull
  public final ProductHiglightsFullDescEcommBinding productHighlights;

  @NonNull
  public final LinearLayout productHighlightsInDesc;

  @NonNull
  public final Chip rateProduct;

  @NonNull
  public final AppCompatTextView reviewCount;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final SimilarProductsViewEcommBinding similarProducts;

  @NonNull
  public final Toolbar toolbarProductDetails;

  /**
   * view1, view2 and view3 are bindings of three different included layouts, told apart only by
   * their types.
   */
  @NonNull
  public final ProductDetailsViewBinding view1;

  @NonNull
  public final ProductDetailImageEcommBinding view2;

  @NonNull
  public final VasPackageViewBinding view3;

  @NonNull
  public final LinearLayout wholeContent;

  /**
   * Stays null until a subclass's setProductDetails stores a value. getProductDetails returns it
   * unchanged.
   */
  @Bindable
  protected Data mProductDetails;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   * Every other argument is a view or include binding that the subclass has already cast from its
   * bindings array.
   */
  protected ActivityProductDetailsEcommBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addToBtn, AppCompatTextView allReview,
      AppCompatTextView amountPayable, LinearLayoutCompat buyCartBtnView,
      AppCompatButton buyNowBtn, AppCompatImageView cart, AppCompatTextView cartText,
      FrameLayout cartView, OffersDeliveryInDescriptionBinding checkAvailability,
      ColorsAvailableStorageViewEcommBinding colorsAvailableView,
      CustomerAppointmentBinding customerAppointment, View extendedView,
      AppCompatImageView homeLogo, AppCompatImageView landingImage, LinearLayout mainExtension,
      RecyclerView offerRecyclers, AppCompatTextView paymentShippingInfo,
      CoordinatorLayout productDetailMain, ProgressBar productDetailsProgress,
      ProductHiglightsFullDescEcommBinding productHighlights, LinearLayout productHighlightsInDesc,
      Chip rateProduct, AppCompatTextView reviewCount, RecyclerView reviewsRecycler,
      AppCompatImageView search, SimilarProductsViewEcommBinding similarProducts,
      Toolbar toolbarProductDetails, ProductDetailsViewBinding view1,
      ProductDetailImageEcommBinding view2, VasPackageViewBinding view3, LinearLayout wholeContent) {
    // The base must be initialised first; only then are the final fields assigned, in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBtn = addToBtn;
    this.allReview = allReview;
    this.amountPayable = amountPayable;
    this.buyCartBtnView = buyCartBtnView;
    this.buyNowBtn = buyNowBtn;
    this.cart = cart;
    this.cartText = cartText;
    this.cartView = cartView;
    this.checkAvailability = checkAvailability;
    this.colorsAvailableView = colorsAvailableView;
    this.customerAppointment = customerAppointment;
    this.extendedView = extendedView;
    this.homeLogo = homeLogo;
    this.landingImage = landingImage;
    this.mainExtension = mainExtension;
    this.offerRecyclers = offerRecyclers;
    this.paymentShippingInfo = paymentShippingInfo;
    this.productDetailMain = productDetailMain;
    this.productDetailsProgress = productDetailsProgress;
    this.productHighlights = productHighlights;
    this.productHighlightsInDesc = productHighlightsInDesc;
    this.rateProduct = rateProduct;
    this.reviewCount = reviewCount;
    this.reviewsRecycler = reviewsRecycler;
    this.search = search;
    this.similarProducts = similarProducts;
    this.toolbarProductDetails = toolbarProductDetails;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.wholeContent = wholeContent;
  }

  /**
   * Implemented by the subclass, which decides which views refresh when the product data changes.
   */
  public abstract void setProductDetails(@Nullable Data productDetails);

  @Nullable
  public Data getProductDetails() {
    return mProductDetails;
  }

  @NonNull
  public static ActivityProductDetailsEcommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityProductDetailsEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object, whereas the non-deprecated ones always
   * pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsEcommBinding>inflateInternal(inflater, R.layout.activity_product_details_ecomm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsEcommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProductDetailsEcommBinding>inflateInternal(inflater, R.layout.activity_product_details_ecomm, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_details_ecomm layout; the default
   * component is supplied here.
   */
  public static ActivityProductDetailsEcommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsEcommBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the layout id passed decides
    // which concrete subclass comes back.
    return (ActivityProductDetailsEcommBinding)bind(component, view, R.layout.activity_product_details_ecomm);
  }
}
