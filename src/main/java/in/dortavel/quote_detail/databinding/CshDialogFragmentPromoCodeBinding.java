package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.PromoCodeViewModel;

/**
 * Data binding for the csh_dialog_fragment_promo_code layout.
 */
public abstract class CshDialogFragmentPromoCodeBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the mapped layout and is declared
     * non-null, so the layout must contain every one of these views.
     */
    @NonNull
    public final ImageView btnCross;
    @NonNull
    public final ConstraintLayout layPromoText;
    @NonNull
    public final RecyclerView promoCodeList;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final EditText tvCouponCode;
    @NonNull
    public final TextView tvCouponStatus;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final View verticalDivider;

    /**
     * Marked bindable so the subclass can announce changes through notifyPropertyChanged. It stays
     * null until setViewModel is first called.
     */
    @Bindable
    protected PromoCodeViewModel mViewModel;

    /**
     * Getter for mViewModel
     *
     * @return PromoCodeViewModel
     */
    @Nullable
    public PromoCodeViewModel getViewModel() {
        // Returns the last view model set, or null if none has been set yet.
        return mViewModel;
    }

    /**
     * Setter for mViewModel
     *
     * @param viewModel PromoCodeViewModel object
     */
    public abstract void setViewModel(@Nullable PromoCodeViewModel viewModel);

    /**
     * localFieldCount tells the base class how many observable slots to reserve. The
     * implementation passes 1 for its single observed LiveData.
     */
    protected CshDialogFragmentPromoCodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnCross,
                                                ConstraintLayout layPromoText, RecyclerView promoCodeList, TextView tvApply,
                                                EditText tvCouponCode, TextView tvCouponStatus, TextView tvHead,
                                                TextView tvRemove, View verticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnCross = btnCross;
        this.layPromoText = layPromoText;
        this.promoCodeList = promoCodeList;
        this.tvApply = tvApply;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponStatus = tvCouponStatus;
        this.tvHead = tvHead;
        this.tvRemove = tvRemove;
        this.verticalDivider = verticalDivider;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static CshDialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate the current layout
     *
     * @param inflater layout inflater
     * @param root     viewGroup view
     * @param attachToRoot attachedToRoot
     * @return CshDialogFragmentPromoCodeBinding
     */
    @NonNull
    public static CshDialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the inflated layout to be attached
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will actually perform the inflation of layout
     *
     * @param inflater layout inflater
     * @param root     viewGroup view
     * @param attachToRoot attachedToRoot
     * @param bindingComponent data binding component object
     * @return CshDialogFragmentPromoCodeBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound by a subclass of this type.
        return (CshDialogFragmentPromoCodeBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_promo_code, root, attachToRoot, bindingComponent);
    }

    /**
     * This method will actually perform the inflation of layout
     *
     * @param inflater layout inflater
     * @param bindingComponent data binding component object
     * @return CshDialogFragmentPromoCodeBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above with no parent and attachToRoot false.
        return (CshDialogFragmentPromoCodeBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_promo_code, null, false, bindingComponent);
    }

    /**
     * This method will bind the current layout
     *
     * @param view binding view
     * @return CshDialogFragmentPromoCodeBinding
     */
    public static CshDialogFragmentPromoCodeBinding bind(@NonNull View view) {
        // The view passed in must be the root of csh_dialog_fragment_promo_code, or the returned
        // binding will not match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will actually perform the binding of passed view
     *
     * @param view binding view
     * @param component data binding component object
     * @return CshDialogFragmentPromoCodeBinding
     */
    @Deprecated
    public static CshDialogFragmentPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshDialogFragmentPromoCodeBinding) bind(component, view, R.layout.csh_dialog_fragment_promo_code);
    }
}
