/*
 * Declares the binding type for the csh_fragment_edit_profile layout. It holds fourteen view
 * references and a bindable EditProfileViewModel. The views are a FrameLayout root, an update
 * button, and a CardView, a TextView label and an EditText for each of name, email, mobile and
 * alternate mobile. Code that holds the binding reaches the inputs and the button through these
 * final fields. The concrete subclass fills them from the array of mapped views and supplies
 * setViewmodel. The inflate and bind overloads follow the usual pattern: those without a component
 * use DataBindingUtil's default component and call the deprecated variants, which pass this
 * layout's id.
 */
package in.dortavel.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.R;
import in.dortavel.profile.ui.EditProfileViewModel;

public abstract class CshFragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not layout order. The constructor parameters follow
   * the same order.
   */
  @NonNull
  public final CardView alternateMobileContainer;

  @NonNull
  public final TextView alternateMobileLabel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView emailContainer;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText etAlternateMobile;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final CardView mobileContainer;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final CardView nameContainer;

  @NonNull
  public final TextView nameLabel;

  /**
   * Null until setViewmodel stores a model.
   */
  @Bindable
  protected EditProfileViewModel mViewmodel;

  /**
   * The subclass passes views by position in this parameter order. Swapping two arguments of the
   * same type, such as etEmail and etMobile, would still compile but attach each field to the
   * wrong view.
   */
  protected CshFragmentEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView alternateMobileContainer, TextView alternateMobileLabel,
      Button btnUpdate, CardView emailContainer, TextView emailLabel, EditText etAlternateMobile,
      EditText etEmail, EditText etMobile, EditText etName, FrameLayout mainLayout,
      CardView mobileContainer, TextView mobileLabel, CardView nameContainer, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateMobileContainer = alternateMobileContainer;
    this.alternateMobileLabel = alternateMobileLabel;
    this.btnUpdate = btnUpdate;
    this.emailContainer = emailContainer;
    this.emailLabel = emailLabel;
    this.etAlternateMobile = etAlternateMobile;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.mainLayout = mainLayout;
    this.mobileContainer = mobileContainer;
    this.mobileLabel = mobileLabel;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
  }

  public abstract void setViewmodel(@Nullable EditProfileViewModel viewmodel);

  @Nullable
  public EditProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CshFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties the inflated view to this binding class through the
    // mapper.
    return ViewDataBinding.<CshFragmentEditProfileBinding>inflateInternal(inflater, R.layout.csh_fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshFragmentEditProfileBinding>inflateInternal(inflater, R.layout.csh_fragment_edit_profile, null, false, component);
  }

  public static CshFragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshFragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of csh_fragment_edit_profile.
    return (CshFragmentEditProfileBinding)bind(component, view, R.layout.csh_fragment_edit_profile);
  }
}
