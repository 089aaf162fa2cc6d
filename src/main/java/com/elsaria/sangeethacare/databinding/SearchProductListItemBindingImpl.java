/*
 * Fills a search result row with the product's name and forwards taps on that name to a
 * ProductListClick. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings consumes the bits and rewrites the name text when the item bit or a full rebind
 * is pending. The single click listener is created in the constructor, attached on the first full
 * rebind, and reads both variables only when tapped.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsaria.sangeethacare.generated.callback.OnClickListener;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductListClick;

public class SearchProductListItemBindingImpl extends SearchProductListItemBinding implements com.elsaria.sangeethacare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings tracks just the two bound
        // views.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // bit 0: productItem, bit 1: productClick, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public SearchProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 the name view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.productLayout.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        mCallback8 = new OnClickListener(this, 1);
        // The initial full-rebind request makes the first bind attach the listener and write the
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (33 == variableId) {
            setProductItem((DataItem) variable);
        }
        else if (28 == variableId) {
            setProductClick((ProductListClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductClick(@Nullable ProductListClick productClick) {
        this.mProductClick = productClick;
        synchronized(this) {
            // Bit value 2 lies outside masks 5 and 4, so a new click handler redraws nothing. The
            // listener picks the handler up at tap time.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setProductItem(@Nullable DataItem productItem) {
        this.mProductItem = productItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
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
            // Reading and clearing the flags together under the lock means a setter running
            // mid-bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemGetProductName = null;
        com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem productItem = mProductItem;

        // Mask 5 covers the item bit (1) and the full-rebind bit (4). A null item writes null into
        // the name view.
        if ((dirtyFlags & 5L) != 0) {
            if (productItem != null) {
                // read productItem.productName
                productItemGetProductName = productItem.getProductName();
            }
        }
        if ((dirtyFlags & 4L) != 0) {
            this.productName.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productItemGetProductName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the handler is checked for null, so a tap with no item bound still calls getId,
        // passing null.
        com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem productItem = mProductItem;
        com.elsaria.sangeethacare.m_commerce.productSearch.ProductListClick productClick = mProductClick;
        boolean hasProductClick = false;

        hasProductClick = (productClick) != (null);
        if (hasProductClick) {
            productClick.getId(productItem);
        }
    }
}
