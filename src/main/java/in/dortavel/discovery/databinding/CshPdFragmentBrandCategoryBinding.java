/*
 * Gives typed access to the list and progress bar of csh_pd_fragment_brand_category and carries
 * the view model the layout reads. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in ViewDataBinding.bind, both with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * CshPdFragmentBrandCategoryBindingImpl supplies the constructor's views and the body of
 * setCategoryViewModel.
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
 * Binding for csh_pd_fragment_brand_category: the list and its progress bar, bound to a BrandCategoryViewModel variable.
 */
public abstract class CshPdFragmentBrandCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected in.dortavel.discovery.brand.BrandCategoryViewModel mCategoryViewModel;

  protected CshPdFragmentBrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.progressBar = progressBar;
  }

  public abstract void setCategoryViewModel(@Nullable in.dortavel.discovery.brand.BrandCategoryViewModel categoryViewModel);

  @Nullable
  public in.dortavel.discovery.brand.BrandCategoryViewModel getCategoryViewModel() {
    // Null until setCategoryViewModel has run, and again after it is called with null.
    return mCategoryViewModel;
  }

  @NonNull
  public static CshPdFragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshPdFragmentBrandCategoryBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_brand_category, root, attachToRoot, component);
  }

  @NonNull
  public static CshPdFragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshPdFragmentBrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<CshPdFragmentBrandCategoryBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_brand_category, null, false, component);
  }

  public static CshPdFragmentBrandCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshPdFragmentBrandCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshPdFragmentBrandCategoryBinding)bind(component, view, R.layout.csh_pd_fragment_brand_category);
  }
}
