/*
 * Declares the four views and the view model slot of the account select item card, plus the
 * factories that inflate or bind R.layout.csh_payment_account_select_item_card. Subclasses
 * implement setViewModel, and getViewModel returns whatever they stored. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which do the actual inflation or lookup.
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

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentAccountSelectItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEndSelected;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Only subclasses assign this field; getViewModel just reads it.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * Stores the views that the subclass located; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected CshPaymentAccountSelectItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnd, ImageView ivEndSelected, TextView tvAccountDetail,
      TextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivEndSelected = ivEndSelected;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountName = tvAccountName;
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
  public static CshPaymentAccountSelectItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static CshPaymentAccountSelectItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPaymentAccountSelectItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding created for it.
    return ViewDataBinding.<CshPaymentAccountSelectItemCardBinding>inflateInternal(inflater, R.layout.csh_payment_account_select_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentAccountSelectItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentAccountSelectItemCardBinding>inflateInternal(inflater, R.layout.csh_payment_account_select_item_card, null, false, component);
  }

  /**
   * Looks up or creates the binding for an already inflated view of this card layout.
   */
  public static CshPaymentAccountSelectItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentAccountSelectItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshPaymentAccountSelectItemCardBinding)bind(component, view, R.layout.csh_payment_account_select_item_card);
  }
}
