/*
 * Gives typed access to the vas_package_view views: an expansion header, its indicator image, the
 * expanding layout, the view group that contains them and a RecyclerView. A productDetails Data
 * object is held as a bindable variable, and a subclass supplies its setter. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource, and the bind
 * overloads wrap an existing view; any overload without a component uses DataBindingUtil's
 * default. A caller inflates or binds, then may call setVasPackage.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.Data;

public abstract class VasPackageViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpansionHeader chooseProtectionPlan;

  @NonNull
  public final AppCompatImageView headerProtectionPlanIndicator;

  @Bindable
  protected Data mVasPackage;

  @NonNull
  public final ExpansionsViewGroupLinearLayout protectionPlanExpansionView;

  @NonNull
  public final ExpansionLayout vasPackageLayout;

  @NonNull
  public final RecyclerView vasRecyclerView;

  /**
   * The five view references are stored once, in parameter order, after the base class is
   * initialised.
   */
  protected VasPackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpansionHeader chooseProtectionPlan, AppCompatImageView headerProtectionPlanIndicator,
      ExpansionsViewGroupLinearLayout protectionPlanExpansionView,
      ExpansionLayout vasPackageLayout, RecyclerView vasRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseProtectionPlan = chooseProtectionPlan;
    this.headerProtectionPlanIndicator = headerProtectionPlanIndicator;
    this.protectionPlanExpansionView = protectionPlanExpansionView;
    this.vasPackageLayout = vasPackageLayout;
    this.vasRecyclerView = vasRecyclerView;
  }

  @Nullable
  public Data getVasPackage() {
    return mVasPackage;
  }

  /**
   * The subclass decides whether storing a package triggers any view update.
   */
  public abstract void setVasPackage(@Nullable Data vasPackage);

  @NonNull
  public static VasPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VasPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VasPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<VasPackageViewBinding>inflateInternal(inflater, R.layout.vas_package_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VasPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<VasPackageViewBinding>inflateInternal(inflater, R.layout.vas_package_view, root, attachToRoot, component);
  }

  public static VasPackageViewBinding bind(@NonNull View view) {
    // The view must be the root of a vas_package_view hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VasPackageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.vas_package_view.
    return (VasPackageViewBinding)bind(component, view, R.layout.vas_package_view);
  }
}
