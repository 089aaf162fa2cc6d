/*
 * Declares the binding type for the csh_diagnose_list_toolbar layout, with typed final fields for
 * its container, two image views, title text and divider. It declares no bindable variables.
 * Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that already exists.
 * The report list binding holds one of these as its included toolbar.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public abstract class CshDiagnoseListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarCloseBack;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  public CshDiagnoseListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView toolbarClose, ImageView toolbarCloseBack,
      RelativeLayout toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseBack = toolbarCloseBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CshDiagnoseListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component; with attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDiagnoseListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not resolve the root element's layout params
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshDiagnoseListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as an Object; every inflate path here ends in
    // this call or the one below it.
    return ViewDataBinding.<CshDiagnoseListToolbarBinding>inflateInternal(inflater, R.layout.csh_diagnose_list_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDiagnoseListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshDiagnoseListToolbarBinding>inflateInternal(inflater, R.layout.csh_diagnose_list_toolbar, null, false, component);
  }

  /**
   * Expects a view inflated from csh_diagnose_list_toolbar and wraps it instead of inflating a new
   * one.
   */
  public static CshDiagnoseListToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDiagnoseListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshDiagnoseListToolbarBinding)bind(component, view, R.layout.csh_diagnose_list_toolbar);
  }
}
