/*
 * Binds the csh_add_account_item_card_center layout to a PaymentListViewModel and exposes its
 * tvAddNew text view. Every static inflate and bind entry point ends in ViewDataBinding, which
 * builds the concrete binding for this layout id. Callers then pass the view model in through
 * setViewModel and read it back with getViewModel. The overloads without a component fill in
 * DataBindingUtil's default component before delegating.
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

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshAddAccountItemCardCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAddNew;

  /**
   * Holds whatever the subclass's setViewModel stored; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * Keeps the text view that the subclass has already located, so tvAddNew cannot be replaced
   * after construction.
   */
  protected CshAddAccountItemCardCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNew = tvAddNew;
  }

  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent: this goes through the component overload, which passes a null root
   * and false for attachToRoot.
   */
  @NonNull
  public static CshAddAccountItemCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshAddAccountItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshAddAccountItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshAddAccountItemCardCenterBinding>inflateInternal(inflater, R.layout.csh_add_account_item_card_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshAddAccountItemCardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshAddAccountItemCardCenterBinding>inflateInternal(inflater, R.layout.csh_add_account_item_card_center, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view
   * came from csh_add_account_item_card_center.
   */
  public static CshAddAccountItemCardCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshAddAccountItemCardCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshAddAccountItemCardCenterBinding)bind(component, view, R.layout.csh_add_account_item_card_center);
  }
}
