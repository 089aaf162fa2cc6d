package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

/**
 * Implementation of {@link CshDialogFragmentSmoothExperienceBinding}.
 */
public class CshDialogFragmentSmoothExperienceBindingImpl extends CshDialogFragmentSmoothExperienceBinding {
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Ten slots, one of them filled by an included layout, as set up in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding changed, bit 2 means a view model was set, and bit 4 means
     * a full invalidation. The constructor's invalidateAll replaces the initial all-ones value
     * with 4.
     */
    private long mDirtyFlags = -1L;

    public CshDialogFragmentSmoothExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        // The include sits inside slot 1 (mboundView1), takes slot 2 of the bindings array, and is
        // inflated from csh_imei_layout.
        sIncludes.setIncludes(1, new String[]{"csh_imei_layout"}, new int[]{2}, new int[]{R.layout.csh_imei_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_smooth_head, 3);
        sViewsWithIds.put(R.id.tv_keep_your_phone_charged, 4);
        sViewsWithIds.put(R.id.tv_back_phone, 5);
        sViewsWithIds.put(R.id.tv_address_proof, 6);
        sViewsWithIds.put(R.id.tv_govt_id, 7);
        sViewsWithIds.put(R.id.cb_terms_conditions, 8);
        sViewsWithIds.put(R.id.btn_proceed, 9);
    }

    private CshDialogFragmentSmoothExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the included binding and the others to views. The order follows the
        // base constructor, not slot order.
        super(bindingComponent, root, 1, (Button) bindings[9], (CheckBox) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3], (CshImeiLayoutBinding) bindings[2]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding, so a rebind it requests goes through this binding.
        setContainedBinding(this.viewImeiContainer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This method will mark the binding dirty when the
     * included viewImeiContainer binding changes
     *
     * @param viewImeiContainer included binding of viewImeiContainer
     * @param fieldId field identifier
     * @return boolean
     */
    private boolean onChangeViewImeiContainer(CshImeiLayoutBinding viewImeiContainer, int fieldId) {
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This method will get picked up as soon as
     * the current bindings gets changed
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change flagged during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteViewModel viewModel = mViewModel;
        // Mask 6 means only a new view model or a full invalidation pushes the view model into the
        // include. Bit 1 alone does not.
        if ((dirtyFlags & 6L) != 0) {
            viewImeiContainer.setViewModel(viewModel);
        }
        // Runs on every pass, so the include's own pending changes are applied together with this
        // binding's.
        executeBindingsOn(this.viewImeiContainer);
    }

    /**
     * This method will check if binding has any pending task
     * like loading of data or observing of it
     * @return boolean
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as pending even when this binding's own flags are clear.
        return this.viewImeiContainer.hasPendingBindings();
    }

    /**
     * This method will validate and invalidate the current binding
     * such that ui will get refreshed on new data
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The include is invalidated too, or it would keep its old values after a full refresh.
        this.viewImeiContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewImeiContainer((CshImeiLayoutBinding) object, fieldId);
    }

    /**
     * This method will set the life cycle owner for current
     * view life cycle
     *
     * @param lifecycleOwner Activity Or Fragment lifecycle owner
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the include follows the same lifecycle as this binding.
        this.viewImeiContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This method will set the view model variable when the identifier matches
     *
     * @param variableId binding variable identifier
     * @param variable generic binding variable object
     * @return boolean
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.version == variableId) {
            // Sets bit 2, so the next pass hands this view model to the include.
            setViewModel((QuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This method will set the view model and request a rebind
     *
     * @param viewModel  update binding with latest data
     */
    @Override
    public void setViewModel(@Nullable QuoteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 6 and triggers viewImeiContainer.setViewModel.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }
}
