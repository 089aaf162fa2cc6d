/*
 * Binding base for the session code item layout, holding its code label and divider views. The
 * inflate overloads without a component use DataBindingUtil's default component and end in
 * inflateInternal with R.layout.csh_session_code_item. bind wraps a view already inflated from
 * that layout, and subclasses supply the field count and views through the protected constructor.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;

public abstract class CshSessionCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final View divider;

  protected CshSessionCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.divider = divider;
  }

  @NonNull
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout. root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CshSessionCodeItemBinding>inflateInternal(inflater, R.layout.csh_session_code_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshSessionCodeItemBinding>inflateInternal(inflater, R.layout.csh_session_code_item, null, false, component);
  }

  public static CshSessionCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshSessionCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from csh_session_code_item, since the binding is looked up by
    // that layout id.
    return (CshSessionCodeItemBinding)bind(component, view, R.layout.csh_session_code_item);
  }
}
