/*
 * Declares the view references for the thank-you fragment layout, including three nested bindings
 * for included card layouts, along with the view-model slot and static factories. Overloads
 * without a component pass DataBindingUtil's default component to overloads that call
 * inflateInternal on R.layout.csh_order_thank_you_fragment. bind attaches to an already inflated
 * top view of that layout in the same way. A concrete subclass provides setViewModel and decides
 * which of these views the view model drives.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order.R;
import in.dortavel.order.data.OrderDetailViewModel;

public abstract class CshOrderThankYouFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnHome;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout orderdetail;

  @NonNull
  public final WebView qrDescription;

  /**
   * Typed as a binding rather than a view because the included card has its own binding object;
   * its views are reached through this field's own members.
   */
  @NonNull
  public final CshThankYouPageOrderDetailCardBinding thankYouOrderDetailCard;

  @NonNull
  public final TextView tvGetHelp;

  @NonNull
  public final CardView tvOrderDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Another included card with its own binding; its views are accessed through this object, not
   * through fields of this class.
   */
  @NonNull
  public final CshOrderDetailsAddressCardOnThankyouBinding viewCardAddress;

  @NonNull
  public final CshOrderDetailsArrivalCardOnThankyouBinding viewCardArrivalSchedule;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The subclass passes the views in declared order after mapping the layout, along with its count
   * of observable slots.
   */
  protected CshOrderThankYouFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btnHome, ImageView ivStatus,
      ConstraintLayout orderdetail, WebView qrDescription,
      CshThankYouPageOrderDetailCardBinding thankYouOrderDetailCard, TextView tvGetHelp,
      CardView tvOrderDetail, TextView tvStatus, TextView tvStatusDesc,
      CshOrderDetailsAddressCardOnThankyouBinding viewCardAddress,
      CshOrderDetailsArrivalCardOnThankyouBinding viewCardArrivalSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.ivStatus = ivStatus;
    this.orderdetail = orderdetail;
    this.qrDescription = qrDescription;
    this.thankYouOrderDetailCard = thankYouOrderDetailCard;
    this.tvGetHelp = tvGetHelp;
    this.tvOrderDetail = tvOrderDetail;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.viewCardAddress = viewCardAddress;
    this.viewCardArrivalSchedule = viewCardArrivalSchedule;
  }

  /**
   * Implementations decide whether storing a new view model also marks flags and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshOrderThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshOrderThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshOrderThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still refers to the
    // layout's own top view.
    return ViewDataBinding.<CshOrderThankYouFragmentBinding>inflateInternal(inflater, R.layout.csh_order_thank_you_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshOrderThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshOrderThankYouFragmentBinding>inflateInternal(inflater, R.layout.csh_order_thank_you_fragment, null, false, component);
  }

  public static CshOrderThankYouFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshOrderThankYouFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view inflated from csh_order_thank_you_fragment, since the result
    // is cast to this binding type.
    return (CshOrderThankYouFragmentBinding)bind(component, view, R.layout.csh_order_thank_you_fragment);
  }
}
