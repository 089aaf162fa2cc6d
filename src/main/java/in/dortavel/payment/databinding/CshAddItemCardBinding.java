/*
 * Binds the csh_add_item_card layout to a PaymentListViewModel and exposes its card view as
 * tvAddNew. The static inflate and bind methods hand this layout id to ViewDataBinding, which
 * creates the concrete subclass. The subclass must implement setViewModel, and getViewModel reads
 * back the stored value. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.google.android.material.card.MaterialCardView;

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshAddItemCardBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, this field is a MaterialCardView, not a text view.
   */
  @NonNull
  public final MaterialCardView tvAddNew;

  /**
   * Filled by the subclass's setViewModel; it stays null until that is called.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  protected CshAddItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNew = tvAddNew;
  }

  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent by delegating to the component overload, which passes a null root
   * and false for attachToRoot.
   */
  @NonNull
  public static CshAddItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshAddItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshAddItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshAddItemCardBinding>inflateInternal(inflater, R.layout.csh_add_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshAddItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshAddItemCardBinding>inflateInternal(inflater, R.layout.csh_add_item_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the component overload casts the result and assumes the
   * view came from csh_add_item_card.
   */
  public static CshAddItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshAddItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshAddItemCardBinding)bind(component, view, R.layout.csh_add_item_card);
  }
}
