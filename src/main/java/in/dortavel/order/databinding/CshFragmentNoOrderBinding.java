/*
 * Binds the empty-order screen layout, exposing its button, error text, image and heading as final
 * fields set once in the constructor. The layout declares no variables, so the type has no view
 * model accessors. Every inflate overload ends in inflateInternal with csh_fragment_no_order, and
 * bind wraps an existing view of that layout into the concrete subclass.
 */
package in.dortavel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order.R;

public abstract class CshFragmentNoOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button continueSignUp;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final TextView tvOoops;

  /**
   * The concrete subclass passes 0 local fields and the four views it has already cast from its
   * mapped array.
   */
  protected CshFragmentNoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueSignUp, TextView errorMsg, ImageView imgNoInternet, TextView tvOoops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueSignUp = continueSignUp;
    this.errorMsg = errorMsg;
    this.imgNoInternet = imgNoInternet;
    this.tvOoops = tvOoops;
  }

  @NonNull
  public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root, if
    // given, is used only for layout parameters.
    return ViewDataBinding.<CshFragmentNoOrderBinding>inflateInternal(inflater, R.layout.csh_fragment_no_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentNoOrderBinding>inflateInternal(inflater, R.layout.csh_fragment_no_order, null, false, component);
  }

  /**
   * Expects the root view of that layout; this overload passes the default binding component.
   */
  public static CshFragmentNoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentNoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshFragmentNoOrderBinding)bind(component, view, R.layout.csh_fragment_no_order);
  }
}
