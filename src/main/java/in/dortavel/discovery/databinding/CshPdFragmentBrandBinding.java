/*
 * Declares the binding for csh_pd_fragment_brand: the brand RecyclerView, its ProgressBar and a
 * nullable BrandViewModel variable, with static inflate and bind entry points. The concrete
 * subclass supplies setBrandViewModel and the binding logic. The inflate overloads all go through
 * inflateInternal with this layout id, and bind looks up or creates the binding for a view already
 * inflated from that layout.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;

/**
 * Binding for csh_pd_fragment_brand: the list and its progress bar, bound to a BrandViewModel variable.
 */
public abstract class CshPdFragmentBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected in.dortavel.discovery.brand.BrandViewModel mBrandViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected CshPdFragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.progressBar = progressBar;
  }

  public abstract void setBrandViewModel(@Nullable in.dortavel.discovery.brand.BrandViewModel brandViewModel);

  @Nullable
  public in.dortavel.discovery.brand.BrandViewModel getBrandViewModel() {
    return mBrandViewModel;
  }

  @NonNull
  public static CshPdFragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates csh_pd_fragment_brand and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CshPdFragmentBrandBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_brand, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdFragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is never attached and the caller must add it.
    return ViewDataBinding.<CshPdFragmentBrandBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_brand, null, false, component);
  }

  public static CshPdFragmentBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdFragmentBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from csh_pd_fragment_brand, creating it if
    // needed.
    return (CshPdFragmentBrandBinding)bind(component, view, R.layout.csh_pd_fragment_brand);
  }
}
