/*
 * Binds filter_item_layout, whose views include two check boxes, a range seek bar and several text
 * views. setFilterItem, also reached through setVariable with BR.filterItem, stores a FilterData,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags, then writes the item's name into both check boxes.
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
 * Binds filter_item_layout: the root at slot 0, the views with ids at the slots after it.
 */
public class FilterItemLayoutBindingImpl extends FilterItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the ids in ASCII order, capitals first, and each must match the
        // cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.IDText, 1);
        sViewsWithIds.put(R.id.btnRadio, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.checkOptions, 5);
        sViewsWithIds.put(R.id.noData, 6);
        sViewsWithIds.put(R.id.rangeSeekbar, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.textMax, 9);
        sViewsWithIds.put(R.id.textMin, 10);
        sViewsWithIds.put(R.id.valueChange, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btnRadio) and slot 4 (checkBox) are both cast to CheckBox, so each gets the name
        // as its label.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.filterItem stores a value; every other id returns false.
        if (BR.filterItem == variableId) {
            setFilterItem((com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it adds to any pending 0x2 rather than replacing
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterItem);
        // The name is written on the scheduled pass, not during this call.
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
            // Flags are read and zeroed together under the lock, so a set arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterItemName = null;
        com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData filterItem = mFilterItem;

        // For example, setFilterItem after a finished pass leaves 0x1, and 0x1 & 0x3 = 1, so the
        // name is read and written to both boxes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the name stays null and both boxes receive null.
                if (filterItem != null) {
                    // filterItem.name
                    filterItemName = filterItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRadio, filterItemName);
            // Same text as btnRadio; the other nine id'd views are never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, filterItemName);
        }
    }
}
