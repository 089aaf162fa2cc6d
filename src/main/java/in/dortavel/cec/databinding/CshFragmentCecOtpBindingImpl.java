/*
 * Implements the csh_fragment_cec_otp binding by mapping the inflated tree into six slots, where
 * slot 0 is the root and slots 1 to 5 are the child views listed in sViewsWithIds. It keeps a
 * dirty-flag word guarded by this, accepts only the viewModel variable, and stores that variable
 * without evaluating expressions.
 */
package in.dortavel.cec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.cec.R;
import in.dortavel.cec.BindingVariableIds;
import in.dortavel.cec.ui.PinEntryView;

public class CshFragmentCecOtpBindingImpl extends CshFragmentCecOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child R.id to its slot in the array that mapBindings fills, and the
        // constructor reads the slots back by these numbers, so R.id.et_pin lands in slot 4 and
        // becomes etPin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.info_icon, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.et_pin, 4);
        sViewsWithIds.put(R.id.btn_verify_otp, 5);
    }

    private long mDirtyFlags = -1L;

    public CshFragmentCecOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CshFragmentCecOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (PinEntryView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        home.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings is true until executeBindings
                // clears it; requestRebind schedules that pass.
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
        // Matches BindingVariableIds.viewModelId (2); a value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((in.dortavel.cec.ui.CecCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.cec.ui.CecCViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
