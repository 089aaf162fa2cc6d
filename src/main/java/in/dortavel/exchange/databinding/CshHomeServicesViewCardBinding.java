/*
 * Declares the view references and the HomeViewModel slot for the csh_home_services_view_card
 * layout, plus static factories that either inflate that layout or bind an existing view of it.
 * Each factory without a component argument takes DataBindingUtil's default component and forwards
 * to its deprecated overload. That overload casts the result of ViewDataBinding.inflateInternal or
 * bind to this type, and a concrete subclass supplies setViewModel and the update logic.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

public abstract class CshHomeServicesViewCardBinding extends ViewDataBinding {

  @NonNull
  public final View btnAllSearch;

  @NonNull
  public final CardView serviceGridContaner;

  @NonNull
  public final HorizontalScrollView serviceHorizontalScrollView;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final RecyclerView serviceListGrid;

  @NonNull
  public final TextView titleServices;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observed objects; the views arrive already
   * found in the inflated tree and are stored as given.
   */
  public CshHomeServicesViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAllSearch, CardView serviceGridContaner, HorizontalScrollView serviceHorizontalScrollView,
      RecyclerView serviceList, RecyclerView serviceListGrid, TextView titleServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllSearch = btnAllSearch;
    this.serviceGridContaner = serviceGridContaner;
    this.serviceHorizontalScrollView = serviceHorizontalScrollView;
    this.serviceList = serviceList;
    this.serviceListGrid = serviceListGrid;
    this.titleServices = titleServices;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshHomeServicesViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated root view; with attachToRoot true the
   * views are also added to it.
   */
  @NonNull
  public static CshHomeServicesViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshHomeServicesViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id is bound to this class, and the object returned is a
    // subclass instance.
    return ((CshHomeServicesViewCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_home_services_view_card, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static CshHomeServicesViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((CshHomeServicesViewCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_home_services_view_card, null, false, component));
  }

  /**
   * view must be the root of an inflated csh_home_services_view_card layout for the lookup to
   * produce this binding.
   */
  public static CshHomeServicesViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshHomeServicesViewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CshHomeServicesViewCardBinding)ViewDataBinding.bind(component, view, R.layout.csh_home_services_view_card);
  }
}
