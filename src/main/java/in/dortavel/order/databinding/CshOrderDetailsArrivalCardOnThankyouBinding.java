/*
 * Declares the binding for the thank-you variant of the arrival card: it holds the two views that
 * code reaches, layFeDetails and tvArrivalValue, plus the bound OrderDetailViewModel. The inflate
 * and bind helpers all resolve the layout csh_order_details_arrival_card_on_thankyou through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil's default component.
 * setViewModel is left to a subclass, which stores the model and schedules the rebind.
 */
package in.dortavel.order.databinding;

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

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderDetailsArrivalCardOnThankyouBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layFeDetails;

  @NonNull
  public final TextView tvArrivalValue;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount is the number of observed
   * fields passed to ViewDataBinding.
   */
  protected CshOrderDetailsArrivalCardOnThankyouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layFeDetails, TextView tvArrivalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layFeDetails = layFeDetails;
    this.tvArrivalValue = tvArrivalValue;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailsArrivalCardOnThankyouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailsArrivalCardOnThankyouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsArrivalCardOnThankyouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's meaning: attach only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<CshOrderDetailsArrivalCardOnThankyouBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card_on_thankyou, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsArrivalCardOnThankyouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailsArrivalCardOnThankyouBinding>inflateInternal(inflater, R.layout.csh_order_details_arrival_card_on_thankyou, null, false, component);
  }

  public static CshOrderDetailsArrivalCardOnThankyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailsArrivalCardOnThankyouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for an existing view against this layout id; the cast fails if the
    // view was inflated from another layout.
    return (CshOrderDetailsArrivalCardOnThankyouBinding)bind(component, view, R.layout.csh_order_details_arrival_card_on_thankyou);
  }
}
