/*
 * Concrete binding for activity_search_phones. A static table maps view ids to slots in a 15-entry
 * array that mapBindings fills from the root, and the private constructor hands those slots to the
 * parent's typed fields. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks a new handler
 * and bit 0x2 marks a full invalidation. setHandlers and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits, and when either is set it attaches one
 * shared OnClickListenerImpl to filter and sort, which forwards clicks to the handler's onClicked.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity;

public class ActivitySearchPhonesBindingImpl extends ActivitySearchPhonesBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 3 to 14. Slot 0 is the root, and slots 1 and 2 hold sort and
        // filter, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_toolbar, 3);
        sViewsWithIds.put(R.id.cart_view, 4);
        sViewsWithIds.put(R.id.cart_text, 5);
        sViewsWithIds.put(R.id.cart, 6);
        sViewsWithIds.put(R.id.home_main_view, 7);
        sViewsWithIds.put(R.id.sort_layout, 8);
        sViewsWithIds.put(R.id.sort_text, 9);
        sViewsWithIds.put(R.id.filter_text, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.allSearchBrands, 12);
        sViewsWithIds.put(R.id.no_products, 13);
        sViewsWithIds.put(R.id.viewAllSearchPhones, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlersOnClickedAndroidViewViewOnClickListener;

    public ActivitySearchPhonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPhonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        // Clears the tags on filter, the root and sort after mapping, then tags the root with this
        // binding.
        this.filter.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the listeners even if no
        // handler was ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, and any other id returns false. A value of the wrong type for 17
        // fails the cast with ClassCastException.
        if (17 == variableId) {
            setHandlers((com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity.MySearchClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity.MySearchClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets bit 0x1. For example, invalidateAll leaves 0x2, then setHandlers makes it 0x3,
            // and both bits fall under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17, then schedules the rebind rather than applying it
        // immediately.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setHandlers call during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlersOnClickedAndroidViewViewOnClickListener = null;
        ViewSearchPhonesActivity.MySearchClickHandlers handlers = mHandlers;

        // With neither the handler bit nor the invalidate bit set, both listeners are left as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local listener stays null, so filter and sort receive
            // setOnClickListener(null).
            if (handlers != null) {
                // reuse the cached listener, creating it on first use
                if (mHandlersOnClickedAndroidViewViewOnClickListener == null) {
                    mHandlersOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached object for a non-null handler, so filter and
                // sort share one listener instance across passes.
                handlersOnClickedAndroidViewViewOnClickListener = mHandlersOnClickedAndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.filter.setOnClickListener(handlersOnClickedAndroidViewViewOnClickListener);
            this.sort.setOnClickListener(handlersOnClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the handler's onClicked(View) to View.OnClickListener, holding whichever handler
     * setValue stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity.MySearchClickHandlers value;
        public OnClickListenerImpl setValue(com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity.MySearchClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands over the clicked view, so one handler can tell filter from sort.
            this.value.onClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
