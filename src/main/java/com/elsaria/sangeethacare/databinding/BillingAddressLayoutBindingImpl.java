/*
 * Binds the billing address form layout. At construction it maps the inflated view tree into a
 * 17-slot array, with slot 0 as the root LinearLayout and slots 1–16 as the input layouts, text
 * fields and spinners named in the static id table, then passes those views to the superclass as
 * fields. No data variables or observable fields are bound, so the invalidateAll, requestRebind
 * and executeBindings cycle only sets one dirty bit and clears it again.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class BillingAddressLayoutBindingImpl extends BillingAddressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so null is what mapBindings receives for them.
        sIncludes = null;
        // Maps each view id to the slot it gets in the mapped array; these slot numbers must match
        // the indexes the private constructor reads, e.g. R.id.name_billing goes to slot 2 and is
        // read as bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_billing_input_layout, 1);
        sViewsWithIds.put(R.id.name_billing, 2);
        sViewsWithIds.put(R.id.address_billing_input_layout, 3);
        sViewsWithIds.put(R.id.address_billing, 4);
        sViewsWithIds.put(R.id.landmark_billing_input_layout, 5);
        sViewsWithIds.put(R.id.landmark_billing, 6);
        sViewsWithIds.put(R.id.city_billing_input_layout, 7);
        sViewsWithIds.put(R.id.city_billing, 8);
        sViewsWithIds.put(R.id.code_billing_input_layout, 9);
        sViewsWithIds.put(R.id.zip_code_billing, 10);
        sViewsWithIds.put(R.id.country_spinner_billing, 11);
        sViewsWithIds.put(R.id.state_spinner_billing, 12);
        sViewsWithIds.put(R.id.email_input_layout_billing, 13);
        sViewsWithIds.put(R.id.email_billing, 14);
        sViewsWithIds.put(R.id.mobile_input_layout_billing, 15);
        sViewsWithIds.put(R.id.mobile_number_billing, 16);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BillingAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are slot 0 for the root plus the 16 id'd views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillingAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order, e.g.
        // bindings[4] (address_billing) comes first; the 0 is the count of observed fields, so
        // onFieldChange is never given one.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        // Clears the tag that mapping used to find the root, freeing it for other use.
        this.linear.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to track; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is stored and the result is
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views; clearing the flags under the lock is
            // what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
