/*
 * Declares the views and the bindable view model for the csh_payment_group_list_fragment layout.
 * It holds final references to two RecyclerViews, two ConstraintLayouts and two TextViews. The
 * static inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All of them return the object that ViewDataBinding
 * creates for this layout id. Subclasses supply setViewModel.
 */
package in.dortavel.payment.databinding;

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

import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentGroupListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout laySelectedGroup;

  @NonNull
  public final RecyclerView listPaymentGroup;

  @NonNull
  public final RecyclerView listSelectedPaymentMode;

  @NonNull
  public final ConstraintLayout paymentlist;

  @NonNull
  public final TextView tvOtherPaymentMode;

  @NonNull
  public final TextView tvSelectedPaymentMode;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * implementation passes 3.
   */
  protected CshPaymentGroupListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout laySelectedGroup, RecyclerView listPaymentGroup,
      RecyclerView listSelectedPaymentMode, ConstraintLayout paymentlist,
      TextView tvOtherPaymentMode, TextView tvSelectedPaymentMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laySelectedGroup = laySelectedGroup;
    this.listPaymentGroup = listPaymentGroup;
    this.listSelectedPaymentMode = listSelectedPaymentMode;
    this.paymentlist = paymentlist;
    this.tvOtherPaymentMode = tvOtherPaymentMode;
    this.tvSelectedPaymentMode = tvSelectedPaymentMode;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPaymentGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupListFragmentBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentGroupListFragmentBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_group_list_fragment, null, false, component);
  }

  public static CshPaymentGroupListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentGroupListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a csh_payment_group_list_fragment layout.
    return (CshPaymentGroupListFragmentBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_group_list_fragment);
  }
}
