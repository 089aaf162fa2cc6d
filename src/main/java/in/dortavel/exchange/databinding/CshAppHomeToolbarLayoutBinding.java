/*
 * Exposes the views of the csh_app_home_toolbar_layout resource as public final fields, and offers
 * static factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated. Each path that is not given a component uses DataBindingUtil's default
 * component. The fields are assigned only in the constructor, so a caller keeps the same view
 * references for the life of the binding.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public abstract class CshAppHomeToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView langChange;

  @NonNull
  public final RelativeLayout rvCity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSelectedCity;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must cast each array slot into the matching position; swapping two TextView arguments
   * would still compile but would point the fields at the wrong views.
   */
  public CshAppHomeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivLocationPin, ImageView langChange, RelativeLayout rvCity,
      TextView tvLabel, TextView tvProfile, TextView tvSelectedCity) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivLocationPin = ivLocationPin;
    this.langChange = langChange;
    this.rvCity = rvCity;
    this.tvLabel = tvLabel;
    this.tvProfile = tvProfile;
    this.tvSelectedCity = tvSelectedCity;
  }

  @NonNull
  public static CshAppHomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
   // Goes through the two-argument overload, which passes a null parent and false for attaching,
   // so the caller must add getRoot() to a hierarchy itself.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshAppHomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshAppHomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // With attachToRoot true the inflated toolbar is added to root; with false, root only supplies
   // layout parameters.
   return ViewDataBinding.<CshAppHomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.csh_app_home_toolbar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CshAppHomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
   return ViewDataBinding.<CshAppHomeToolbarLayoutBinding>inflateInternal(inflater, R.layout.csh_app_home_toolbar_layout, null, false, bindingComponent);
  }

  public static CshAppHomeToolbarLayoutBinding bind(@NonNull View view) {
   // Uses the default component; view must already be inflated from this layout.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshAppHomeToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
   // ViewDataBinding.bind chooses the binding class by layout id, so the cast fits only views
   // inflated from csh_app_home_toolbar_layout.
   return (CshAppHomeToolbarLayoutBinding)bind(bindingComponent, view, R.layout.csh_app_home_toolbar_layout);
  }
}
