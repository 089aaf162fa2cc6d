/*
 * Declares a binding base for the csh_fragment_address_search layout. It holds typed references to
 * seven of the layout's views and to the AddressSearchViewModel they display. Callers get an
 * instance from inflate, which builds the views from the layout resource, or from bind, which
 * wraps views that are already inflated. Every overload ends in ViewDataBinding with this layout
 * id, using the default component unless one is given. Setting the view model is left to a
 * subclass.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.ui.AddressSearchViewModel;

public abstract class CshFragmentAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout detectLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Holds the current view model. It is written by the subclass's setViewModel, stays null until
   * one is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AddressSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. Each
   * view argument is stored once in a final field, so each public view reference stays the same
   * for the life of the binding.
   */
  protected CshFragmentAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView clear, LinearLayout detectLocation, View divider,
      ProgressBar progressBar3, LinearLayout searchLayout, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.detectLocation = detectLocation;
    this.divider = divider;
    this.progressBar3 = progressBar3;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
  }

  public abstract void setViewModel(@Nullable AddressSearchViewModel viewModel);

  @Nullable
  public AddressSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component and returns a tree that has no parent.
   */
  @NonNull
  public static CshFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the csh_fragment_address_search layout id; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<CshFragmentAddressSearchBinding>inflateInternal(inflater, R.layout.csh_fragment_address_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshFragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentAddressSearchBinding>inflateInternal(inflater, R.layout.csh_fragment_address_search, null, false, component);
  }

  public static CshFragmentAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated, casting the result of the base bind helper to
    // this type.
    return (CshFragmentAddressSearchBinding)bind(component, view, R.layout.csh_fragment_address_search);
  }
}
