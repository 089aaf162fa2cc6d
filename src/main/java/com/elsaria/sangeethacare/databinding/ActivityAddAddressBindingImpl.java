/*
 * Walks the inflated add-address tree into a 24-slot array, hands the typed views to the parent
 * constructor and registers the toolbar and billing address layouts as contained bindings. It
 * binds no expressions of its own. executeBindings only clears its flags and runs the pending
 * bindings of both included layouts. A change inside an included binding reaches onFieldChange,
 * which sets bit 0x1 for the billing address or 0x2 for the toolbar. invalidateAll sets 0x4, and
 * it, hasPendingBindings and setLifecycleOwner all pass through to both children.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count, matching the size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The AppBarLayout at slot 1 includes custom_toolbar_layout, whose binding lands at slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.custom_toolbar_layout});
        // The LinearLayout at slot 2 includes billing_address_layout, whose binding lands at slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"billing_address_layout"},
            new int[] {4},
            new int[] {R.layout.billing_address_layout});
        // Views found by resource id fill slots 5 to 23; slots 0 to 2 hold the root, the app bar
        // and the form container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_input_layout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.address_input_layout, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.landmark_input_layout, 9);
        sViewsWithIds.put(R.id.landmark, 10);
        sViewsWithIds.put(R.id.city_input_layout, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.code_input_layout, 13);
        sViewsWithIds.put(R.id.zip_code, 14);
        sViewsWithIds.put(R.id.country_spinner, 15);
        sViewsWithIds.put(R.id.state_spinner, 16);
        sViewsWithIds.put(R.id.email_input_layout, 17);
        sViewsWithIds.put(R.id.email, 18);
        sViewsWithIds.put(R.id.mobile_input_layout, 19);
        sViewsWithIds.put(R.id.mobile_number, 20);
        sViewsWithIds.put(R.id.checkBox, 21);
        sViewsWithIds.put(R.id.loadingBar, 22);
        sViewsWithIds.put(R.id.save_address_btn, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding: onFieldChange maps id 0 to the billing
        // address and id 1 to the toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.elsaria.sangeethacare.databinding.BillingAddressLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        // Links each included binding to this one as its container, so their rebinding is driven
        // from this binding.
        setContainedBinding(this.billingAddress);
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending child-change bits; the children are invalidated
                // right after, so their own state is still refreshed.
                mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty before requestRebind, so the next pass finds work in
        // them.
        customToolbar.invalidateAll();
        billingAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen, even when
        // this binding's own flags are zero.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (billingAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included bindings share this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
        billingAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that a rebind is needed; any other local id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBillingAddress((com.elsaria.sangeethacare.databinding.BillingAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCustomToolbar((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillingAddress(com.elsaria.sangeethacare.databinding.BillingAddressLayoutBinding BillingAddress, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id from the child returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since no view here depends on them; each child
        // applies its own dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, the toolbar before the billing
        // address.
        executeBindingsOn(customToolbar);
        executeBindingsOn(billingAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billingAddress
        flag 1 (0x2L): customToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
