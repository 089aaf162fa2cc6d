/*
 * Gives typed access to three views of the csh_delete_account_dialog_fragment layout: the
 * btnStayHere button and the tvBack and tvTitle text views. It declares no binding variable, so
 * callers just inflate or bind and then use the public fields. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overloads that pass this layout
 * id to ViewDataBinding.
 */
package in.dortavel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.payment.R;

public abstract class CshDeleteAccountDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStayHere;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view that the subclass has located; all three are final and cannot be replaced
   * afterwards.
   */
  protected CshDeleteAccountDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStayHere, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStayHere = btnStayHere;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Creates the dialog's views without a parent: a null root and false for attachToRoot are passed
   * on.
   */
  @NonNull
  public static CshDeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshDeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent is needed for layout parameters; attachToRoot decides whether the
   * inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static CshDeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshDeleteAccountDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_delete_account_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshDeleteAccountDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshDeleteAccountDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_delete_account_dialog_fragment, null, false, component);
  }

  /**
   * Wraps views that are already inflated, using the default component.
   */
  public static CshDeleteAccountDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshDeleteAccountDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from csh_delete_account_dialog_fragment.
    return (CshDeleteAccountDialogFragmentBinding)bind(component, view, R.layout.csh_delete_account_dialog_fragment);
  }
}
