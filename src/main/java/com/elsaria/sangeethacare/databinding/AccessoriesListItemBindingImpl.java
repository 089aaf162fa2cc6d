/*
 * Maps the card's views out of the inflated tree, then copies a DataItem's image and name into the
 * image view and the text view. setDataItem sets bit 0x1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and,
 * if either bit is set, reads the item and applies both values. A null item still gets a pass,
 * with null image and name.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class AccessoriesListItemBindingImpl extends AccessoriesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only category_view is looked up by resource id, at slot 3 of the four-slot array; the
        // constructor reads the card, image and text view from slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_view, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public AccessoriesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessoriesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first pass binds whatever item is present by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidate-all
                // bit 0x2.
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
        // Ids other than 13 return false, telling the caller this variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 13 is the binding id of the dataItem variable
        if (13 == variableId) {
            setDataItem((com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 13 are told first; requestRebind only schedules executeBindings
        // for later.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setDataItem during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem dataItem = mDataItem;
        java.lang.String dataItemImage = null;
        java.lang.String dataItemName = null;

        // 0x3 covers the dataItem bit 0x1 and the invalidate-all bit 0x2; example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the views are bound even with no
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataItem != null) {
                    // read dataItem.name
                    dataItemName = dataItem.getName();
                    // read dataItem.image
                    dataItemImage = dataItem.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When dataItem is null, both loadImage and setText receive null.
            com.elsaria.sangeethacare.m_commerce.model.accessories.DataItem.loadImage(this.image, dataItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataItem
        flag 1 (0x2L): null
    flag mapping end*/
}
