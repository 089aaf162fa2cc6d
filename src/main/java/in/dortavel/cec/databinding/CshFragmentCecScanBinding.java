/*
 * Declares the binding for the manual-scan layout: it holds the root LinearLayout, a FrameLayout
 * and two TextViews along with the view model, and leaves setViewModel to a subclass. The static
 * inflate and bind methods create a binding for R.layout.csh_fragment_cec_scan or attach one to an
 * existing view, using the default binding component when none is passed.
 */
package in.dortavel.cec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.cec.R;
import in.dortavel.cec.ui.CecCViewModel;

public abstract class CshFragmentCecScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final FrameLayout scanFramLayout;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvManualTitle;

  @Bindable
  protected CecCViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected CshFragmentCecScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout home, FrameLayout scanFramLayout, TextView tvManual, TextView tvManualTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.scanFramLayout = scanFramLayout;
    this.tvManual = tvManual;
    this.tvManualTitle = tvManualTitle;
  }

  public abstract void setViewModel(@Nullable CecCViewModel viewModel);

  @Nullable
  public CecCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentCecScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentCecScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshFragmentCecScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_cec_scan, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CshFragmentCecScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CshFragmentCecScanBinding>inflateInternal(inflater, R.layout.csh_fragment_cec_scan, root, attachToRoot, bindingComponent);
  }

  public static CshFragmentCecScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentCecScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (CshFragmentCecScanBinding)bind(bindingComponent, view, R.layout.csh_fragment_cec_scan);
  }
}
