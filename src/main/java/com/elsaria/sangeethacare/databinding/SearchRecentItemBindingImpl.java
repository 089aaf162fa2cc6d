/*
 * Fills a recent-search entry with a product's name and image. Setting the item marks bit value 1
 * and requests a rebind. executeBindings then clears the flags and, when bit value 1 or the
 * full-rebind value 4 is set, writes the name and passes the image string to
 * DataItem.wishListImage. The click variable is only stored, and this class wires no click
 * listener.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductListClick;

public class SearchRecentItemBindingImpl extends SearchRecentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0: productItem, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public SearchRecentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root FrameLayout, 1 the image and 2 the name, as cast in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchRecentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[1]);
        this.nameTv.setTag(null);
        this.newArrivalsMainView.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // Starting with a full rebind fills both views on the first bind, even if no item is ever
        // set.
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
        // Both ids are accepted even though only the item affects the views; any other id returns
        // false.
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
        // The handler is only stored: no bit is marked and no rebind is requested, since no
        // binding in this class reads it.
        this.mProductClick = productClick;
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productItemGetProductName = null;
        com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem productItem = mProductItem;
        java.lang.String productItemGetImage = null;

        // Mask 5 means bit value 1 or 4. A null item sends null to both the text view and the
        // image helper.
        if ((dirtyFlags & 5L) != 0) {
            if (productItem != null) {
                // read productItem.productName
                productItemGetProductName = productItem.getProductName();
                // read productItem.image
                productItemGetImage = productItem.getImage();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, productItemGetProductName);
            com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem.wishListImage(this.productImage, productItemGetImage);
        }
    }
}
