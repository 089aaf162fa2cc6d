/*
 * Gives typed access to the activity_diagno_home layout, whose only field is its FrameLayout.
 * Screens place fragments by the id of that frame; CertificateDetailHandler, for example, passes
 * binding.container.getId() to replaceFragment.
 */
package diagno.sdk.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_diagno_home: the frame the test run, score card and summary fragments go into.
 */
public abstract class ActivityDiagnoHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The container view is passed in already looked up within the root, and it is kept for the
   * binding's lifetime.
   */
  protected ActivityDiagnoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityDiagnoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDiagnoHomeBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.activity_diagno_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiagnoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller adds getRoot() wherever it wants.
    return inflate(inflater, null, false);
  }

  public static ActivityDiagnoHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_diagno_home.
    return (ActivityDiagnoHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.activity_diagno_home);
  }
}
