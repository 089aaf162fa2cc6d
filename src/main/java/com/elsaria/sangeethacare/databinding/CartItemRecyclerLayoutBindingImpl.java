/*
 * Concrete binding for the cart item row. It finds the id-carrying views, hands them to the base
 * class in its parameter order, and tracks pending work in a single dirty-flag long. The two
 * setters only store their values and request nothing, and executeBindings writes to no view, so
 * setting a CartDataItem or CartInterface changes nothing on screen by itself.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class CartItemRecyclerLayoutBindingImpl extends CartItemRecyclerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // card, so the ids take slots 1 to 4; for example selectProtectionPlan goes to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectProtectionPlan, 1);
        sViewsWithIds.put(R.id.headerVasSelected, 2);
        sViewsWithIds.put(R.id.vasSelectedLayout, 3);
        sViewsWithIds.put(R.id.vasCartListRecycler, 4);
    }

    public CartItemRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartItemRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. The casts must follow the slot table: slot 2 is
        // headerVasSelected and slot 1 is selectProtectionPlan.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[3]
            );
        // Clears the root card's layout tag once mapping is done; setRootTag then tags the root
        // with this binding so later bind calls on the view return it.
        this.cartItemCv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a nonzero value, so hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the variable id to the typed setter. Unknown ids return false, which tells
        // the caller this layout has no such variable. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (7 == variableId) {
            setCartListItem((com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem) variable);
        }
        else if (5 == variableId) {
            setCartInteface((com.elsaria.sangeethacare.m_commerce.cart.CartInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartListItem(@Nullable com.elsaria.sangeethacare.m_commerce.model.cartList.CartDataItem CartListItem) {
        // Only stores the item: no dirty bit, notifyPropertyChanged or rebind follows.
        this.mCartListItem = CartListItem;
    }
    @Override
    public void setCartInteface(@Nullable com.elsaria.sangeethacare.m_commerce.cart.CartInterface CartInteface) {
        this.mCartInteface = CartInteface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, because no view in this layout reads either
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
