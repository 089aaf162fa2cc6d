/*
 * Declares the typed binding for the csh_fragment_more_product_line layout. It exposes the
 * layout's RecyclerView and the current ProductLineViewModel. Its static inflate and bind methods
 * create or attach a binding for that layout, using DataBindingUtil's default component when none
 * is given, and the abstract setViewModel leaves the rebinding work to a subclass.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.productLine.data.ProductLineViewModel;

public abstract class CshFragmentMoreProductLineBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView productLineList;

  /**
   * Stored here so that getViewModel can return it; the subclass assigns it in setViewModel and
   * reads it when rebinding.
   */
  @Bindable
  public ProductLineViewModel mViewModel;

  public CshFragmentMoreProductLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView productLineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLineList = productLineList;
  }

  @Nullable
  public ProductLineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ProductLineViewModel viewModel);

  @NonNull
  public static CshFragmentMoreProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads pass DataBindingUtil's default component on to the component-taking
    // versions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentMoreProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentMoreProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type. The overload below
    // passes a null parent with attachToRoot false, so its view tree is left unattached.
    return ViewDataBinding.<CshFragmentMoreProductLineBinding>inflateInternal(inflater, R.layout.csh_fragment_more_product_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentMoreProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentMoreProductLineBinding>inflateInternal(inflater, R.layout.csh_fragment_more_product_line, null, false, component);
  }

  public static CshFragmentMoreProductLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentMoreProductLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // view having come from that layout.
    return (CshFragmentMoreProductLineBinding)bind(component, view, R.layout.csh_fragment_more_product_line);
  }
}
