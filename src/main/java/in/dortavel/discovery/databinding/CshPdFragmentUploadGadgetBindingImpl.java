/*
 * Connects the gadget-upload layout to its views. mapBindings fills a six-slot array from the
 * inflated tree using the id table built in the static block, and the private constructor passes
 * slots 0 to 5 to the base class as typed view fields. With no variables and no observed fields,
 * the dirty-flag cycle stays trivial: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package in.dortavel.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;

public class CshPdFragmentUploadGadgetBindingImpl extends CshPdFragmentUploadGadgetBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the root takes slot 0
     * and needs no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a pending full rebind; the constructor starts it at -1 so every bit reads as
     * pending until the first pass.
     */
    private long mDirtyFlags;
    
    public CshPdFragmentUploadGadgetBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six is the array length: the root plus the five views given ids in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, CshPdFragmentUploadGadgetBindingImpl.sIncludes, CshPdFragmentUploadGadgetBindingImpl.sViewsWithIds));
    }
    
    private CshPdFragmentUploadGadgetBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The zero means no observed fields. Slot indices must line up with the id table:
        // R.id.btn_next is put at 5, so slot 5 is cast to Button here.
        super(dataBindingComponent, view, 0, (Button)array[5], (TextView)array[2], (RecyclerView)array[3], (LinearLayout)array[1], (RelativeLayout)array[0], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        this.parentLayout.setTag((Object)null);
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields to route, so no change ever dirties this binding.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Nothing is stored for any id, because this class has no variable fields.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layoutDeviceImageUpload, 1);
        CshPdFragmentUploadGadgetBindingImpl.sViewsWithIds.put(R.id.discount_message, 2);
        CshPdFragmentUploadGadgetBindingImpl.sViewsWithIds.put(R.id.gadgets_image, 3);
        CshPdFragmentUploadGadgetBindingImpl.sViewsWithIds.put(R.id.tv_skip, 4);
        CshPdFragmentUploadGadgetBindingImpl.sViewsWithIds.put(R.id.btn_next, 5);
    }
}
