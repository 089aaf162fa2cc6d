/*
 * Declares the typed binding for an address row: public fields for its change button, checkbox,
 * delete and edit icons, delivery text and container, plus two bindable variables, the address
 * data and the handler for row actions. The inflate and bind factories all resolve to
 * ViewDataBinding calls for R.layout.address_list_item. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Subclasses
 * implement the two setters so that assigning a variable also schedules a rebind.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.address.DataItem;
import com.elsaria.sangeethacare.m_commerce.myAddress.AddressModifyInterface;

public abstract class AddressListItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton change;

  @NonNull
  public final AppCompatCheckBox chkAddress;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView delivery;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final LinearLayout linear;

  /**
   * Receives the edit, delete and change actions for this row; getAddressModify only reads it
   * back.
   */
  @Bindable
  protected AddressModifyInterface mAddressModify;

  /**
   * Address shown in the row; stays null until setAddressItem is called.
   */
  @Bindable
  protected DataItem mAddressItem;

  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton change, AppCompatCheckBox chkAddress, AppCompatImageView delete,
      AppCompatTextView delivery, AppCompatImageView edit, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.chkAddress = chkAddress;
    this.delete = delete;
    this.delivery = delivery;
    this.edit = edit;
    this.linear = linear;
  }

  /**
   * Abstract so the implementation can also mark the variable dirty and request a rebind, which a
   * plain field write would not do.
   */
  public abstract void setAddressModify(@Nullable AddressModifyInterface AddressModify);

  public abstract void setAddressItem(@Nullable DataItem AddressItem);

  @Nullable
  public AddressModifyInterface getAddressModify() {
    return mAddressModify;
  }

  @Nullable
  public DataItem getAddressItem() {
    return mAddressItem;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached, for the caller to add where
    // needed.
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  public static AddressListItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast holds only for a view from
    // address_list_item.
    return (AddressListItemBinding) ViewDataBinding.bind(component, view, R.layout.address_list_item);
  }
}
