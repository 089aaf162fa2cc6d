/*
 * Holds typed references to the views of the csh_instant_activity_health_checkup layout. These are
 * a toolbar with two close images and a title, a divider, and the main and diagnose containers.
 * Instances come from the static inflate and bind methods. Their short forms supply
 * DataBindingUtil's default component and call the forms that pass
 * R.layout.csh_instant_activity_health_checkup to ViewDataBinding. The subclass resolves each view
 * and passes them all to the constructor in a fixed parameter order.
 */
package in.dortavel.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.R;

public abstract class CshInstantActivityHealthCheckupBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final FrameLayout mainDiagnoseContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarCloseBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order is divider, mainContainer, mainDiagnoseContainer, toolbar, toolbarClose,
   * toolbarCloseBack, toolbarTitle. The subclass's super call must follow this order, because
   * swapping the two ImageView arguments still compiles.
   */
  protected CshInstantActivityHealthCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout mainContainer, FrameLayout mainDiagnoseContainer,
      Toolbar toolbar, ImageView toolbarClose, ImageView toolbarCloseBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.mainDiagnoseContainer = mainDiagnoseContainer;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseBack = toolbarCloseBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CshInstantActivityHealthCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshInstantActivityHealthCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshInstantActivityHealthCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast fails at runtime if the layout
    // resolves to a different binding class.
    return (CshInstantActivityHealthCheckupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.csh_instant_activity_health_checkup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CshInstantActivityHealthCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back without a parent.
    return (CshInstantActivityHealthCheckupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.csh_instant_activity_health_checkup, null, false, component);
  }

  public static CshInstantActivityHealthCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshInstantActivityHealthCheckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated, using this layout id.
    return (CshInstantActivityHealthCheckupBinding) bind(component, view, R.layout.csh_instant_activity_health_checkup);
  }
}
