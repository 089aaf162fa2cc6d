/*
 * Binds the activity_my_cart layout: it locates the views, wires three nested bindings, and keeps
 * a bit set of pending changes so that redrawing happens in one executeBindings pass. Setters and
 * change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears those bits. It then writes the rupee-prefixed cart total
 * into two text views and installs the proceed-button listener, but only when the matching bits
 * are set, and finally runs the nested bindings. A click on the proceed button reaches
 * _internalCallbackOnClick, which calls checkOut() on whatever handler is stored at that moment.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.generated.callback.OnClickListener;

public class ActivityMyCartBindingImpl extends ActivityMyCartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots, one per located view or nested binding. Each setIncludes call names the
        // parent slot, the include tag, the slot for the nested binding and its layout. So
        // no_items_view inside slot 0 is stored in slot 7, the toolbar inside slot 1 in slot 6,
        // and the cart item layout inside slot 5 in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"no_items_view"},
            new int[] {7},
            new int[] {R.layout.no_items_view});
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_layout_cart"},
            new int[] {6},
            new int[] {R.layout.custom_toolbar_layout_cart});
        sIncludes.setIncludes(5, 
            new String[] {"cart_item_recycler_layout"},
            new int[] {8},
            new int[] {R.layout.cart_item_recycler_layout});
        // Views found by id rather than by binding tag take slots 9 to 16, after every tagged view
        // and include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_main_view, 9);
        sViewsWithIds.put(R.id.cart_recyclerView, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.sub_total_cart_left_tv, 12);
        sViewsWithIds.put(R.id.shipping_charge, 13);
        sViewsWithIds.put(R.id.shipping_charge_tv, 14);
        sViewsWithIds.put(R.id.subtotal_tv, 15);
        sViewsWithIds.put(R.id.loading_bar_cart, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Nested binding of the cart item layout inside the bottom sheet. It is private, but is
     * invalidated, flushed and given the lifecycle owner along with the public nested bindings.
     */
    @Nullable
    private final com.elsaria.sangeethacare.databinding.CartItemRecyclerLayoutBinding mboundView5;
    /**
     * One listener object, attached to the proceed button on each full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityMyCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-entry array whose indices match the slot numbers above; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange maps to
        // the empty-state and toolbar bindings.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.elsaria.sangeethacare.databinding.CustomToolbarLayoutCartBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (com.elsaria.sangeethacare.databinding.NoItemsViewBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Views located through layout tags have those tags reset to null once mapped.
        this.bottomSheet.setTag(null);
        this.cartProceedBtn.setTag(null);
        this.cartTotalTv.setTag(null);
        setContainedBinding(this.customToolbarCart);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.elsaria.sangeethacare.databinding.CartItemRecyclerLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.noItemViewId);
        this.subTotalCartTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // mCallback10 is created just above, so it already exists when this first invalidation
        // leads to a pass that attaches it. _internalCallbackOnClick ignores its sourceId
        // argument.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value so that only bit
                // 0x10 remains. executeBindings treats that bit as a full refresh, covering both
                // the listener and the total texts.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings keep their own flags, so each one is invalidated separately.
        customToolbarCart.invalidateAll();
        noItemViewId.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending, including the 0x1 and 0x2 bits that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbarCart.hasPendingBindings()) {
            return true;
        }
        if (noItemViewId.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 6 select the two variables. Any other id leaves all state untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 9: checkOut, 6: cartList
        if (9 == variableId) {
            setCheckOut((com.elsaria.sangeethacare.m_commerce.cart.CartInterface) variable);
        }
        else if (6 == variableId) {
            setCartList((com.elsaria.sangeethacare.m_commerce.model.cartList.CartList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckOut(@Nullable com.elsaria.sangeethacare.m_commerce.cart.CartInterface CheckOut) {
        // Stored before the bit is set, so any pass that sees the bit also sees the new handler.
        this.mCheckOut = CheckOut;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. A new handler needs no redraw, because the
            // click callback reads mCheckOut when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCartList(@Nullable com.elsaria.sangeethacare.m_commerce.model.cartList.CartList CartList) {
        this.mCartList = CartList;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass rewrites the two total texts
            // without reinstalling the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all three nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        customToolbarCart.setLifecycleOwner(lifecycleOwner);
        noItemViewId.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the superclass's local field id to the nested binding it observes; ids other than 0
        // and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemViewId((com.elsaria.sangeethacare.databinding.NoItemsViewBinding) object, fieldId);
            case 1 :
                return onChangeCustomToolbarCart((com.elsaria.sangeethacare.databinding.CustomToolbarLayoutCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemViewId(com.elsaria.sangeethacare.databinding.NoItemsViewBinding NoItemViewId, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only records pending work; no view of this layout depends on it, and
                    // executeBindings simply clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbarCart(com.elsaria.sangeethacare.databinding.CustomToolbarLayoutCartBinding CustomToolbarCart, int fieldId) {
        // field id 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a setter running during this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartListDataCartTotalJavaLangString = null;
        com.elsaria.sangeethacare.m_commerce.model.cartList.Data cartListData = null;
        // Read once into a local, so both text views see the same cart even if setCartList runs
        // meanwhile.
        com.elsaria.sangeethacare.m_commerce.model.cartList.CartList cartList = mCartList;

        // Mask 0x18 is cartList (0x8) or full refresh (0x10). Example: after setCartList alone the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so the texts update; 0x8 & 0x10 = 0, so the
        // listener is left as is.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null cart or null data leaves the total null, and string concatenation then
                // yields the rupee prefix followed by the word null.
                if (cartList != null) {
                    // read cartList.data
                    cartListData = cartList.getData();
                }


                if (cartListData != null) {
                    // read cartList.data.cartTotal
                    cartListDataCartTotalJavaLangString = cartListData.getCartTotal();
                }


                // read (rupee sign) + (cartList.data.cartTotal)
                cartListDataCartTotalJavaLangString = ("\u20b9 ") + (cartListDataCartTotalJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh; the listener object never changes, so later passes skip
            // it.
            this.cartProceedBtn.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cart total view and the subtotal view receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotalTv, cartListDataCartTotalJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalCartTv, cartListDataCartTotalJavaLangString);
        }
        // Nested bindings are flushed after this layout's own views.
        executeBindingsOn(customToolbarCart);
        executeBindingsOn(noItemViewId);
        executeBindingsOn(mboundView5);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // checkOut != null
        boolean checkOutJavaLangObjectNull = false;
        // checkOut
        com.elsaria.sangeethacare.m_commerce.cart.CartInterface checkOut = mCheckOut;



        // The handler was copied into a local first, so a concurrent setCheckOut cannot null it
        // between the check and the call; with no handler set, a click does nothing.
        checkOutJavaLangObjectNull = (checkOut) != (null);
        if (checkOutJavaLangObjectNull) {




            checkOut.checkOut();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemViewId
        flag 1 (0x2L): customToolbarCart
        flag 2 (0x4L): checkOut
        flag 3 (0x8L): cartList
        flag 4 (0x10L): null
    flag mapping end*/
}
