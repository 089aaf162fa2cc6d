package in.dortavel.quote_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.quote_detail.IdConstants;
import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.Coupon;
import in.dortavel.quote_detail.quote.data.PromoCodeViewModel;

import java.util.List;

/**
 * Implementation of {@link CshDialogFragmentPromoCodeBinding}.
 */
public class CshDialogFragmentPromoCodeBindingImpl extends CshDialogFragmentPromoCodeBinding {
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 4.
     * Bit 1 means the promo list LiveData changed, bit 2 means a view model was set, and bit 4
     * means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CshDialogFragmentPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 is promoCodeList, and 2 to 9 are the views with ids listed
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static {
        // Maps each view id to its slot in the bindings array. promoCodeList at slot 1 has no
        // entry here, so it is located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.btn_cross, 3);
        sViewsWithIds.put(R.id.lay_promo_text, 4);
        sViewsWithIds.put(R.id.tv_coupon_code, 5);
        sViewsWithIds.put(R.id.vertical_divider, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
        sViewsWithIds.put(R.id.tv_remove, 8);
        sViewsWithIds.put(R.id.tv_coupon_status, 9);
    }

    private CshDialogFragmentPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so a swapped index casts
        // the wrong view. The 1 reserves local field 0 for the promo list LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[7], (EditText) bindings[5], (TextView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[8], (View) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate bound views during mapping.
        this.mboundView0.setTag(null);
        this.promoCodeList.setTag(null);
        setRootTag(root);
        // Sets flag 4 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * This method will validate and update data Binding for
     * viewModelPromoCodeList LiveData
     *
     * @param viewModelPromoCodeList observable data of viewModelPromoCodeList
     * @param fieldId field identifier
     * @return boolean
     */
    private boolean onChangeViewModelPromoCodeList(MutableLiveData<List<Coupon>> viewModelPromoCodeList, int fieldId) {
        // Any other field id is ignored and does not mark the binding dirty.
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
        // Flags are read and cleared under the lock, so a change flagged while this pass runs is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoCodeViewModel viewModel = mViewModel;
        List<Coupon> promoCodeListGet = null;
        LiveData<List<Coupon>> viewModelPromoCodeList = null;
        // The mask 7 covers all three bits, so any change re-reads the list.
        long dirtyFlagsAnd = dirtyFlags & 7;
        if (dirtyFlagsAnd != 0L) {
            if (viewModel != null) {
                viewModelPromoCodeList = viewModel.getPromoCodeList();
            }
            // Slot 0 must match the localFieldId checked in onFieldChange. With a null view model
            // this passes null and drops the earlier observer. LiveData updates arrive only once a
            // lifecycle owner is set.
            updateLiveDataRegistration(0, viewModelPromoCodeList);
            if (viewModelPromoCodeList != null) {
                promoCodeListGet = viewModelPromoCodeList.getValue();
            }
        }
        if (dirtyFlagsAnd != 0L) {
            // promoCodeListGet is null when the view model, its LiveData or the current value is
            // null.
            CoreBindingAdapterUtil.setRecyclerViewProperties(this.promoCodeList, promoCodeListGet);
        }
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
        return false;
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPromoCodeList((MutableLiveData<List<Coupon>>) object, fieldId);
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
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (IdConstants.version == variableId) {
            setViewModel((PromoCodeViewModel) variable);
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
    public void setViewModel(@Nullable PromoCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 causes the same re-read as a LiveData change.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(IdConstants.version);
        // requestRebind schedules the pass instead of running it immediately.
        super.requestRebind();
    }
}
