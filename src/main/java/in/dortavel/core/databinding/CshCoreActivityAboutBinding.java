/*
 * Exposes the FrameLayout with id container from csh_core_activity_about and creates bindings for
 * that layout. inflate builds the views through ViewDataBinding with the default binding
 * component, and bind wraps a view already inflated from that layout.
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
 * Binding for the csh_core_activity_about layout, the T&C / about screen's fragment container.
 */
public abstract class CshCoreActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  protected CshCoreActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CshCoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CshCoreActivityAboutBinding>inflateInternal(inflater, R.layout.csh_core_activity_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of csh_core_activity_about, or the cast fails.
   */
  public static CshCoreActivityAboutBinding bind(@NonNull View view) {
    return (CshCoreActivityAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.csh_core_activity_about);
  }
}
