/*
 * Concrete binding for the general-info layout: it maps the root ConstraintLayout and four text
 * lines, and accepts a ProductDetailViewModel through setVariable or setViewModel. No expression
 * reads the view model. So setViewModel only stores the reference without marking anything dirty,
 * and executeBindings does nothing but clear the flags that invalidateAll set.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.BitFlags;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshPdGeneralInfoBindingImpl extends CshPdGeneralInfoBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a pending full rebind; it starts at -1 during construction so every bit reads
     * as pending.
     */
    private long mDirtyFlags;
    
    public CshPdGeneralInfoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Five slots: the root plus line1 to line4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, CshPdGeneralInfoBindingImpl.sIncludes, CshPdGeneralInfoBindingImpl.sViewsWithIds));
    }
    
    private CshPdGeneralInfoBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0, the root, doubles as layoutVoucher, which is why that view's tag is cleared
        // before setRootTag runs.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (TextView)array[1], (TextView)array[2], (TextView)array[3], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        this.layoutVoucher.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        final boolean b = true;
        // Any id other than BitFlags.flagFour leaves the view model alone and returns false,
        // telling the caller the variable was not applied.
        if (BitFlags.flagFour != n) {
            return false;
        }
        this.setViewModel((ProductDetailViewModel)viewModel);
        return b;
    }
    
    @Override
    public void setViewModel(@Nullable final ProductDetailViewModel mViewModel) {
        // Unlike the not-found binding, no dirty bit or rebind follows, since executeBindings
        // reads nothing from the view model.
        this.mViewModel = mViewModel;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.line1, 1);
        CshPdGeneralInfoBindingImpl.sViewsWithIds.put(R.id.line2, 2);
        CshPdGeneralInfoBindingImpl.sViewsWithIds.put(R.id.line3, 3);
        CshPdGeneralInfoBindingImpl.sViewsWithIds.put(R.id.line4, 4);
    }
}
