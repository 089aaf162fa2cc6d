/*
 * Declares the typed handle for the order-history detail card layout. Twenty-one view fields cover
 * the card's two buttons, two dividers, device image, two ConstraintLayout groups and the label
 * and value TextViews for the order details, plus a bindable OrderDetailViewModel that subclasses
 * set through setViewModel. Every inflate overload and bind resolves to
 * R.layout.csh_order_history_list_detail_view_card. The short forms pass DataBindingUtil's default
 * component, and ViewDataBinding builds the concrete instance.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public abstract class CshOrderHistoryListDetailViewCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeedHelp;

  @NonNull
  public final Button btnSeeDetails;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout layAmountDetails;

  @NonNull
  public final ConstraintLayout layOrderDetail;

  @NonNull
  public final TextView tvDeviceColor;

  @NonNull
  public final TextView tvOrderScheduleDate;

  @NonNull
  public final TextView tvPaymentModeText;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvPickupScheduleText;

  @NonNull
  public final TextView tvPickupScheduleValue;

  @NonNull
  public final TextView tvSellAmountText;

  @NonNull
  public final TextView tvSellAmountValue;

  @NonNull
  public final TextView tvServiceNumberText;

  @NonNull
  public final TextView tvServiceNumberValue;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStatusHead;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model given to setViewModel; it stays null until then, and getViewModel returns it
   * directly.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Stores the views by position. Most parameters share the TextView type, so a caller passing
   * them in the wrong order would still compile and wire the wrong views.
   */
  protected CshOrderHistoryListDetailViewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNeedHelp, Button btnSeeDetails, View divider1, View divider2,
      ImageView ivDevice, ConstraintLayout layAmountDetails, ConstraintLayout layOrderDetail,
      TextView tvDeviceColor, TextView tvOrderScheduleDate, TextView tvPaymentModeText,
      TextView tvPaymentModeValue, TextView tvPickupScheduleText, TextView tvPickupScheduleValue,
      TextView tvSellAmountText, TextView tvSellAmountValue, TextView tvServiceNumberText,
      TextView tvServiceNumberValue, TextView tvServiceType, TextView tvStatusHead,
      TextView tvStatusValue, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedHelp = btnNeedHelp;
    this.btnSeeDetails = btnSeeDetails;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivDevice = ivDevice;
    this.layAmountDetails = layAmountDetails;
    this.layOrderDetail = layOrderDetail;
    this.tvDeviceColor = tvDeviceColor;
    this.tvOrderScheduleDate = tvOrderScheduleDate;
    this.tvPaymentModeText = tvPaymentModeText;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPickupScheduleText = tvPickupScheduleText;
    this.tvPickupScheduleValue = tvPickupScheduleValue;
    this.tvSellAmountText = tvSellAmountText;
    this.tvSellAmountValue = tvSellAmountValue;
    this.tvServiceNumberText = tvServiceNumberText;
    this.tvServiceNumberValue = tvServiceNumberValue;
    this.tvServiceType = tvServiceType;
    this.tvStatusHead = tvStatusHead;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderHistoryListDetailViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default binding component to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderHistoryListDetailViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent that supplies DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryListDetailViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root (which may be
    // null) only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_list_detail_view_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderHistoryListDetailViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_order_history_list_detail_view_card, null, false, component);
  }

  public static CshOrderHistoryListDetailViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderHistoryListDetailViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card layout for the cast to this type to hold.
    return (CshOrderHistoryListDetailViewCardBinding)bind(component, view, R.layout.csh_order_history_list_detail_view_card);
  }
}
