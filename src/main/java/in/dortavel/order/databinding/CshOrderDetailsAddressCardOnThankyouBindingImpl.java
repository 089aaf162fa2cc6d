/*
 * Binds an OrderDetailViewModel to a card layout. The layFeDetails container is hidden when the
 * view model's blocked-or-feedback-or-cancelled LiveData holds true, and tvArrivalValue shows the
 * pickup address LiveData's value. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates just the views they affect. Bit 0x1 marks the boolean LiveData, 0x2 the address
 * LiveData, 0x4 a new view model and 0x8 a full invalidation.
 */
package in.dortavel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.order.data.OrderDetailViewModel;
import in.dortavel.order.BR;

public class CshOrderDetailsAddressCardOnThankyouBindingImpl extends CshOrderDetailsAddressCardOnThankyouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-only views, so mapBindings finds views
        // only through the tags on the root and its two bound children.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CshOrderDetailsAddressCardOnThankyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots collect the root (index 0), layFeDetails (1) and tvArrivalValue (2) from
        // the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CshOrderDetailsAddressCardOnThankyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching the local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.layFeDetails.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvArrivalValue.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone covers both update
                // groups: 0xd and 0xe each include it.
                mDirtyFlags = 0x8L;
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
        // Any other variable id is rejected with false, so the caller can tell that this layout
        // does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the boolean LiveData registered in executeBindings and id 1 the pickup address;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlockedOrFeedbackOverOrderCancled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPickupAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlockedOrFeedbackOverOrderCancled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlockedOrFeedbackOverOrderCancled, int fieldId) {
        // LiveData changes arrive as BR._all, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPickupAddress, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPickupAddress = null;
        in.dortavel.order.data.OrderDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPickupAddress = null;
        java.lang.Boolean viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBlockedOrFeedbackOverOrderCancled = null;
        boolean viewModelIsBlockedOrFeedbackOverOrderCancledBool = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs when the boolean LiveData fired (0x1), the view model changed (0x4) or
            // everything was invalidated (0x8). For example, after only setViewModel, 0x4 & 0xd is
            // nonzero, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled
                        viewModelIsBlockedOrFeedbackOverOrderCancled = viewModel.isBlockedOrFeedbackOverOrderCancled();
                    }
                    // Registering under id 0 starts observing the current LiveData and drops the
                    // previous one; passing null when the view model is null just stops observing.
                    updateLiveDataRegistration(0, viewModelIsBlockedOrFeedbackOverOrderCancled);


                    if (viewModelIsBlockedOrFeedbackOverOrderCancled != null) {
                        // read viewModel.isBlockedOrFeedbackOverOrderCancled.getValue()
                        viewModelIsBlockedOrFeedbackOverOrderCancledGetValue = viewModelIsBlockedOrFeedbackOverOrderCancled.getValue();
                    }


                    // read safeUnbox(viewModel.isBlockedOrFeedbackOverOrderCancled.getValue())
                    viewModelIsBlockedOrFeedbackOverOrderCancledBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlockedOrFeedbackOverOrderCancledGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsBlockedOrFeedbackOverOrderCancledBool) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // The address follows the same pattern: 0xe covers 0x2, 0x4 and 0x8, so a change to
            // only the boolean LiveData (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPickupAddress
                        viewModelPickupAddress = viewModel.getPickupAddress();
                    }
                    updateLiveDataRegistration(1, viewModelPickupAddress);


                    if (viewModelPickupAddress != null) {
                        // read viewModel.getPickupAddress.getValue()
                        viewModelGetPickupAddress = viewModelPickupAddress.getValue();
                    }
            }
        }
        // The same local dirtyFlags is tested again here, so a view is touched only when its own
        // inputs or the view model changed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layFeDetails.setVisibility(((viewModelIsBlockedOrFeedbackOverOrderCancledBool) ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null address is passed to the adapter when there is no view model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalValue, viewModelGetPickupAddress);
        }
    }
}
