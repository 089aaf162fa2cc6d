/*
 * Gives typed access to the views of the session code item layout, with the code label exposed as
 * a field. The static inflate methods build the view tree from that layout and return its binding,
 * and bind wraps a tree that is already inflated. The overloads that take no component fall back
 * to the default binding component, then delegate to the forms that take one.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;

public abstract class CshSessionCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  protected CshSessionCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
  }

  @NonNull
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_session_code_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshSessionCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root gets no layout parameters
    // from a parent until a caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_session_code_item, null, false, component);
  }

  public static CshSessionCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshSessionCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshSessionCodeItemBinding)bind(component, view, R.layout.csh_session_code_item);
  }
}
