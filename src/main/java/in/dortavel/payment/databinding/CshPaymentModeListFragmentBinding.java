/*
 * Abstract binding for the payment mode list screen. It holds the RecyclerView and the
 * ConstraintLayout that carry ids in the layout, plus the bindable PaymentListViewModel, whose
 * setter a concrete binding supplies. Every static inflate and bind entry point ends in
 * inflateInternal or bind with csh_payment_mode_list_fragment. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package in.dortavel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

/**
 * Base binding for csh_payment_mode_list_fragment.
 */
public abstract class CshPaymentModeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPaymentMode;

  @NonNull
  public final ConstraintLayout paymentlist;

  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding may
   * register.
   */
  protected CshPaymentModeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView listPaymentMode,
      ConstraintLayout paymentlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPaymentMode = listPaymentMode;
    this.paymentlist = paymentlist;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must store the model there for it to be
   * read back.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPaymentModeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentModeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentModeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type.
    return ViewDataBinding.<CshPaymentModeListFragmentBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_mode_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentModeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentModeListFragmentBinding>inflateInternal(inflater, in.dortavel.payment.R.layout.csh_payment_mode_list_fragment, null, false, component);
  }

  public static CshPaymentModeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentModeListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated. The cast holds only if the view came from
    // csh_payment_mode_list_fragment.
    return (CshPaymentModeListFragmentBinding)bind(component, view, in.dortavel.payment.R.layout.csh_payment_mode_list_fragment);
  }
}
