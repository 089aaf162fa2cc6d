/*
 * Keeps the expired-quote card's message in step with the view model: the expiredMessage LiveData
 * is observed in slot 0 and its current value is written into tvSorry. Three dirty bits drive a
 * rebind: 0x1 when the observed value changes, 0x2 when a new view model is set and 0x4 on
 * invalidateAll. executeBindings repeats the whole read-and-set whenever any of them is raised.
 * setVariable sends the id IdConstants.version to setViewModel, and onFieldChange turns LiveData
 * notifications into the 0x1 bit.
 */
package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public class CshViewExpiredQuoteCardBindingImpl extends CshViewExpiredQuoteCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root and index 1 is tvSorry, which is found through its binding tag
        // rather than an id; ivExpired and tvDesc take indexes 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expired, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public CshViewExpiredQuoteCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CshViewExpiredQuoteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSorry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IdConstants.version == variableId) {
            setViewModel((QuoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IdConstants.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 must match the slot index passed to updateLiveDataRegistration in
                // executeBindings, or a change would not mark the message bit.
                return onChangeViewModelExpiredMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelExpiredMessage(MutableLiveData<String> ViewModelExpiredMessage, int fieldId) {
        // Only a change reported under IdConstants.baseValue sets bit 0x1; returning true makes
        // the base class schedule a rebind.
        if (fieldId == IdConstants.baseValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change raised during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpiredMessageGetValue = null;
        in.dortavel.quote_detail.quote.data.QuoteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiredMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.expiredMessage
                viewModelExpiredMessage = viewModel.getExpiredMessage();
            }
            // Runs even when the view model is null, so clearing the view model also drops the old
            // observer and the text becomes null.
            updateLiveDataRegistration(0, viewModelExpiredMessage);


            if (viewModelExpiredMessage != null) {
                // read viewModel.expiredMessage.getValue()
                viewModelExpiredMessageGetValue = viewModelExpiredMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSorry, viewModelExpiredMessageGetValue);
        }
    }
}
