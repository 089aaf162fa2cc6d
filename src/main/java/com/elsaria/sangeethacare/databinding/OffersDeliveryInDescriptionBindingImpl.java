/*
 * Finds the views of the offers and delivery section and hands them to the handle fields, but
 * binds no data to them. setCheckPinCode only stores the response, and executeBindings only clears
 * the dirty flags, so no view changes through binding. Views are located through the id-to-slot
 * table, with the root card in slot 0.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class OffersDeliveryInDescriptionBindingImpl extends OffersDeliveryInDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor; for example,
        // pincode_ed maps to slot 3, which is cast to TextInputEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.two_hr_delivery_title_tv_in_details, 1);
        sViewsWithIds.put(R.id.pincode_txt_ip, 2);
        sViewsWithIds.put(R.id.pincode_ed, 3);
        sViewsWithIds.put(R.id.check_pinocde_btn, 4);
        sViewsWithIds.put(R.id.product_delivery_status_tv, 5);
        sViewsWithIds.put(R.id.pincodeNotes, 6);
        sViewsWithIds.put(R.id.cashBackView, 7);
        sViewsWithIds.put(R.id.cashBackRecycler, 8);
    }

    public OffersDeliveryInDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root card plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OffersDeliveryInDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root card's tag is cleared; the other views are located by id, not by tag.
        this.offersCvOverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the pin-code response; any other id returns false.
        if (10 == variableId) {
            setCheckPinCode((com.elsaria.sangeethacare.m_commerce.model.CommonResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPinCode(@Nullable com.elsaria.sangeethacare.m_commerce.model.CommonResponse CheckPinCode) {
        // No dirty bit, property notification or rebind request follows. getCheckPinCode returns
        // the new value, but no view is updated.
        this.mCheckPinCode = CheckPinCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock and writes nothing, so a pass only resets the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
