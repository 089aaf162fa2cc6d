/*
 * Concrete binding for the add-address layout. It looks up the screen's views once, hands them to
 * the abstract parent, and keeps a dirty-bit word that tells the data binding runtime whether a
 * rebind is pending. No view here reads the view model, so executeBindings only clears the bits
 * and setViewModel just stores the model for getViewModel. Construction order matters: mapBindings
 * fills the view array, the parent stores the fields, the lookup tags are cleared, and
 * invalidateAll schedules the first pass last.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;

public class CshFragmentAddAddressBindingImpl extends CshFragmentAddAddressBinding {

    /**
     * Null because this layout contains no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.bottom_sheet to
        // slot 7. Slot 0 is the root, and slot 1 (layoutMap) is missing here because it is found
        // through its binding tag instead of its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marker_info, 2);
        sViewsWithIds.put(R.id.view_map, 3);
        sViewsWithIds.put(R.id.center_view, 4);
        sViewsWithIds.put(R.id.marker_image, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.bottom_sheet, 7);
        sViewsWithIds.put(R.id.view_detect_curr_location, 8);
        sViewsWithIds.put(R.id.google_place_search_icon_layout, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
        sViewsWithIds.put(R.id.tv_set_your_location, 11);
        sViewsWithIds.put(R.id.scroll_view1, 12);
        sViewsWithIds.put(R.id.tv_auto_detected_location_head, 13);
        sViewsWithIds.put(R.id.tv_auto_detected_location, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.in_flat_no_office, 16);
        sViewsWithIds.put(R.id.et_flat_no_office_floor, 17);
        sViewsWithIds.put(R.id.in_landmark, 18);
        sViewsWithIds.put(R.id.et_landmark, 19);
        sViewsWithIds.put(R.id.in_locality, 20);
        sViewsWithIds.put(R.id.et_locality, 21);
        sViewsWithIds.put(R.id.in_pincode, 22);
        sViewsWithIds.put(R.id.et_pincode, 23);
        sViewsWithIds.put(R.id.in_city, 24);
        sViewsWithIds.put(R.id.et_city, 25);
        sViewsWithIds.put(R.id.in_state, 26);
        sViewsWithIds.put(R.id.et_state, 27);
        sViewsWithIds.put(R.id.tv_save_as, 28);
        sViewsWithIds.put(R.id.rd_type, 29);
        sViewsWithIds.put(R.id.rd_home, 30);
        sViewsWithIds.put(R.id.rd_office, 31);
        sViewsWithIds.put(R.id.rd_other, 32);
        sViewsWithIds.put(R.id.btn_Continue, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root tree and returns a 34-element array, one entry for each slot from
     * 0 to 33.
     */
    public CshFragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that sViewsWithIds or the tags gave the view, for example
     * bindings[7] goes to bottomSheet and bindings[33] to btnContinue. The local field count is 0
     * because nothing in this layout is observed.
     */
    private CshFragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[3]
            );
        // Clears the binding tags used to locate layoutMap and the root once they are captured.
        // setRootTag then stores this binding on the root so it can be found again from the view.
        this.layoutMap.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before any rebind runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones initial value of mDirtyFlags is replaced by bit 0x2
     * alone during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is until executeBindings has run after the last
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, which tells the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.address.data.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, because executeBindings
     * reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.address.data.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, since no observable is registered (local field count 0) and nothing can report
     * a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock matches the other methods that touch mDirtyFlags. Clearing the bits is all that is
     * needed for hasPendingBindings to report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
