/*
 * Renders a CommonFilterModel's filter name into the cartItemProductNameTv text view.
 * setFilterItem, called directly or through setVariable, stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then writes the name if either bit was set.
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
 * Binds activity_product_search_filter: the root at slot 0, the views with ids at the slots after it.
 */
public class ActivityProductSearchFilterBindingImpl extends ActivityProductSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView takes slot 1 and the text view slot 2, matching the private constructor's
        // casts.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cartItemProductNameTv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 tracks filterItem and bit 0x2 a full invalidate; -1 holds both until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityProductSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Only BR.filterItem is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.filterItem == variableId) {
            setFilterItem((com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that filterItem changed before the view is updated.
        notifyPropertyChanged(BR.filterItem);
        // Asks for a rebind; the text changes on the scheduled pass, not inside this call.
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
            // Copying and then zeroing the flags under the lock lets a setter running during the
            // pass mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass sees one model even if the field is replaced
        // meanwhile.
        com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel filterItem = mFilterItem;
        java.lang.String filterItemFilterName = null;

        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the text is set; with no model yet, that text is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, and that null goes to the text view.
                if (filterItem != null) {
                    // read filterItem.filterName
                    filterItemFilterName = filterItem.getFilterName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The row names its filter, as the listing's filter rows (product_filter_layout) do.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemProductNameTv, filterItemFilterName);
        }
    }
}
