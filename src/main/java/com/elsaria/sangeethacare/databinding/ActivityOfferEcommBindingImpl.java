/*
 * Builds the offer screen binding by collecting the inflated views into an 18-slot array, passing
 * them typed to the parent constructor, and then tracking pending work in a dirty-flag word
 * guarded by this object's lock. The only observed child is the included toolbar_cart binding: a
 * change it reports sets a flag, and invalidateAll, executeBindings and setLifecycleOwner each
 * pass through to it. The two model setters store their values but touch no flag, so
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ActivityOfferEcommBindingImpl extends ActivityOfferEcommBinding  {

    /**
     * Describes which slot hosts an included layout, so mapBindings can create the child binding
     * in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover indexes 0 through 17, the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 includes one toolbar_cart layout, and that layout's binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_cart"},
            new int[] {2},
            new int[] {R.layout.toolbar_cart});
        // Maps view ids to array slots 3 to 17, so mapBindings can place views that carry ids but
        // no expressions; the constructor reads them back by the same index, for example clear_all
        // goes to slot 17 and becomes clearAll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_main_view, 3);
        sViewsWithIds.put(R.id.OffersExpansionView, 4);
        sViewsWithIds.put(R.id.chooseOffers, 5);
        sViewsWithIds.put(R.id.headerProtectionPlanIndicator, 6);
        sViewsWithIds.put(R.id.OfferPackageLayout, 7);
        sViewsWithIds.put(R.id.no_offers, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.OfflineOffersExpansionView, 10);
        sViewsWithIds.put(R.id.OfflineOffers, 11);
        sViewsWithIds.put(R.id.OfflineOfferIndicator, 12);
        sViewsWithIds.put(R.id.OfflinePackageLayout, 13);
        sViewsWithIds.put(R.id.off_offers, 14);
        sViewsWithIds.put(R.id.OfflinerecyclerView, 15);
        sViewsWithIds.put(R.id.loading_bar_cart, 16);
        sViewsWithIds.put(R.id.clear_all, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the view in slot 1, the one that hosts the toolbar include.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    /**
     * mapBindings walks the root's tree and returns the filled 18-slot array that the private
     * constructor consumes.
     */
    public ActivityOfferEcommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOfferEcommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because toolbarCart is observed as local field 0; each cast
        // must match the kind of view that sits at its slot index.
        super(bindingComponent, root, 1
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[7]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[11]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[10]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elsaria.sangeethacare.databinding.ToolbarCartBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as a child, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.toolbarCart);
        // Tags the root with this binding, so a later lookup on the same view finds this object
        // instead of building another.
        setRootTag(root);
        // Marks everything pending and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with a nonzero value, so hasPendingBindings stays true
                // until executeBindings resets the word to 0.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views rebind in the same pass.
        toolbarCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this object's flags are nonzero or if the toolbar still has its own
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 21 routes to setOffer and id 22 to setOfflineOffer; any other id returns false,
        // meaning the variable does not belong to this layout. A null value passes the cast, and
        // an object of another type throws ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setOffer((com.elsaria.sangeethacare.m_commerce.model.offer.Response) variable);
        }
        else if (22 == variableId) {
            setOfflineOffer((com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.elsaria.sangeethacare.m_commerce.model.offer.Response Offer) {
        // Stores the reference for getOffer only; no dirty bit is set and no rebind is requested.
        this.mOffer = Offer;
    }

    @Override
    public void setOfflineOffer(@Nullable com.elsaria.sangeethacare.sangeetha_care.claim.model.CheckPPResponse OfflineOffer) {
        this.mOfflineOffer = OfflineOffer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; the return value tells the caller whether
        // the dirty state changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCart((com.elsaria.sangeethacare.databinding.ToolbarCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCart(com.elsaria.sangeethacare.databinding.ToolbarCartBinding ToolbarCart, int fieldId) {
        // Only a whole-binding change, BR._all, sets bit 0x1 and returns true; any other field id
        // leaves the flags alone.
        switch (fieldId) {
            case com.elsaria.sangeethacare.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so observers in the included layout follow this
        // screen's lifecycle.
        toolbarCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so any change flagged during that run stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
