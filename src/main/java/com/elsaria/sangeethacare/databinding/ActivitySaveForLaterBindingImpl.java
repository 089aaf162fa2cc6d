/*
 * Builds the activity_save_for_later binding, whose included toolbar_cart has a binding of its
 * own. The constructor maps five slots, takes the toolbar binding from the last one and links it
 * as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding first and then the toolbar. setSavedItems stores its model, sets bit 0x1 and
 * requests a rebind.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsaria.sangeethacare.BR;
import com.elsaria.sangeethacare.R;

/**
 * Binds activity_save_for_later: the root at slot 0, the views with ids at the slots after it, and each included layout's binding.
 */
public class ActivitySaveForLaterBindingImpl extends ActivitySaveForLaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers every slot. The include sits under the root (index 0), and its binding
        // takes slot 4, after the id'd views in slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_cart"},
            new int[] {4},
            new int[] {R.layout.toolbar_cart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCartSavedList, 1);
        sViewsWithIds.put(R.id.noItem, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySaveForLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three id'd views and the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySaveForLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ToolbarCartBinding) bindings[4]
            );
        // Lets the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarCart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to savedItems.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since this class's flags do not cover it.
        toolbarCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to report true.
        if (toolbarCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.savedItems returns false and changes nothing.
        if (BR.savedItems == variableId) {
            setSavedItems((com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedItems(@Nullable com.elsaria.sangeethacare.m_commerce.model.saveForLaterItem.SaveForLaterItems SavedItems) {
        this.mSavedItems = SavedItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.savedItems hear of the change right away; the views wait for the
        // scheduled pass.
        notifyPropertyChanged(BR.savedItems);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits clear at once, so a set made after this point triggers another pass.
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions; only the included bindings run.
        executeBindingsOn(toolbarCart);
    }
}
