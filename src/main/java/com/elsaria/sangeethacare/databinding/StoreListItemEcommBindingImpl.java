/*
 * Binds a StoreDetails address into the text view of the store list item. setStoreItem stores the
 * value, raises dirty flag 0x1, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and copies getAddress into the text view. The
 * constructor finds four views through mapBindings, keeps the root and text view privately, passes
 * the image and linear views to the parent, and calls invalidateAll. That call sets flag 0x2, so
 * the first pass runs even before any store is set.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.StoreDetails;

public class StoreListItemEcommBindingImpl extends StoreListItemEcommBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed, in slots 2 and 3; the root takes slot 0 and the
        // text view slot 1.
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public StoreListItemEcommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreListItemEcommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view has no entry in sViewsWithIds, so mapBindings places it in slot 1 by its
        // binding tag, and its tag is then cleared like the root's.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x2, so the text is written once even before a store
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 40 is accepted; other ids return false, and an object that is not
        // StoreDetails fails the cast.
        if (40 == variableId) {
            setStoreItem((StoreDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreItem(@Nullable StoreDetails StoreItem) {
        this.mStoreItem = StoreItem;
        synchronized(this) {
            // ORed, not assigned, so an invalidateAll flag still pending is kept alongside this
            // one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the store item changed
        // before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the same lock keeps a set that lands during the
            // pass from being lost; it raises the flags again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeItemAddress = null;
        StoreDetails storeItem = mStoreItem;

        // 0x3 covers both flags: after setStoreItem the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // address is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null store leaves storeItemAddress null, so the text view is cleared rather
                // than left showing the previous store's address.
                if (storeItem != null) {
                    // read storeItem.address
                    storeItemAddress = storeItem.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, storeItemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
