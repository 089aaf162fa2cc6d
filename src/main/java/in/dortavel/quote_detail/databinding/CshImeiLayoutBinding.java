/*
 * Binds the views of the csh_imei_layout layout to typed fields and holds a bindable
 * QuoteViewModel slot. The layout's views are two EditText inputs, three TextView labels and two
 * ConstraintLayout containers. Static inflate factories create an instance by inflating that
 * layout, and bind attaches to a view that is already inflated. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. A
 * concrete subclass implements setViewModel and fills the view fields through the protected
 * constructor.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshImeiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ConstraintLayout imeiContainer;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ConstraintLayout mobileContainer;

  /**
   * Holds the model last stored by setViewModel and is null until then; getViewModel returns it as
   * it is.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * The views are assigned by position, so swapping two arguments of the same type, such as etImei
   * and etMobileNo, would wire each field to the other widget.
   */
  protected CshImeiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etImei, EditText etMobileNo, ConstraintLayout imeiContainer, TextView label1,
      TextView label2, TextView label3, ConstraintLayout mobileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImei = etImei;
    this.etMobileNo = etMobileNo;
    this.imeiContainer = imeiContainer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.mobileContainer = mobileContainer;
  }

  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshImeiLayoutBinding>inflateInternal(inflater, R.layout.csh_imei_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshImeiLayoutBinding>inflateInternal(inflater, R.layout.csh_imei_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from csh_imei_layout instead of inflating a new one.
   */
  public static CshImeiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshImeiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshImeiLayoutBinding)bind(component, view, R.layout.csh_imei_layout);
  }
}
