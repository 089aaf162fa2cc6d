/*
 * Binds one ColorImage to a color row. The color image string is passed to ColorImage.colorImage
 * together with the image view, and the color name is set as the text of an unnamed text view.
 * setColorsImage stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes both views when bit 0x1 or 0x2 is
 * set. invalidateAll sets 0x2, so the first pass writes the views even before any item is set.
 */
package com.elsaria.sangeethacare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class ColorsListItemBindingImpl extends ColorsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only category_view needs an id entry, in slot 3. The root, image and text view carry
        // binding tags, which mapBindings uses to place them in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.category_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view has no public field, so it is kept here for executeBindings to write.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ColorsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapping read, so these views' tags are free afterwards.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is the colorsImage bit. Assigning 0x2
                // replaces both, but it still passes the 0x3 test in executeBindings.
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
        // Only the colorsImage id is accepted; the same id is passed to notifyPropertyChanged in
        // the setter.
        if (12 == variableId) {
            setColorsImage((com.elsaria.sangeethacare.m_commerce.model.ColorImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorsImage(@Nullable com.elsaria.sangeethacare.m_commerce.model.ColorImage ColorsImage) {
        this.mColorsImage = ColorsImage;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears these flags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the colorsImage change before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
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
            // Snapshot and clear happen together, so an item set while binding is in progress
            // raises flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.ColorImage colorsImage = mColorsImage;
        java.lang.String colorsImageColorImage = null;
        java.lang.String colorsImageColorName = null;

        // 0x3 covers both bits. For example, after the constructor the flags are 0x2, and 0x2 &
        // 0x3 is 2, so the views are written. After setColorsImage the flags gain 0x1 and the
        // views are written again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, both strings stay null and are passed to the view writers as null.
                if (colorsImage != null) {
                    // read colorsImage.colorImage
                    colorsImageColorImage = colorsImage.getColorImage();
                    // read colorsImage.colorName
                    colorsImageColorName = colorsImage.getColorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Static method on the model class that receives the image view and the color image
            // string.
            com.elsaria.sangeethacare.m_commerce.model.ColorImage.colorImage(this.image, colorsImageColorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, colorsImageColorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
