/*
 * Declares the view references and the viewModel variable for the layout
 * csh_order_details_arrival_card, leaving setViewModel to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderDetailsArrivalCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGuideline;

  @NonNull
  public final ConstraintLayout layFeDetails;

  @NonNull
  public final ConstraintLayout layRescheduleShowOtp;

  @NonNull
  public final Button orderBtnCancel;

  @NonNull
  public final Button orderBtnFeedback;

  @NonNull
  public final Button orderBtnReschedule;

  @NonNull
  public final TextView tvArrivalAddressHead;

  @NonNull
  public final TextView tvArrivalAddressValue;

  @NonNull
  public final TextView tvArrivalHead;

  @NonNull
  public final TextView tvArrivalValue;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected CshOrderDetailsArrivalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGuideline, ConstraintLayout layFeDetails, ConstraintLayout layRescheduleShowOtp,
      Button orderBtnCancel, Button orderBtnFeedback, Button orderBtnReschedule,
      TextView tvArrivalAddressHead, TextView tvArrivalAddressValue, TextView tvArrivalHead,
      TextView tvArrivalValue) {
    // _localFieldCount is the number of observable slots the subclass registers; the view fields
    // below are fixed once at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.layFeDetails = layFeDetails;
    this.layRescheduleShowOtp = layRescheduleShowOtp;
    this.orderBtnCancel = orderBtnCancel;
    this.orderBtnFeedback = orderBtnFeedback;
    this.orderBtnReschedule = orderBtnReschedule;
    this.tvArrivalAddressHead = tvArrivalAddressHead;
    this.tvArrivalAddressValue = tvArrivalAddressValue;
    this.tvArrivalHead = tvArrivalHead;
    this.tvArrivalValue = tvArrivalValue;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailsArrivalCardBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshOrderDetailsArrivalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CshOrderDetailsArrivalCardBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card, null, false, component);
  }

  public static CshOrderDetailsArrivalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailsArrivalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from csh_order_details_arrival_card, since
    // bind looks up the binding class by that layout id.
    return (CshOrderDetailsArrivalCardBinding)bind(component, view, R.layout.csh_order_details_arrival_card);
  }
}
