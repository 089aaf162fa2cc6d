/*
 * Gives typed, non-null access to the views of the activity_order_summery layout, to its two
 * included layouts exposed as their own bindings, and to the OrderSummery model the layout can
 * carry. The static inflate methods create the tree from that layout, while bind attaches to a
 * tree already inflated from it; both return a subclass that implements setOrderSummery. That
 * setter fills the protected field that getOrderSummery returns, so the model read back is
 * whatever was last set, or null before any call.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;

public abstract class ActivityOrderSummeryBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each keeps pointing at the view
   * found when the binding was built.
   */
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final RelativeLayout cartMainView;

  @NonNull
  public final AppCompatTextView cartTotalTv;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView couponAmount;

  @NonNull
  public final AppCompatTextView couponAmountTv;

  /**
   * Binding of the included toolbar layout, not a view; its own fields reach the toolbar's views.
   */
  @NonNull
  public final CustomToolbarLayoutBinding customToolbar;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar loadingBarCart;

  /**
   * Binding of the included empty-list layout, reached the same way as customToolbar.
   */
  @NonNull
  public final NoItemsViewBinding noItemViewId;

  @NonNull
  public final AppCompatTextView shippingCharge;

  @NonNull
  public final AppCompatTextView shippingChargeTv;

  @NonNull
  public final AppCompatTextView shippingPrice;

  @NonNull
  public final AppCompatTextView shippingPriceTv;

  @NonNull
  public final AppCompatTextView subTotalCartLeftTv;

  @NonNull
  public final AppCompatTextView subTotalCartTv;

  @NonNull
  public final AppCompatTextView subtotalTv;

  @NonNull
  public final RecyclerView summeryRecyclerView;

  @NonNull
  public final AppCompatTextView viewMoreOffers;

  /**
   * Filled only by the subclass's setOrderSummery and returned unchanged by getOrderSummery; null
   * until first set.
   */
  @Bindable
  protected OrderSummery mOrderSummery;

  /**
   * Parameters arrive in field order, so a subclass must pass the views in exactly this sequence;
   * _localFieldCount goes to the parent as the number of observed local fields.
   */
  protected ActivityOrderSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, RelativeLayout cartMainView, AppCompatTextView cartTotalTv,
      AppCompatButton continueButton, AppCompatTextView couponAmount,
      AppCompatTextView couponAmountTv, CustomToolbarLayoutBinding customToolbar,
      RelativeLayout discountLayout, LinearLayout linear, ProgressBar loadingBarCart,
      NoItemsViewBinding noItemViewId, AppCompatTextView shippingCharge,
      AppCompatTextView shippingChargeTv, AppCompatTextView shippingPrice,
      AppCompatTextView shippingPriceTv, AppCompatTextView subTotalCartLeftTv,
      AppCompatTextView subTotalCartTv, AppCompatTextView subtotalTv,
      RecyclerView summeryRecyclerView, AppCompatTextView viewMoreOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cartMainView = cartMainView;
    this.cartTotalTv = cartTotalTv;
    this.continueButton = continueButton;
    this.couponAmount = couponAmount;
    this.couponAmountTv = couponAmountTv;
    this.customToolbar = customToolbar;
    this.discountLayout = discountLayout;
    this.linear = linear;
    this.loadingBarCart = loadingBarCart;
    this.noItemViewId = noItemViewId;
    this.shippingCharge = shippingCharge;
    this.shippingChargeTv = shippingChargeTv;
    this.shippingPrice = shippingPrice;
    this.shippingPriceTv = shippingPriceTv;
    this.subTotalCartLeftTv = subTotalCartLeftTv;
    this.subTotalCartTv = subTotalCartTv;
    this.subtotalTv = subtotalTv;
    this.summeryRecyclerView = summeryRecyclerView;
    this.viewMoreOffers = viewMoreOffers;
  }

  public abstract void setOrderSummery(@Nullable OrderSummery orderSummery);

  @Nullable
  public OrderSummery getOrderSummery() {
    return mOrderSummery;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; with false, root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityOrderSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_summery with the given component, which may be null.
    return ViewDataBinding.<ActivityOrderSummeryBinding>inflateInternal(inflater, R.layout.activity_order_summery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityOrderSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummeryBinding>inflateInternal(inflater, R.layout.activity_order_summery, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_order_summery, and uses the default
   * component.
   */
  public static ActivityOrderSummeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSummeryBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's lookup is typed as ViewDataBinding, so the result is cast back to this class.
    return (ActivityOrderSummeryBinding)bind(component, view, R.layout.activity_order_summery);
  }
}
