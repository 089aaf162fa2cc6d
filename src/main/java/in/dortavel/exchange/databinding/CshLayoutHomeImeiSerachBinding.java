/*
 * Exposes the card and text view of the csh_layout_home_imei_serach layout together with a
 * settable HomeViewModel, and creates instances by inflating that layout or attaching to a view
 * already inflated from it. Every inflate overload ends in a single library inflation call with
 * this layout's id, and the bind overloads cast the library's bind result; the default component
 * fills in when none is given. The subclass that implements setViewModel decides how the model
 * reaches the views.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class CshLayoutHomeImeiSerachBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final TextView tvSpSearch;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Views are stored once here and cannot be replaced later.
   */
  public CshLayoutHomeImeiSerachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView searchCard, TextView tvSpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCard = searchCard;
    this.tvSpSearch = tvSpSearch;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshLayoutHomeImeiSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card is returned
   * unattached.
   */
  @NonNull
  public static CshLayoutHomeImeiSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshLayoutHomeImeiSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshLayoutHomeImeiSerachBinding>inflateInternal(inflater, R.layout.csh_layout_home_imei_serach, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshLayoutHomeImeiSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshLayoutHomeImeiSerachBinding>inflateInternal(inflater, R.layout.csh_layout_home_imei_serach, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of creating new views.
   */
  public static CshLayoutHomeImeiSerachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshLayoutHomeImeiSerachBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshLayoutHomeImeiSerachBinding)bind(component, view, R.layout.csh_layout_home_imei_serach);
  }
}
