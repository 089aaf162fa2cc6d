/*
 * Exposes the report FrameLayout and the ProgressBar of fragment_diagno_unlocked_report, along
 * with the static factories for that layout. The inflate overloads build the view tree with the
 * default binding component, and bind wraps a view that is already inflated. TestReportBinding
 * supplies both views from its id slots.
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
 * Binding for fragment_diagno_unlocked_report: the report page (its web view) and the progress shown while it loads.
 */
public abstract class TestReportCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout reportLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Both fields are final and are set once, from TestReportBinding's slots 1 and 2.
   */
  protected TestReportCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout reportLayout, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLayout = reportLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static TestReportCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is not null.
    return ViewDataBinding.<TestReportCardBaseBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.fragment_diagno_unlocked_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestReportCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestReportCardBaseBinding bind(@NonNull View view) {
    // The view must be the root of fragment_diagno_unlocked_report for this cast to hold.
    return (TestReportCardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.fragment_diagno_unlocked_report);
  }
}
