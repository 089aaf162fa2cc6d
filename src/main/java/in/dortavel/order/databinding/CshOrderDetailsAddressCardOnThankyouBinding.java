/*
 * Declares the views of the thank-you address card (a ConstraintLayout named layFeDetails and the
 * tvArrivalValue TextView) and its bindable view model. Every inflate and bind overload resolves
 * to R.layout.csh_order_details_address_card_on_thankyou, and the overloads that take no component
 * fill in DataBindingUtil's default one. setViewModel is abstract, so storing the view model and
 * triggering a rebind is left to an implementing class.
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

public abstract class CshOrderDetailsAddressCardOnThankyouBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layFeDetails;

  @NonNull
  public final TextView tvArrivalValue;

  /**
   * Readable only through getViewModel here; writing it falls to a subclass's setViewModel.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Both view references arrive already looked up. This constructor only stores them, after the
   * base class has recorded the root and the local field count.
   */
  protected CshOrderDetailsAddressCardOnThankyouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layFeDetails, TextView tvArrivalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layFeDetails = layFeDetails;
    this.tvArrivalValue = tvArrivalValue;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailsAddressCardOnThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailsAddressCardOnThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsAddressCardOnThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshOrderDetailsAddressCardOnThankyouBinding>inflateInternal(inflater, R.layout.csh_order_details_address_card_on_thankyou, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailsAddressCardOnThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the card is inflated detached.
    return ViewDataBinding.<CshOrderDetailsAddressCardOnThankyouBinding>inflateInternal(inflater, R.layout.csh_order_details_address_card_on_thankyou, null, false, component);
  }

  public static CshOrderDetailsAddressCardOnThankyouBinding bind(@NonNull View view) {
    // Shorthand that supplies the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailsAddressCardOnThankyouBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshOrderDetailsAddressCardOnThankyouBinding)bind(component, view, R.layout.csh_order_details_address_card_on_thankyou);
  }
}
