/*
 * Data binding class for the locked report page's layout. The static inflate methods inflate
 * fragment_diagno_locked_report, with or without a parent, and bind wraps a view already inflated
 * from it. All three use the default binding component.
 */
package diagnostics.sdk.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_diagno_locked_report, the locked report page.
 */
public abstract class FragmentDiagnoLockedReportBinding extends ViewDataBinding {
  protected FragmentDiagnoLockedReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiagnoLockedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDiagnoLockedReportBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.fragment_diagno_locked_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiagnoLockedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentDiagnoLockedReportBinding bind(@NonNull View view) {
    // The cast relies on the view's layout being fragment_diagno_locked_report, whose id is passed
    // with it.
    return (FragmentDiagnoLockedReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.fragment_diagno_locked_report);
  }
}
