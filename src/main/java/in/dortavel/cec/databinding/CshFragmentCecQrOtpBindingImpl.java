/*
 * Connects a view model's two string LiveData values to an OTP entry screen: qrCode fills the
 * exchange-code field, errorQr sets that field's error, and text typed into the field is written
 * back into qrCode. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Bit 0x8 is set only by invalidateAll, and it is the only bit that attaches
 * the text watcher that does the write-back.
 */
package in.dortavel.cec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.cec.R;
import in.dortavel.cec.BindingVariableIds;

public class CshFragmentCecQrOtpBindingImpl extends CshFragmentCecQrOtpBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots in the bindings array; slots 0 and 1, the root and the
        // exchange-code field, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.info_icon, 4);
        sViewsWithIds.put(R.id.et_otp_exchange_code_itl, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.et_pin, 7);
        sViewsWithIds.put(R.id.btn_verify_otp, 8);
    }

    /**
     * The 9 given to mapBindings is the array size and must cover slot 8, the highest slot cast
     * below.
     */
    public CshFragmentCecQrOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, and the argument order must match the superclass
     * constructor's parameter order.
     */
    private CshFragmentCecQrOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching localFieldId 0 for errorQr and 1 for
        // qrCode in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (in.dortavel.cec.ui.PinEntryView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etOtpExchangeCode.setTag(null);
        this.home.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough for a full bind because both masks in executeBindings, 0xd and
     * 0xe, contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModelId so the caller can tell the variable was not
     * taken; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((in.dortavel.cec.ui.CecCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.dortavel.cec.ui.CecCViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in both masks 0xd and 0xe, so the next bind re-reads and re-registers both
        // LiveData fields of the new view model.
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    /**
     * Routes a LiveData callback by its registration slot, where 0 is errorQr and 1 is qrCode as
     * passed to updateLiveDataRegistration; other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorQr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only notifications carrying allId set bit 0x1, and returning true tells the caller a rebind
     * is needed; the qrCode handler below does the same with bit 0x2.
     */
    private boolean onChangeViewModelErrorQr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorQr, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrCode, int fieldId) {
        if (fieldId == BindingVariableIds.allId) {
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
        // Reads and clears the flags together under the lock, so a change that arrives during the
        // bind sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorQrGetValue = null;
        in.dortavel.cec.ui.CecCViewModel viewModel = mViewModel;
        java.lang.String viewModelQrCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorQr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrCode = null;

        // Example: with dirtyFlags 0x2, only the 0xe branch runs; with 0x4 from setViewModel, both
        // the 0xd and 0xe branches run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorQr
                    viewModelErrorQr = viewModel.getErrorQr();
                }
                // Runs even when viewModelErrorQr is null, so slot 0 follows the current view
                // model and drops the LiveData of a replaced one.
                updateLiveDataRegistration(0, viewModelErrorQr);

                if (viewModelErrorQr != null) {
                    // read viewModel.errorQr.getValue()
                    viewModelErrorQrGetValue = viewModelErrorQr.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.qrCode
                    viewModelQrCode = viewModel.getQrCode();
                }
                updateLiveDataRegistration(1, viewModelQrCode);

                if(viewModelQrCode != null) {
                    // read viewModel.qrCode.getValue()
                    viewModelQrCodeGetValue = viewModelQrCode.getValue();
                }
            }
        }
        // Runs for qrCode, view-model or full-bind changes; with a null view model the text passed
        // is null.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtpExchangeCode, viewModelQrCodeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setError(this.etOtpExchangeCode, viewModelErrorQrGetValue);
        }
        // Attached only on a full bind, so the watcher is set once per invalidateAll and not on
        // every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtpExchangeCode, null, null, null, etOtpExchangeCodeandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
        private androidx.databinding.InverseBindingListener etOtpExchangeCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Copies the field's current text into viewModel.qrCode, and drops it if either the
            // view model or qrCode is null. Setting qrCode notifies slot 1, which sets bit 0x2, so
            // the field is bound again from the new value.
            @Override
            public void onChange() {
                // Inverse of viewModel.qrCode.getValue()
                //         is viewModel.qrCode.setValue((java.lang.String) text)
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtpExchangeCode);
                // localize variables for thread safety
                // viewModel.qrCode != null
                boolean viewModelQrCodeJavaLangObjectNull = false;
                // viewModel.qrCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrCode = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                in.dortavel.cec.ui.CecCViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelQrCode = viewModel.getQrCode();
                    viewModelQrCodeJavaLangObjectNull = (viewModelQrCode) != (null);
                    if (viewModelQrCodeJavaLangObjectNull) {

                        viewModelQrCode.setValue(((java.lang.String) (text)));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorQr
        flag 1 (0x2L): viewModel.qrCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
