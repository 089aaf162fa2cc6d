/*
 * Creates bindings for csh_text_powered_by_dortavel, a layout with no view fields to expose.
 * inflate builds the views through ViewDataBinding with the default binding component, and bind
 * wraps a view already inflated from that layout.
 */
package in.dortavel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;

/**
 * Binding for the csh_text_powered_by_dortavel layout, the "powered by" line under the SDK screens.
 */
public abstract class CshTextPoweredByDortavelBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, unlike the other bindings, because only the root exists.
   */
  protected CshTextPoweredByDortavelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CshTextPoweredByDortavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CshTextPoweredByDortavelBinding>inflateInternal(inflater, R.layout.csh_text_powered_by_dortavel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshTextPoweredByDortavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CshTextPoweredByDortavelBinding bind(@NonNull View view) {
    // The view must be the root of csh_text_powered_by_dortavel, or the cast fails.
    return (CshTextPoweredByDortavelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.csh_text_powered_by_dortavel);
  }
}
