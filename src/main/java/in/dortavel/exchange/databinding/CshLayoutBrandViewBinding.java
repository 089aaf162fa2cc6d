/*
 * Exposes the four views of the brand section layout and a settable HomeViewModel, created either
 * by inflating that layout or by attaching to a view already inflated from it. All inflate
 * overloads end in a single library inflation call with this layout's id, and both bind overloads
 * in a cast of the library's bind result; callers that give no component get the library default.
 * A concrete subclass implements setViewModel and feeds the brand list into the RecyclerView.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class CshLayoutBrandViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandNewMain;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnSpSearch;

  @NonNull
  public final TextView moreBrand;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Stays null until setViewModel is called; getViewModel returns it without checking.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public CshLayoutBrandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandNewMain, View btnSpSearch, TextView moreBrand, RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNewMain = brandNewMain;
    this.btnSpSearch = btnSpSearch;
    this.moreBrand = moreBrand;
    this.searchList = searchList;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached, with no parent, via the component overload.
   */
  @NonNull
  public static CshLayoutBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshLayoutBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshLayoutBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshLayoutBrandViewBinding>inflateInternal(inflater, R.layout.csh_layout_brand_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshLayoutBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshLayoutBrandViewBinding>inflateInternal(inflater, R.layout.csh_layout_brand_view, null, false, component);
  }

  /**
   * Attaches to a view that came from this layout rather than inflating a fresh one.
   */
  public static CshLayoutBrandViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshLayoutBrandViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshLayoutBrandViewBinding)bind(component, view, R.layout.csh_layout_brand_view);
  }
}
