/*
 * This is the typed handle for csh_order_detail_fragment: public fields for the included cards and
 * the ConstraintLayout, a bindable model slot, and static factories. Each inflate overload without
 * a component forwards DataBindingUtil's default component to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal with the fixed layout id, and the bind pair works the same
 * way through ViewDataBinding.bind. setViewModel is abstract, so how a new model reaches the cards
 * is left to a subclass. This class only holds mViewModel for getViewModel.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

/**
 * Order detail screen: the orderdetail ConstraintLayout plus seven included card bindings, all
 * non-null once constructed.
 */
public abstract class CshOrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CshOrderStatusViewLayoutBinding orderStatusView;

  @NonNull
  public final ConstraintLayout orderdetail;

  @NonNull
  public final CshOrderShowOtpCardBinding showOtpCard;

  @NonNull
  public final CshOrderDetailsArrivalCardBinding viewCardArrivalSchedule;

  @NonNull
  public final CshOrderNeedHelpViewCardBinding viewCardNeedHelp;

  @NonNull
  public final CshOrderDetailsViewCardBinding viewCardOrderDetail;

  @NonNull
  public final CshOrderDetailOtherServicesLayoutBinding viewOtherServices;

  @NonNull
  public final CshOrderXpressPaymentCardBinding xpressPaymentCard;

  /**
   * The field is protected so that a subclass's setViewModel can store into it; getViewModel reads
   * it back.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
   * fields may be registered. The views and card bindings are stored as given, with no null check
   * despite the annotations.
   */
  protected CshOrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CshOrderStatusViewLayoutBinding orderStatusView, ConstraintLayout orderdetail,
      CshOrderShowOtpCardBinding showOtpCard, CshOrderDetailsArrivalCardBinding viewCardArrivalSchedule,
      CshOrderNeedHelpViewCardBinding viewCardNeedHelp, CshOrderDetailsViewCardBinding viewCardOrderDetail,
      CshOrderDetailOtherServicesLayoutBinding viewOtherServices,
      CshOrderXpressPaymentCardBinding xpressPaymentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatusView = orderStatusView;
    // Each included card is registered as a contained binding so it is tracked with this one.
    // orderdetail is a plain view and is not registered.
    setContainedBinding(this.orderStatusView);
    this.orderdetail = orderdetail;
    this.showOtpCard = showOtpCard;
    setContainedBinding(this.showOtpCard);
    this.viewCardArrivalSchedule = viewCardArrivalSchedule;
    setContainedBinding(this.viewCardArrivalSchedule);
    this.viewCardNeedHelp = viewCardNeedHelp;
    setContainedBinding(this.viewCardNeedHelp);
    this.viewCardOrderDetail = viewCardOrderDetail;
    setContainedBinding(this.viewCardOrderDetail);
    this.viewOtherServices = viewOtherServices;
    setContainedBinding(this.viewOtherServices);
    this.xpressPaymentCard = xpressPaymentCard;
    setContainedBinding(this.xpressPaymentCard);
  }

  /**
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    // This stays null until something assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static CshOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. Either way, the binding
    // for the new view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object. The other overloads always pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static CshOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed csh_order_detail_fragment layout.
    return ViewDataBinding.<CshOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.csh_order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This differs from the four-argument overload only by passing a null root and false, so the
    // new view gets no parent layout params.
    return ViewDataBinding.<CshOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.csh_order_detail_fragment, null, false, component);
  }

  /**
   * The view must be the root inflated from csh_order_detail_fragment, since the binding is looked
   * up by that layout id.
   */
  public static CshOrderDetailFragmentBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds when this is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind(Object, View, int), with the component
    // first, not the two-argument bind declared here.
    return (CshOrderDetailFragmentBinding)bind(component, view, R.layout.csh_order_detail_fragment);
  }
}
