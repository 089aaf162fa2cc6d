/*
 * Concrete binding for the colors and storage card. The constructor maps eight id views into slots
 * 1 to 8, with the root card in slot 0, then passes them to the base constructor in its parameter
 * order and marks the binding dirty. setColorsAvailable only stores the value and executeBindings
 * only clears the flags, so setting a Data object does not change any view by itself.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ColorsAvailableStorageViewEcommBindingImpl extends ColorsAvailableStorageViewEcommBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, not the base constructor's
        // order. For example, storage_spinner takes slot 6 and ram_spinner takes slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colors_storage_in_over_view, 1);
        sViewsWithIds.put(R.id.colors, 2);
        sViewsWithIds.put(R.id.colors_avail_tv, 3);
        sViewsWithIds.put(R.id.colors_available_rv, 4);
        sViewsWithIds.put(R.id.storage_view, 5);
        sViewsWithIds.put(R.id.storage_spinner, 6);
        sViewsWithIds.put(R.id.ram_view, 7);
        sViewsWithIds.put(R.id.ram_spinner, 8);
    }

    public ColorsAvailableStorageViewEcommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root card plus the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ColorsAvailableStorageViewEcommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor, not the slots. The first argument is colors
        // from slot 2, and colorsStorageCv is the root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root card's layout tag after mapping; setRootTag then ties the root view to
        // this binding.
        this.colorsStorageCv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a nonzero value, so hasPendingBindings is true
                // until the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the colorsAvailable id is accepted; any other id returns false. A value that is not
        // a Data object fails at the cast.
        if (11 == variableId) {
            setColorsAvailable((com.elsaria.sangeethacare.m_commerce.model.productDetails.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorsAvailable(@Nullable com.elsaria.sangeethacare.m_commerce.model.productDetails.Data ColorsAvailable) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mColorsAvailable = ColorsAvailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes nothing, because no view here is bound to
            // colorsAvailable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
