/*
 * Declares the four views and the view model slot of the bottom get-paid view, plus the factories
 * that inflate or bind R.layout.csh_payment_bottom_get_paid_view.
 * CshPaymentAccountListFragmentBindingImpl holds one as btnGetPaid. On each full or view-model
 * rebind it passes in the list view model, and it sets this view's root visibility from
 * isShowGetPaid. Subclasses implement setViewModel, and getViewModel returns whatever they stored.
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

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentBottomGetPaidViewBinding extends ViewDataBinding {
  /**
   * The get-paid control is a MaterialTextView, not a Button.
   */
  @NonNull
  public final MaterialTextView btnGetPaid;

  @NonNull
  public final ConstraintLayout layoutBottomButton;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYouGet;

  /**
   * Assigned only by subclasses through setViewModel.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * Stores the views that the subclass located; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected CshPaymentBottomGetPaidViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btnGetPaid, ConstraintLayout layoutBottomButton,
      TextView tvPrice, TextView tvYouGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPaid = btnGetPaid;
    this.layoutBottomButton = layoutBottomButton;
    this.tvPrice = tvPrice;
    this.tvYouGet = tvYouGet;
  }

  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static CshPaymentBottomGetPaidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static CshPaymentBottomGetPaidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentBottomGetPaidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the get-paid layout and returns the binding created for it.
    return ViewDataBinding.<CshPaymentBottomGetPaidViewBinding>inflateInternal(inflater, R.layout.csh_payment_bottom_get_paid_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentBottomGetPaidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentBottomGetPaidViewBinding>inflateInternal(inflater, R.layout.csh_payment_bottom_get_paid_view, null, false, component);
  }

  /**
   * Looks up or creates the binding for an already inflated view of this layout, using the default
   * component.
   */
  public static CshPaymentBottomGetPaidViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentBottomGetPaidViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshPaymentBottomGetPaidViewBinding)bind(component, view, R.layout.csh_payment_bottom_get_paid_view);
  }
}
