/*
 * Binds the views of the csh_fragment_profile layout to typed fields and holds the
 * ProfileViewModel that drives them. Every inflate and bind overload ends in a ViewDataBinding
 * helper with that layout id, using DataBindingUtil's default component when none is given. The
 * result is the concrete subclass the data binding runtime maps to the layout. The view fields are
 * fixed once the constructor runs; only the view model changes afterwards, through setViewModel.
 */
package in.dortavel.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.profile.R;
import in.dortavel.profile.ui.ProfileViewModel;

public abstract class CshFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CardView bonus;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView dortavelBonus;

  @NonNull
  public final CardView drawerLayout;

  @NonNull
  public final RecyclerView drawerOption;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView username;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Stores each view the subclass has already located, unchanged; _localFieldCount tells the base
   * class how many observer slots to allocate for tracked LiveData.
   */
  protected CshFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, CardView bonus, ImageView bonusIcon, TextView bonusValue,
      TextView dortavelBonus, CardView drawerLayout, RecyclerView drawerOption, TextView edit,
      ConstraintLayout header, ConstraintLayout home, Button login, TextView mobileNo,
      NestedScrollView scrollView, Space spacer, TextView tvCopyright, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.bonus = bonus;
    this.bonusIcon = bonusIcon;
    this.bonusValue = bonusValue;
    this.dortavelBonus = dortavelBonus;
    this.drawerLayout = drawerLayout;
    this.drawerOption = drawerOption;
    this.edit = edit;
    this.header = header;
    this.home = home;
    this.login = login;
    this.mobileNo = mobileNo;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.tvCopyright = tvCopyright;
    this.username = username;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the caller must add the returned binding's root view itself.
    return ViewDataBinding.<CshFragmentProfileBinding>inflateInternal(inflater, R.layout.csh_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<CshFragmentProfileBinding>inflateInternal(inflater, R.layout.csh_fragment_profile, null, false, component);
  }

  public static CshFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a csh_fragment_profile layout, since the base bind resolves the
    // binding by this layout id and the cast relies on that.
    return (CshFragmentProfileBinding)bind(component, view, R.layout.csh_fragment_profile);
  }
}
