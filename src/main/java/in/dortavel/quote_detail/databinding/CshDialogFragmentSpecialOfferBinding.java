package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.quote_detail.R;

/**
 * Data binding for the csh_dialog_fragment_special_offer layout.
 */
public abstract class CshDialogFragmentSpecialOfferBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and is declared non-null, so the layout must
     * contain all four views.
     */
    @NonNull
    public final ImageView btnCross;
    @NonNull
    public final RecyclerView offerList;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHead;

    /**
     * The implementation passes 0 for localFieldCount, since this layout observes nothing.
     */
    protected CshDialogFragmentSpecialOfferBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnCross,
                                                   RecyclerView offerList, TextView tvDesc, TextView tvHead) {
        super(bindingComponent, root, localFieldCount);
        this.btnCross = btnCross;
        this.offerList = offerList;
        this.tvDesc = tvDesc;
        this.tvHead = tvHead;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static CshDialogFragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate the current layout
     *
     * @param inflater layout inflater
     * @param root     viewGroup view
     * @param attachToRoot attachedToRoot
     * @return CshDialogFragmentSpecialOfferBinding
     */
    @NonNull
    public static CshDialogFragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
     * @return CshDialogFragmentSpecialOfferBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound by a subclass of this type.
        return (CshDialogFragmentSpecialOfferBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_special_offer, root, attachToRoot, bindingComponent);
    }

    /**
     * This method will actually perform the inflation of layout
     *
     * @param inflater layout inflater
     * @param bindingComponent data binding component object
     * @return CshDialogFragmentSpecialOfferBinding
     */
    @Deprecated
    @NonNull
    public static CshDialogFragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and attachToRoot false.
        return (CshDialogFragmentSpecialOfferBinding) inflateInternal(inflater, R.layout.csh_dialog_fragment_special_offer, null, false, bindingComponent);
    }

    /**
     * This method will bind the current layout
     *
     * @param view binding view
     * @return CshDialogFragmentSpecialOfferBinding
     */
    public static CshDialogFragmentSpecialOfferBinding bind(@NonNull View view) {
        // The view must be the root of csh_dialog_fragment_special_offer, or the returned binding
        // will not match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will actually perform the binding of passed view
     *
     * @param view binding view
     * @param component data binding component object
     * @return CshDialogFragmentSpecialOfferBinding
     */
    @Deprecated
    public static CshDialogFragmentSpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given component instead of the default one.
        return (CshDialogFragmentSpecialOfferBinding) bind(component, view, R.layout.csh_dialog_fragment_special_offer);
    }
}
