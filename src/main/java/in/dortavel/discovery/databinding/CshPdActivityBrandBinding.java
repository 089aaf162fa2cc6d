/*
 * Declares the binding for csh_pd_activity_brand. It holds two non-null view references, a
 * container FrameLayout and a NestedScrollView, plus a @Bindable BrandActivityViewModel slot whose
 * setter the concrete subclass supplies. The component-free inflate and bind forms delegate to the
 * deprecated ones with DataBindingUtil's default component, and those pass this layout's id to
 * ViewDataBinding.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.di.BrandActivityViewModel;

public abstract class CshPdActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Protected so the subclass's setViewModel can assign it. getViewModel returns the last value
   * set, or null before any is set.
   */
  @Bindable
  protected BrandActivityViewModel mViewModel;

  protected CshPdActivityBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
  }

  /**
   * The subclass receives the layout's viewModel variable here, including values routed through
   * setVariable.
   */
  public abstract void setViewModel(@Nullable BrandActivityViewModel viewModel);

  @Nullable
  public BrandActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshPdActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached and the inflated tree gets no parent
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPdActivityBrandBinding>inflateInternal(inflater, R.layout.csh_pd_activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshPdActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshPdActivityBrandBinding>inflateInternal(inflater, R.layout.csh_pd_activity_brand, null, false, component);
  }

  public static CshPdActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root, since the layout id picks the binding
    // class.
    return (CshPdActivityBrandBinding)bind(component, view, R.layout.csh_pd_activity_brand);
  }
}
