/*
 * Binds the view-all-brands screen layout to a click-handler object and routes taps on the filter
 * and sort views to it. The private constructor resolves every view into an 18-slot array, passes
 * most of them to the parent binding, and queues a full bind. setHandlers stores the handler,
 * raises a dirty bit and requests a rebind. executeBindings then reads and clears the bits under
 * the object lock and sets one shared listener on both views. That listener forwards each click,
 * with the clicked view, to the handler's onClicked.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsaria.sangeethacare.R;

public class ActivityViewAllBrandsBindingImpl extends ActivityViewAllBrandsBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array: the ids listed here fill slots 5 to
        // 17, while slots 0 to 4 are found through the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_toolbar, 5);
        sViewsWithIds.put(R.id.cart_view, 6);
        sViewsWithIds.put(R.id.cart_text, 7);
        sViewsWithIds.put(R.id.cart, 8);
        sViewsWithIds.put(R.id.home_main_view, 9);
        sViewsWithIds.put(R.id.sort_layout, 10);
        sViewsWithIds.put(R.id.sort_text, 11);
        sViewsWithIds.put(R.id.filter_text, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.shimmerLayout, 14);
        sViewsWithIds.put(R.id.allBrands, 15);
        sViewsWithIds.put(R.id.no_products, 16);
        sViewsWithIds.put(R.id.viewAllPhones, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views in slots 3 and 4 are held here only so their tags can be cleared; executeBindings
     * never writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mHandlersOnClickedAndroidViewViewOnClickListener;

    public ActivityViewAllBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            );
        // Tags used to locate views during mapping are cleared once each view is resolved.
        this.filter.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit and replaces the all-ones
                // starting value with a known bit.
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
        // 17 is the same variable id that setHandlers passes to notifyPropertyChanged; any other
        // id returns false to report that this layout has no such variable.
        if (17 == variableId) {
            setHandlers((com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity.MyClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity.MyClickHandlers Handlers) {
        // The field is written before the dirty bit is raised, so the bind pass that the bit
        // triggers reads the new handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity.MyClickHandlers handlers = mHandlers;
        OnClickListenerImpl handlersOnClickedAndroidViewViewOnClickListener = null;
        // 0x3 covers the handlers bit 0x1 and the full-rebind bit 0x2. For example, after
        // setHandlers the flags are 0x1, and 0x1 & 0x3 = 1 enters the block.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across binds. With a null
                // handler the local stays null, so the views below get their listeners cleared.
                if (handlers != null) {
                    // read handlers::onClicked
                    handlersOnClickedAndroidViewViewOnClickListener = (((mHandlersOnClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickedAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Filter and sort share one listener; the handler receives the clicked view and can
            // tell the two apart by it.
            this.filter.setOnClickListener(handlersOnClickedAndroidViewViewOnClickListener);
            this.sort.setOnClickListener(handlersOnClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity.MyClickHandlers value;
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one
         * holding null.
         */
        public OnClickListenerImpl setValue(com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity.MyClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
