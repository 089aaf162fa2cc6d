/*
 * Concrete binding for the store-deals item: the constructor uses mapBindings to fill a five-slot
 * array, casts the slots into the parent's view fields, clears the root's layout tag and schedules
 * a first rebind. The root linear1 is slot 0, and the four views with ids take slots 1 to 4 as set
 * in sViewsWithIds. The DataItem can be set through setDataItem or setVariable, but
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.DataItem;

public class StoreDealsListItemBindingImpl extends StoreDealsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the constructor's argument order: image is 1, linear2 is 2,
        // image2 is 3 and image3 is 4, which is why the casts read slots 1, 3, 4, 0, 2.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.linear2, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image3, 4);
    }

    public StoreDealsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreDealsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            );
        // The layout tag is no longer needed after mapBindings and is cleared before the binding
        // is recorded on the root.
        this.linear1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single flag, so hasPendingBindings
                // stays true until the scheduled rebind clears it.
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
        // Only variable id 13 is routed to setDataItem; other ids return false, and an object that
        // is not a DataItem fails the cast.
        if (13 == variableId) {
            setDataItem((DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(@Nullable DataItem DataItem) {
        // Stores the item without raising a dirty flag or requesting a rebind.
        this.mDataItem = DataItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass is resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
