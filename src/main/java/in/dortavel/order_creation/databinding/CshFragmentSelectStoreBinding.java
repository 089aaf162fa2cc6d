/*
 * Declares the id-bearing views of the store selection layout and the bindable
 * SelectStoreViewModel. It offers static inflate and bind entry points that build the binding from
 * R.layout.csh_fragment_select_store through the library, using DataBindingUtil's default
 * component. setViewModel is left abstract for the concrete binding.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.store.SelectStoreViewModel;

public abstract class CshFragmentSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialTextView tvNext;

  /**
   * Written by the concrete setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected SelectStoreViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view fields
   * are assigned once here and never change.
   */
  protected CshFragmentSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, TextView desc, EditText etPincode, TextView title,
      MaterialTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.desc = desc;
    this.etPincode = etPincode;
    this.title = title;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable SelectStoreViewModel viewModel);

  @Nullable
  public SelectStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshFragmentSelectStoreBinding>inflateInternal(inflater, R.layout.csh_fragment_select_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentSelectStoreBinding>inflateInternal(inflater, R.layout.csh_fragment_select_store, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static CshFragmentSelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentSelectStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshFragmentSelectStoreBinding)bind(component, view, R.layout.csh_fragment_select_store);
  }
}
