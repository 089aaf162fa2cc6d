/*
 * Declares the binding base for the csh_fragment_select_address layout, exposing eight of its
 * views and the SelectAddressViewModel they present. The views include a nested
 * CshAddItemCardCenterBinding for an included card, plus a RecyclerView, two ConstraintLayout
 * containers, and text and card views. Instances come from inflate, which builds the tree from the
 * layout resource, or from bind, which wraps an existing tree. Both route through ViewDataBinding
 * with the layout id, using the default component unless one is given. Setting the view model is
 * left to a subclass.
 */
package in.dortavel.order_creation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.pickup_schedule.ui.SelectAddressViewModel;

public abstract class CshFragmentSelectAddressBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a single view, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final CshAddItemCardCenterBinding addNewCardCenter;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ConstraintLayout layAccountList;

  @NonNull
  public final ConstraintLayout layEmptyList;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView tvAddNew;

  @NonNull
  public final TextView tvEmptyListText;

  @NonNull
  public final MaterialTextView tvNext;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectAddressViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable slots the subclass watches.
   */
  protected CshFragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CshAddItemCardCenterBinding addNewCardCenter, RecyclerView addressList,
      ConstraintLayout layAccountList, ConstraintLayout layEmptyList, TextView title,
      MaterialCardView tvAddNew, TextView tvEmptyListText, MaterialTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCardCenter = addNewCardCenter;
    this.addressList = addressList;
    this.layAccountList = layAccountList;
    this.layEmptyList = layEmptyList;
    this.title = title;
    this.tvAddNew = tvAddNew;
    this.tvEmptyListText = tvEmptyListText;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);

  @Nullable
  public SelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, using the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the csh_fragment_select_address layout id;
    // attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<CshFragmentSelectAddressBinding>inflateInternal(inflater, R.layout.csh_fragment_select_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshFragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentSelectAddressBinding>inflateInternal(inflater, R.layout.csh_fragment_select_address, null, false, component);
  }

  public static CshFragmentSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that was already inflated, casting the result of the base bind helper to this
    // type.
    return (CshFragmentSelectAddressBinding)bind(component, view, R.layout.csh_fragment_select_address);
  }
}
