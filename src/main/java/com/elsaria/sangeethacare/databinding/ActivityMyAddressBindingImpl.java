/*
 * Maps the my-address layout's views into the base binding and handles its single variable,
 * myAddress. mapBindings fills an 8-slot array: the root LinearLayout at 0 and the seven id'd
 * views at 1 to 7. mDirtyFlags uses two bits. 0x2 is set by invalidateAll and 0x1 by setMyAddress.
 * Both bits are cleared together in executeBindings.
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
 * Binds activity_my_address: the root at slot 0, the views with ids at the slots after it.
 */
public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the base constructor's parameter order, from AddAddressLayout
        // through toolbarCustom.
        sViewsWithIds.put(R.id.AddAddressLayout, 1);
        sViewsWithIds.put(R.id.AddNewAddressLayout, 2);
        sViewsWithIds.put(R.id.addAddress, 3);
        sViewsWithIds.put(R.id.deliverHere, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.toolbarCustom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 plus the seven slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not 0x1, so a full invalidate is kept apart from the myAddress
                // bit; for example, invalidateAll followed by setMyAddress leaves 0x3.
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
        // Only BR.myAddress is accepted, and the value is cast to AddressListResponse, so a value
        // of another type throws ClassCastException here.
        if (BR.myAddress == variableId) {
            setMyAddress((com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyAddress(@Nullable com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse MyAddress) {
        // The field is written before the flag, so by the time the rebind runs it sees the new
        // value.
        this.mMyAddress = MyAddress;
        synchronized(this) {
            // ORs in bit 0x1 without clearing the others, so a pending full invalidate (0x2)
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with BR.myAddress, then schedules a
        // rebind.
        notifyPropertyChanged(BR.myAddress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; with no binding expressions there is nothing else to
            // apply.
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
    }
}
