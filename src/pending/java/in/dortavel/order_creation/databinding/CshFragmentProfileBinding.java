/*
 * Declares typed references to the sixteen views of csh_fragment_profile plus a bindable
 * ProfileViewModel slot, and static factories that inflate the layout or bind to an already
 * inflated view. The concrete subclass supplies the views through the protected constructor and
 * implements setViewModel, which feeds the binding pass that writes the model's bonus text. The
 * short inflate and bind overloads only add DataBindingUtil's default component before delegating
 * to the longer ones. Callers inflate or bind first, then set the view model, and read views
 * through the public final fields.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.profile.ui.ProfileViewModel;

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
    protected ProfileViewModel viewModel;

    /**
     * The subclass passes the views in this exact order, which here is alphabetical by field name
     * rather than the order of the slots in its array.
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
     * The implementation stores the model and marks the binding dirty, so the bonus text is
     * recomputed on the next pass.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a null root with attachToRoot true does nothing more than passing false,
        // following LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not matched to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_profile, null, false, component);
    }

    public static CshFragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for the csh_fragment_profile layout id given
        // here.
        return (CshFragmentProfileBinding)bind(component, view, R.layout.csh_fragment_profile);
    }
}
