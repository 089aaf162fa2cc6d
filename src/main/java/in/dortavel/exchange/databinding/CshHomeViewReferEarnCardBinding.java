/*
 * Exposes the two views of the refer-and-earn card layout and a settable HomeViewModel, and builds
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in one of two library calls with this card's layout id, and
 * the default binding component is used when the caller gives none. The concrete subclass supplies
 * setViewModel and turns view-model changes into view updates.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

/**
 * Views arrive through the constructor and never change afterwards; only mViewModel is reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class CshHomeViewReferEarnCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout referEarnMain;

  @NonNull
  public final TextView textReferral;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public CshHomeViewReferEarnCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout referEarnMain, TextView textReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referEarnMain = referEarnMain;
    this.textReferral = textReferral;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component overload.
   */
  @NonNull
  public static CshHomeViewReferEarnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshHomeViewReferEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated card to root; a null root leaves it unattached.
   */
  @NonNull
  @Deprecated
  public static CshHomeViewReferEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshHomeViewReferEarnCardBinding>inflateInternal(inflater, R.layout.csh_home_view_refer_earn_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshHomeViewReferEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshHomeViewReferEarnCardBinding>inflateInternal(inflater, R.layout.csh_home_view_refer_earn_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this card's layout instead of inflating a new one.
   */
  public static CshHomeViewReferEarnCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshHomeViewReferEarnCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshHomeViewReferEarnCardBinding)bind(component, view, R.layout.csh_home_view_refer_earn_card);
  }
}
