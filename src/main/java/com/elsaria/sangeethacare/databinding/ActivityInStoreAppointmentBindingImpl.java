/*
 * Connects the in-store appointment layout's views to the public fields of its abstract base
 * binding and tracks whether a rebind is pending. The static id table gives each view id a slot in
 * a 21-entry array. The public constructor has mapBindings fill that array from the inflated root.
 * The private constructor passes slots 1 to 20 to the base class and keeps slot 0 as the root
 * LinearLayout. No variable id is accepted, so the only state is mDirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;

/**
 * Binds activity_in_store_appointment: the root at slot 0, the views with ids at the slots after it.
 */
public class ActivityInStoreAppointmentBindingImpl extends ActivityInStoreAppointmentBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings gets no include table to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slot indexes in the bindings array; the highest slot, 20, plus the
     * root's slot 0 gives the 21 that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DateBookAppointment, 1);
        sViewsWithIds.put(R.id.DateBookAppointmentLayout, 2);
        sViewsWithIds.put(R.id.TimeBookAppointment, 3);
        sViewsWithIds.put(R.id.TimeBookAppointmentLayout, 4);
        sViewsWithIds.put(R.id.baseInitialLayout, 5);
        sViewsWithIds.put(R.id.edtMakeSelect, 6);
        sViewsWithIds.put(R.id.edtModelSelect, 7);
        sViewsWithIds.put(R.id.emailBookAppointment, 8);
        sViewsWithIds.put(R.id.emailBookAppointmentLayout, 9);
        sViewsWithIds.put(R.id.imgBookBanner, 10);
        sViewsWithIds.put(R.id.mobileBookAppointment, 11);
        sViewsWithIds.put(R.id.mobileBookAppointmentLayout, 12);
        sViewsWithIds.put(R.id.nameBookAppointment, 13);
        sViewsWithIds.put(R.id.nameBookAppointmentLayout, 14);
        sViewsWithIds.put(R.id.phoneBookAppointment, 15);
        sViewsWithIds.put(R.id.phoneBookAppointmentLayout, 16);
        sViewsWithIds.put(R.id.recycleSearchStores, 17);
        sViewsWithIds.put(R.id.recyclerLayout, 18);
        sViewsWithIds.put(R.id.searchView, 19);
        sViewsWithIds.put(R.id.submitBookAppointment, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (every bit set) so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityInStoreAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal one more than the largest slot in sViewsWithIds, or mapBindings has no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInStoreAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to. The casts must follow the base constructor's parameter order slot by slot;
        // a slot whose view has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.SearchView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on it, so
        // DataBindingUtil can later find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method that touches
        // it, so a reset here cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind only schedules the pass and does not run
        // executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is handled, so every call returns false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a later invalidateAll sets the flag again and triggers
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
    }
}
