/*
 * Declares the views and the bindable view model for the csh_payment_group_mm_item_card layout:
 * two ImageViews and two TextViews. The static inflate overloads and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent(). All of them create or look up the binding
 * by this layout id. Subclasses supply setViewModel.
 */
package in.dortavel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentGroupMmItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMaxVal;

  /**
   * Held for subclasses and getViewModel. It is null until setViewModel assigns it.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected CshPaymentGroupMmItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnd, ImageView ivGroup, TextView tvGroupName,
      TextView tvMaxVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivGroup = ivGroup;
    this.tvGroupName = tvGroupName;
    this.tvMaxVal = tvMaxVal;
  }

  /**
   * In the implementation this only stores the reference and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPaymentGroupMmItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentGroupMmItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupMmItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupMmItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_mm_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupMmItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupMmItemCardBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_mm_item_card, null, false, component);
  }

  public static CshPaymentGroupMmItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentGroupMmItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a csh_payment_group_mm_item_card layout.
    return (CshPaymentGroupMmItemCardBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_group_mm_item_card);
  }
}
