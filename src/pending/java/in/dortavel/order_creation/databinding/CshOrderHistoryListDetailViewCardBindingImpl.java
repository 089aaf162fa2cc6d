/*
 * Binds the order-history detail card: it maps the card's twenty-two views into slots and keeps
 * ivDevice showing the image URL held in the view model's imageUrl LiveData. setViewModel and
 * LiveData updates set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock, re-reads imageUrl, moves the LiveData observer to the current instance and
 * passes the URL to OrderBaseViewModel.loadImage. No other view is filled by this binding.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;

public class CshOrderHistoryListDetailViewCardBindingImpl extends CshOrderHistoryListDetailViewCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card has no included layouts, so there is no include table.
        sIncludes = null;
        // Slots 2 to 21 hold views found by resource id; slot 0, the MaterialCardView root, and
        // slot 1, ivDevice, are located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dortavel.order_creation.R.id.lay_order_detail, 2);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_service_type, 3);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_service_number_text, 4);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_service_number_value, 5);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.divider1, 6);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_order_schedule_date, 7);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_title, 8);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_device_color, 9);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_status_head, 10);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_status_value, 11);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.lay_amount_details, 12);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.divider2, 13);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_sell_amount_text, 14);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_sell_amount_value, 15);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_payment_mode_text, 16);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_payment_mode_value, 17);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_pickup_schedule_text, 18);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.tv_pickup_schedule_value, 19);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.btn_need_help, 20);
        sViewsWithIds.put(in.dortavel.order_creation.R.id.btn_see_details, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Bits: 0x1 imageUrl value changed, 0x2 new view model, 0x4 full invalidation. Starting at -1
     * marks everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public CshOrderHistoryListDetailViewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-element array from the inflated tree; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CshOrderHistoryListDetailViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the imageUrl LiveData with local id 0; each bindings
        // index must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // ivDevice and the root are located by their tags, so those tags are cleared once mapping
        // is done.
        this.ivDevice.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass, which calls loadImage even when no view model is set yet and so
        // passes a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so it alone triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads imageUrl from the new model and re-registers its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the imageUrl LiveData registered in executeBindings; other ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUrl, int fieldId) {
        // LiveData notifies with BR._all, so every value change sets 0x1 and returns true, which
        // asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the URL changes, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so imageUrl is read
     * again and loadImage runs with the new value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGetValue = null;
        in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel viewModel = mViewModel;

        // Every defined bit lies inside 0x7, so any pending change takes this branch.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getImageUrl();
            }


                    // Moves the observer to the current LiveData, or removes it when that is null,
                    // so URL updates from an earlier model no longer trigger rebinds.
                    updateLiveDataRegistration(0, viewModelImageUrl);


            if (viewModelImageUrl != null) {
                // read viewModel.getImageUrl().getValue()
                viewModelImageUrlGetValue = viewModelImageUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the view model, its LiveData or the value is null, and that
            // null is still passed to loadImage.
            in.dortavel.order_creation.base.OrderBaseViewModel.loadImage(this.ivDevice, viewModelImageUrlGetValue);
        }
    }
}
