/*
 * Binds the csh_payment_account_list_fragment layout to a PaymentListViewModel and exposes its
 * views as final fields. Three of those fields are nested bindings for included layouts: the add
 * card, the centered add-account card and the get-paid bottom view. It also holds the account
 * RecyclerView, the change and delete buttons, and separate containers for the account list and
 * the empty list, along with an empty-list message. Callers inflate or bind through the static
 * methods, which pass this layout id to ViewDataBinding, and then supply the view model through
 * setViewModel.
 */
package in.dortavel.payment.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.payment.R;
import in.dortavel.payment.paymentSelect.data.PaymentListViewModel;

public abstract class CshPaymentAccountListFragmentBinding extends ViewDataBinding {
  /**
   * Child binding of type CshAddItemCardBinding; its card is reached through addNewCard.tvAddNew.
   */
  @NonNull
  public final CshAddItemCardBinding addNewCard;

  /**
   * Child binding whose text view is reached through addNewCardCenter.tvAddNew.
   */
  @NonNull
  public final CshAddAccountItemCardCenterBinding addNewCardCenter;

  @NonNull
  public final Button btnChangePayment;

  @NonNull
  public final Button btnDeleteAcc;

  /**
   * Despite its name, btnGetPaid is a nested binding, not a Button, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final CshPaymentBottomGetPaidViewBinding btnGetPaid;

  /**
   * layAccountList and layEmptyList are separate containers; nothing in this class switches
   * between them.
   */
  @NonNull
  public final ConstraintLayout layAccountList;

  @NonNull
  public final ConstraintLayout layEmptyList;

  @NonNull
  public final RecyclerView listPaymentAccount;

  /**
   * The name paymentlist is in lowercase and holds a ConstraintLayout, not the RecyclerView, which
   * is listPaymentAccount.
   */
  @NonNull
  public final ConstraintLayout paymentlist;

  @NonNull
  public final TextView tvEmptyListText;

  /**
   * Set through the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PaymentListViewModel mViewModel;

  /**
   * Stores each view and child binding that the subclass has located; every field is final, so
   * none can be replaced after construction.
   */
  protected CshPaymentAccountListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CshAddItemCardBinding addNewCard,
      CshAddAccountItemCardCenterBinding addNewCardCenter, Button btnChangePayment,
      Button btnDeleteAcc, CshPaymentBottomGetPaidViewBinding btnGetPaid,
      ConstraintLayout layAccountList, ConstraintLayout layEmptyList,
      RecyclerView listPaymentAccount, ConstraintLayout paymentlist, TextView tvEmptyListText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCard = addNewCard;
    this.addNewCardCenter = addNewCardCenter;
    this.btnChangePayment = btnChangePayment;
    this.btnDeleteAcc = btnDeleteAcc;
    this.btnGetPaid = btnGetPaid;
    this.layAccountList = layAccountList;
    this.layEmptyList = layEmptyList;
    this.listPaymentAccount = listPaymentAccount;
    this.paymentlist = paymentlist;
    this.tvEmptyListText = tvEmptyListText;
  }

  /**
   * Each subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentListViewModel viewModel);

  @Nullable
  public PaymentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent: this delegates to the component overload, which passes a null root
   * and false for attachToRoot.
   */
  @NonNull
  public static CshPaymentAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshPaymentAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the real parent so layout parameters can be resolved; attachToRoot controls whether the
   * view is added to it.
   */
  @NonNull
  @Deprecated
  public static CshPaymentAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPaymentAccountListFragmentBinding>inflateInternal(inflater, R.layout.csh_payment_account_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshPaymentAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPaymentAccountListFragmentBinding>inflateInternal(inflater, R.layout.csh_payment_account_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using DataBindingUtil's default component.
   */
  public static CshPaymentAccountListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPaymentAccountListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_payment_account_list_fragment.
    return (CshPaymentAccountListFragmentBinding)bind(component, view, R.layout.csh_payment_account_list_fragment);
  }
}
