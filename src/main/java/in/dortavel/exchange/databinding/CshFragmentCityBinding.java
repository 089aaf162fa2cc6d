/*
 * Declares the binding type for the csh_fragment_city layout. It gives typed final access to the
 * layout's views (three RecyclerViews, ConstraintLayout and LinearLayout containers, image views,
 * labels and a progress bar) and holds the CityViewModel that the layout's expressions read.
 * Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id, using the default binding component unless
 * one is given, or from bind on a view already inflated. The view model is supplied through
 * setViewModel, which is left abstract for a concrete subclass.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.city.ui.CityViewModel;

public abstract class CshFragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCity;

  @NonNull
  public final ConstraintLayout allLl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout city;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout detectLocation;

  @NonNull
  public final TextView detectLocationText;

  @NonNull
  public final RecyclerView popularList;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final ConstraintLayout topLlInner;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvShowAllClose;

  @Bindable
  public CityViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, and a caller must keep that order.
   * Several parameters share a type (allCity, popularList and searchList are all RecyclerViews),
   * so the compiler would not catch a swap.
   */
  public CshFragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCity, ConstraintLayout allLl, ImageView back, ImageView cancel,
      ConstraintLayout city, ImageView clear, LinearLayout detectLocation,
      TextView detectLocationText, RecyclerView popularList, ProgressBar progressBar3,
      ImageView search, LinearLayout searchLayout, RecyclerView searchList,
      ConstraintLayout topLl, ConstraintLayout topLlInner, TextView tvSelectCity,
      TextView tvShowAll, TextView tvShowAllClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCity = allCity;
    this.allLl = allLl;
    this.back = back;
    this.cancel = cancel;
    this.city = city;
    this.clear = clear;
    this.detectLocation = detectLocation;
    this.detectLocationText = detectLocationText;
    this.popularList = popularList;
    this.progressBar3 = progressBar3;
    this.search = search;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.topLl = topLl;
    this.topLlInner = topLlInner;
    this.tvSelectCity = tvSelectCity;
    this.tvShowAll = tvShowAll;
    this.tvShowAllClose = tvShowAllClose;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  /**
   * Returns the value last stored in mViewModel, which is null until a view model is set.
   */
  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as an Object; this call and the one in the next
    // overload both inflate R.layout.csh_fragment_city.
    return ViewDataBinding.<CshFragmentCityBinding>inflateInternal(inflater, R.layout.csh_fragment_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentCityBinding>inflateInternal(inflater, R.layout.csh_fragment_city, null, false, component);
  }

  public static CshFragmentCityBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from csh_fragment_city instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind helper to this type.
    return (CshFragmentCityBinding)bind(component, view, R.layout.csh_fragment_city);
  }
}
