/*
 * Exposes the two container layouts of csh_calculator_fragment as final fields and offers static
 * inflate and bind methods that return the binding typed for that layout. The short forms fill in
 * DataBindingUtil's default component and call the longer forms. The longer forms call
 * ViewDataBinding.inflateInternal or its bind with R.layout.csh_calculator_fragment. No binding
 * variable is declared here, so the binding only carries view references.
 */
package in.dortavel.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.R;

public abstract class CshCalculatorFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * mainLayout and parentLayout are assigned once here, from views the subclass has already found
   * in the inflated tree.
   */
  protected CshCalculatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static CshCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CshCalculatorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.csh_calculator_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return (CshCalculatorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.csh_calculator_fragment, null, false, component);
  }

  public static CshCalculatorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshCalculatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from csh_calculator_fragment; otherwise it throws
    // ClassCastException.
    return (CshCalculatorFragmentBinding) bind(component, view, R.layout.csh_calculator_fragment);
  }
}
