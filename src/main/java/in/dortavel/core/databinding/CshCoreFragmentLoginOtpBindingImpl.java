/*
 * Connects a LoginViewModel to the OTP screen in both directions. otpEntered fills etOtp,
 * mobileNum fills tvMobileNo, errorOtp is shown as an error on etOtp, and tapping btnVerifyOtp
 * calls verifyOtp. Text watchers on etOtp and tvMobileNo copy the current text back into
 * otpEntered and mobileNum. A new model from setLoginModel, a full refresh from invalidateAll or a
 * LiveData change reported through onFieldChange each only sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and updates just the views they cover, and its
 * 0x10 pass also attaches the click listener and both watchers.
 */
package in.dortavel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.core.BR;

public class CshCoreFragmentLoginOtpBindingImpl extends CshCoreFragmentLoginOtpBinding implements in.dortavel.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views take slots 4 to 9 of the bindings array. Slot 0 is the root, 1 is
        // tvMobileNo, 2 is etOtp and 3 is btnVerifyOtp.
        sViewsWithIds.put(in.dortavel.core.R.id.txt_enter_otp, 4);
        sViewsWithIds.put(in.dortavel.core.R.id.txt_otp_to_your_number, 5);
        sViewsWithIds.put(in.dortavel.core.R.id.tv_change_mobile, 6);
        sViewsWithIds.put(in.dortavel.core.R.id.resend, 7);
        sViewsWithIds.put(in.dortavel.core.R.id.resend_otp, 8);
        sViewsWithIds.put(in.dortavel.core.R.id.otp_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created in the constructor with id 1 and attached to btnVerifyOtp during the setup pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.otpEntered.getValue()
            //         is loginModel.otpEntered.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp);
            // localize variables for thread safety
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.otpEntered != null
            boolean loginModelOtpEnteredJavaLangObjectNull = false;
            // loginModel.otpEntered.setValue(callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelOtpEntered = null;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {




                loginModelOtpEntered = loginModel.getOtpEntered();

                loginModelOtpEnteredJavaLangObjectNull = (loginModelOtpEntered) != (null);
                if (loginModelOtpEnteredJavaLangObjectNull) {




                    loginModelOtpEntered.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvMobileNo's text into mobileNum. This watcher sits on the same view that
     * executeBindings fills from mobileNum, so text set by the binding can flow back into
     * mobileNum as well as user edits.
     */
    private androidx.databinding.InverseBindingListener tvMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.mobileNum.getValue()
            //         is loginModel.mobileNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMobileNo);
            // localize variables for thread safety
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.mobileNum.setValue(callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelMobileNum = null;
            // loginModel.mobileNum != null
            boolean loginModelMobileNumJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelMobileNum = loginModel.getMobileNum();

                loginModelMobileNumJavaLangObjectNull = (loginModelMobileNum) != (null);
                if (loginModelMobileNumJavaLangObjectNull) {




                    loginModelMobileNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public CshCoreFragmentLoginOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the root, three bound views and six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CshCoreFragmentLoginOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: 0 is otpEntered, 1 is mobileNum and 2 is errorOtp.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnVerifyOtp.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new in.dortavel.core.generated.callback.OnClickListener(this, 1);
        // Requests the first pass, which attaches mCallback3 and both watchers and fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 triggers a full refresh, because each of the masks 0x19, 0x1a
                // and 0x1c contains it.
                mDirtyFlags = 0x10L;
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
     * Returns true only for BR.loginModel. A value of another type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginModel == variableId) {
            setLoginModel((in.dortavel.core.module.login.data.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three refresh masks, so a new model makes the next pass re-read
     * otpEntered, mobileNum and errorOtp. The listeners are not re-attached. Example: flags 0
     * become 0x8, and 0x8 & 0x1a is non-zero, so tvMobileNo is refreshed.
     */
    public void setLoginModel(@Nullable in.dortavel.core.module.login.data.LoginViewModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration. An unknown slot
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelOtpEntered((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelMobileNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModelErrorOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. Other field ids return false.
     */
    private boolean onChangeLoginModelOtpEntered(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelOtpEntered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelMobileNum(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelMobileNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelErrorOtp(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelErrorOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so bits set while this pass runs
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelOtpEnteredGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginModelOtpEntered = null;
        java.lang.String loginModelMobileNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginModelErrorOtp = null;
        java.lang.String loginModelErrorOtpGetValue = null;
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
        androidx.lifecycle.LiveData<java.lang.String> loginModelMobileNum = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: the OTP is re-read on setup, on a new model or when
            // otpEntered reported a change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginModel != null) {
                        // read loginModel.otpEntered
                        loginModelOtpEntered = loginModel.getOtpEntered();
                    }
                    // Re-registering on each such pass keeps slot 0 on the otpEntered of the
                    // current model.
                    updateLiveDataRegistration(0, loginModelOtpEntered);


                    if (loginModelOtpEntered != null) {
                        // read loginModel.otpEntered.getValue()
                        loginModelOtpEnteredGetValue = loginModelOtpEntered.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, for the mobile number shown in tvMobileNo.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.mobileNum
                        loginModelMobileNum = loginModel.getMobileNum();
                    }
                    updateLiveDataRegistration(1, loginModelMobileNum);


                    if (loginModelMobileNum != null) {
                        // read loginModel.mobileNum.getValue()
                        loginModelMobileNumGetValue = loginModelMobileNum.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for the OTP error text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.errorOtp
                        loginModelErrorOtp = loginModel.getErrorOtp();
                    }
                    updateLiveDataRegistration(2, loginModelErrorOtp);


                    if (loginModelErrorOtp != null) {
                        // read loginModel.errorOtp.getValue()
                        loginModelErrorOtpGetValue = loginModelErrorOtp.getValue();
                    }
            }
        }
        // Setup pass only: the click listener and both text watchers are attached once rather than
        // on every refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnVerifyOtp.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMobileNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, loginModelOtpEnteredGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null error value reaches CoreBindingAdapterUtil.setError when the model or
            // errorOtp is null.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setError(this.etOtp, loginModelErrorOtpGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, loginModelMobileNumGetValue);
        }
    }
    /**
     * There is only one click callback, so sourceId is ignored. mLoginModel is copied to a local
     * so the null check and the verifyOtp call use the same model. Without a model the tap has no
     * effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginModel
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;



        loginModelJavaLangObjectNull = (loginModel) != (null);
        if (loginModelJavaLangObjectNull) {


            loginModel.verifyOtp();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginModel.otpEntered
        flag 1 (0x2L): loginModel.mobileNum
        flag 2 (0x4L): loginModel.errorOtp
        flag 3 (0x8L): loginModel
        flag 4 (0x10L): null
    flag mapping end*/
}
