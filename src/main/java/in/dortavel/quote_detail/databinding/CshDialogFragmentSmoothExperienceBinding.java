package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

/**
 * Data binding for the csh_dialog_fragment_smooth_experience layout.
 */
public abstract class CshDialogFragmentSmoothExperienceBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is declared non-null, so the layout
     * must contain all of them.
     */
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final CheckBox cbTermsConditions;
    @NonNull
    public final TextView tvAddressProof;
    @NonNull
    public final TextView tvBackPhone;
    @NonNull
    public final TextView tvGovtId;
    @NonNull
    public final TextView tvKeepYourPhoneCharged;
    @NonNull
    public final TextView tvSmoothHead;
    /**
     * This is the binding of the included csh_imei_layout, not a plain view. The implementation
     * pushes the view model into it.
     */
    @NonNull
    public final CshImeiLayoutBinding viewImeiContainer;

    /**
     * Marked bindable for notifyPropertyChanged. It is null until setViewModel is first called.
     */
    @Bindable
    protected QuoteViewModel mViewModel;

    /**
     * Getter for mViewModel
     *
     * @return QuoteViewModel
     */
    @Nullable
    public QuoteViewModel getViewModel() {
        // Returns the last view model set, or null if none has been set yet.
        return mViewModel;
    }

    /**
     * Setter for mViewModel
     *
     * @param viewModel QuoteViewModel object
     */
    public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

    /**
     * localFieldCount reserves observable slots in the base class. The implementation uses 1 for
     * the included binding.
     */
    protected CshDialogFragmentSmoothExperienceBinding(Object bindingComponent, View root, int localFieldCount, Button btnProceed,
                                                       CheckBox cbTermsConditions, TextView tvAddressProof,
                                                       TextView tvBackPhone, TextView tvGovtId, TextView tvKeepYourPhoneCharged,
                                                       TextView tvSmoothHead, CshImeiLayoutBinding viewImeiContainer) {
        super(bindingComponent, root, localFieldCount);
        this.btnProceed = btnProceed;
        this.cbTermsConditions = cbTermsConditions;
        this.tvAddressProof = tvAddressProof;
        this.tvBackPhone = tvBackPhone;
        this.tvGovtId = tvGovtId;
        this.tvKeepYourPhoneCharged = tvKeepYourPhoneCharged;
        this.tvSmoothHead = tvSmoothHead;
        this.viewImeiContainer = viewImeiContainer;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static CshDialogFragmentSmoothExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate the current layout
     *
     * @param inflater layout inflater
     * @param root     viewGroup view
     * @param attachToRoot attachedToRoot
     * @return CshDialogFragmentSmoothExperienceBinding
     */
    @NonNull
    public static CshDialogFragmentSmoothExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the layout to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will actually perform the inflation of layout
     *
     * @param inflater layout inflater
     * @param root     viewGroup view
     * @param attachToRoot attachedToRoot
     * @param bindingComponent data binding component object
     * @return CshDialogFragmentSmoothExperienceBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentSmoothExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound by a subclass of this type.
        return (CshDialogFragmentSmoothExperienceBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_smooth_experience, root, attachToRoot, bindingComponent);
    }

    /**
     * This method will actually perform the inflation of layout
     *
     * @param inflater layout inflater
     * @param bindingComponent data binding component object
     * @return CshDialogFragmentSmoothExperienceBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentSmoothExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CshDialogFragmentSmoothExperienceBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_smooth_experience, null, false, bindingComponent);
    }

    /**
     * This method will bind the current layout
     *
     * @param view binding view
     * @return CshDialogFragmentSmoothExperienceBinding
     */
    public static CshDialogFragmentSmoothExperienceBinding bind(@NonNull View view) {
        // The view must be the root of csh_dialog_fragment_smooth_experience.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will actually perform the binding of passed view
     *
     * @param view binding view
     * @param component data binding component object
     * @return CshDialogFragmentSmoothExperienceBinding
     */
    @Deprecated
    public static CshDialogFragmentSmoothExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshDialogFragmentSmoothExperienceBinding) bind(component, view, R.layout.csh_dialog_fragment_smooth_experience);
    }
}
