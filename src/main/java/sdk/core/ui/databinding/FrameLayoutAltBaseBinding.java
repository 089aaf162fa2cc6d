/*
 * Exposes the container FrameLayout of activity_diagno_report and offers the static ways to get a
 * binding for it: inflate builds the view tree from the layout with the default binding component,
 * and bind attaches to a tree that is already inflated.
 */
package sdk.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_diagno_report: the frame the locked or unlocked report fragment goes into.
 */
public abstract class FrameLayoutAltBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  protected FrameLayoutAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FrameLayoutAltBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<FrameLayoutAltBaseBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.activity_diagno_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameLayoutAltBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameLayoutAltBaseBinding bind(@NonNull View view) {
    // view must be the root of activity_diagno_report, because the result is cast to this type.
    return (FrameLayoutAltBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.activity_diagno_report);
  }
}
