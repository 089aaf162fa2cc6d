/*
 * Copies the filter item's name into a single text view. setFilterItem stores the item, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits under the object lock. When either bit is set, it writes getFilterName into
 * cartItemProductNameTv. The other views get only their references and no bound data.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ProductFilterLayoutBindingImpl extends ProductFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from view ids; slots 0 and 1, the card and the name text, are found
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioSelect, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.rangeSeekbar, 4);
        sViewsWithIds.put(R.id.textMin, 5);
        sViewsWithIds.put(R.id.valueChange, 6);
        sViewsWithIds.put(R.id.textMax, 7);
    }

    public ProductFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable fields are watched. Arguments follow the superclass
        // order, so rangeSeekbar takes slot 4 before relativeLayout takes slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the two views found by tag, once they are mapped.
        this.cardView.setTag(null);
        this.cartItemProductNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1; 0x2 alone is enough to pass the 0x3 test.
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
        // 16 is the only variable id this binding accepts; any other id leaves state unchanged and
        // returns false.
        if (16 == variableId) {
            setFilterItem((com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel FilterItem) {
        // Stores the item, marks bit 0x1 under the lock, notifies property listeners, then
        // schedules executeBindings.
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel filterItem = mFilterItem;
        java.lang.String filterItemFilterName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves filterItemFilterName null, and that null is what gets bound
                // to the text view.
                if (filterItem != null) {
                    // read filterItem.filterName
                    filterItemFilterName = filterItem.getFilterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, filterItemFilterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
