/*
 * Binds the csh_home_fragment layout. Four fields are plain views (a NestedScrollView, a
 * ConstraintLayout, a LinearLayout and a FrameLayout). Twelve fields are bindings of included
 * layouts, so callers reach those inner views through the nested binding objects. The class also
 * carries a HomeViewModel as a bindable variable: the concrete subclass implements setViewModel,
 * and getViewModel reads back the mViewModel field. The inflate and bind factories follow the same
 * path as the other bindings in this package and all end at the csh_home_fragment layout resource.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

public abstract class CshHomeFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding: the included layout's views are fields of this object, not of the fragment
   * binding itself.
   */
  @NonNull
  public final CshLayoutBrandViewBinding brandView;

  @NonNull
  public final CshLayoutHomeImeiSerachBinding btnImeiSearch;

  /**
   * Plain FrameLayout from the layout, exposed so code can add or replace child views inside it at
   * runtime.
   */
  @NonNull
  public final FrameLayout discoveryContainer;

  @NonNull
  public final CshLayoutHighlightsBinding highlights;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final CshHomeViewReferEarnCardBinding layoutReferEarn;

  @NonNull
  public final CshHomeServicesViewCardBinding layoutServices;

  @NonNull
  public final CshLayoutWhatsNewBinding layoutWhatsNew;

  @NonNull
  public final CshLayoutWhatsNewTopBinding layoutWhatsNewTop;

  @NonNull
  public final CshRecyclerViewHomeCardBinding recyclerViewHomeCard;

  @NonNull
  public final CshRecyclerViewReportsBinding recyclerViewReports;

  /**
   * The NestedScrollView wrapping the content; callers use this reference to read or set the
   * scroll position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CshLayoutHomeShowCecBinding showCecCard;

  @NonNull
  public final CshAppHomeToolbarLayoutBinding toolbar;

  @NonNull
  public final CshViewPagerRecentActivityBinding viewPagerRecentActivity;

  @Bindable
  public HomeViewModel mViewModel;

  public CshHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CshLayoutBrandViewBinding brandView, CshLayoutHomeImeiSerachBinding btnImeiSearch,
      FrameLayout discoveryContainer, CshLayoutHighlightsBinding highlights, ConstraintLayout home,
      LinearLayout homeContainer, CshHomeViewReferEarnCardBinding layoutReferEarn,
      CshHomeServicesViewCardBinding layoutServices, CshLayoutWhatsNewBinding layoutWhatsNew,
      CshLayoutWhatsNewTopBinding layoutWhatsNewTop,
      CshRecyclerViewHomeCardBinding recyclerViewHomeCard,
      CshRecyclerViewReportsBinding recyclerViewReports, NestedScrollView scrollView,
      CshLayoutHomeShowCecBinding showCecCard, CshAppHomeToolbarLayoutBinding toolbar,
      CshViewPagerRecentActivityBinding viewPagerRecentActivity) {
    // Stores the views and included bindings in the order the subclass passes them; several
    // parameters share a type, so a swapped argument would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.btnImeiSearch = btnImeiSearch;
    this.discoveryContainer = discoveryContainer;
    this.highlights = highlights;
    this.home = home;
    this.homeContainer = homeContainer;
    this.layoutReferEarn = layoutReferEarn;
    this.layoutServices = layoutServices;
    this.layoutWhatsNew = layoutWhatsNew;
    this.layoutWhatsNewTop = layoutWhatsNewTop;
    this.recyclerViewHomeCard = recyclerViewHomeCard;
    this.recyclerViewReports = recyclerViewReports;
    this.scrollView = scrollView;
    this.showCecCard = showCecCard;
    this.toolbar = toolbar;
    this.viewPagerRecentActivity = viewPagerRecentActivity;
  }

  /**
   * Abstract so the concrete binding decides how the new model is stored and when the layout is
   * rebound; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the current field value, which is null until a model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static CshHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the parent supply layout parameters without
    // adding the inflated tree to it.
    return ViewDataBinding.<CshHomeFragmentBinding>inflateInternal(inflater, R.layout.csh_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated fragment root gets no layout parameters from a container.
    return ViewDataBinding.<CshHomeFragmentBinding>inflateInternal(inflater, R.layout.csh_home_fragment, null, false, component);
  }

  public static CshHomeFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from csh_home_fragment.
    return (CshHomeFragmentBinding)bind(component, view, R.layout.csh_home_fragment);
  }
}
