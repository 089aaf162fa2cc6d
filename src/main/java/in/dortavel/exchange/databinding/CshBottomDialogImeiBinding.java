/*
 * Wraps the csh_bottom_dialog_imei layout in a binding that has no view fields, so callers reach
 * its contents only through getRoot(). Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component is
 * used when none is passed. The bind overloads wrap a view that was already inflated from the
 * layout.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public abstract class CshBottomDialogImeiBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, since there are no view fields to assign.
   */
  public CshBottomDialogImeiBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CshBottomDialogImeiBinding inflate(@NonNull LayoutInflater inflater) {
   // Reaches the overload that uses a null parent and no attaching, so the returned root is
   // detached and must be added to a hierarchy by the caller.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshBottomDialogImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshBottomDialogImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // When attachToRoot is false, root only provides layout parameters for the inflated view.
   return ViewDataBinding.<CshBottomDialogImeiBinding>inflateInternal(inflater, R.layout.csh_bottom_dialog_imei, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CshBottomDialogImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
   return ViewDataBinding.<CshBottomDialogImeiBinding>inflateInternal(inflater, R.layout.csh_bottom_dialog_imei, null, false, bindingComponent);
  }

  public static CshBottomDialogImeiBinding bind(@NonNull View view) {
   // Uses the default component; view must come from this layout.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshBottomDialogImeiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
   // ViewDataBinding.bind picks the binding class by layout id, so the cast fits only views
   // inflated from csh_bottom_dialog_imei.
   return (CshBottomDialogImeiBinding)bind(bindingComponent, view, R.layout.csh_bottom_dialog_imei);
  }
}
