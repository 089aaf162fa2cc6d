/*
 * Holds the no-internet screen's views as final fields: the error texts, the image and the retry
 * button. It builds them by inflating R.layout.csh_core_fragment_no_internet or by wrapping an
 * already inflated view through bind. It declares no model variable, so it binds no data and only
 * exposes the views. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the ones that call inflateInternal or
 * ViewDataBinding.bind.
 */
package in.dortavel.core.databinding;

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

import in.dortavel.core.R;

public abstract class CshCoreFragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView showOtp;

  @NonNull
  public final TextView tvOoops;

  /**
   * The views arrive already located and are stored as final fields. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected CshCoreFragmentNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsg, ImageView imgNoInternet, Button retry,
      TextView showOtp, TextView tvOoops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.imgNoInternet = imgNoInternet;
    this.retry = retry;
    this.showOtp = showOtp;
    this.tvOoops = tvOoops;
  }

  @NonNull
  public static CshCoreFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentNoInternetBinding>inflateInternal(inflater, R.layout.csh_core_fragment_no_internet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentNoInternetBinding>inflateInternal(inflater, R.layout.csh_core_fragment_no_internet, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from csh_core_fragment_no_internet, using the default component.
   */
  public static CshCoreFragmentNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshCoreFragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<CshCoreFragmentNoInternetBinding>bind(component, view, R.layout.csh_core_fragment_no_internet);
  }
}
