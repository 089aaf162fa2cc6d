/*
 * Connects a LoginViewModel to the phone-number login screen. The loginHeading LiveData fills
 * txtLogin, mobileNum fills etMobileNo and takes the user's edits back, errorNumber is shown as an
 * error on etMobileNo, and tapping continueSignUp calls clickContinue. setLoginModel,
 * invalidateAll and the three onChange handlers only set bits in mDirtyFlags; executeBindings
 * later takes and clears those bits to decide which views to refresh. The three LiveData objects
 * are registered in slots 0 to 2, and their later changes come back through onFieldChange under
 * the same slot number. The one-time attachment of the click listener and the text watcher depends
 * on bit 0x10, which invalidateAll sets.
 */
package in.dortavel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.core.BR;

/**
 * Implements the Listener interface so that mCallback1 can route taps to _internalCallbackOnClick.
 */
public class CshCoreFragmentLoginBindingImpl extends CshCoreFragmentLoginBinding implements in.dortavel.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each number is that view's slot in the
        // bindings array: they take slots 4 to 7, because slot 0 holds the root and slots 1 to 3
        // hold txtLogin, etMobileNo and continueSignUp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.core.R.id.iv_login_head, 4);
        sViewsWithIds.put(in.dortavel.core.R.id.txt_enter_phone_number, 5);
        sViewsWithIds.put(in.dortavel.core.R.id.card_mobile_num, 6);
        sViewsWithIds.put(in.dortavel.core.R.id.tv_country_code, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with id 1 and attached to continueSignUp during the setup
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.mobileNum.getValue()
            //         is loginModel.mobileNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNo);
            // localize variables for thread safety
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.mobileNum.setValue(callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelMobileNum = null;
            // loginModel != null
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelMobileNum = loginModel.getMobileNum();
                // loginModel.mobileNum != null
                boolean loginModelMobileNumJavaLangObjectNull = false;
                // loginModel.mobileNum != null
                loginModelMobileNumJavaLangObjectNull = (loginModelMobileNum) != (null);
                if (loginModelMobileNumJavaLangObjectNull) {




                    loginModelMobileNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public CshCoreFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 for the root, 1 to 3 for the bound views
        // and 4 to 7 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CshCoreFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registration slots that onFieldChange and executeBindings
        // use.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.continueSignUp.setTag(null);
        this.etMobileNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new in.dortavel.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x10 is enough for a full refresh. Each refresh mask in executeBindings
        // (0x19, 0x1a, 0x1c) contains 0x10, so every value is re-read and the listeners are
        // attached.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including a bit set after the last executeBindings
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.loginModel and returns false for any other id. A value that is not a
     * LoginViewModel fails at the cast.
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
     * Bit 0x8 appears in every refresh mask, so the next pass re-reads all three LiveData values
     * but skips the 0x10 setup. Example: with mDirtyFlags at 0, this sets 0x8, and 0x8 & 0x19, 0x8
     * & 0x1a and 0x8 & 0x1c are all non-zero.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the heading, 1 the
        // mobile number and 2 the error. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelLoginHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelMobileNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModelErrorNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true. Any other fieldId is
     * ignored.
     */
    private boolean onChangeLoginModelLoginHeading(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelLoginHeading, int fieldId) {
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
    private boolean onChangeLoginModelErrorNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelErrorNumber, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelMobileNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginModelErrorNumber = null;
        java.lang.String loginModelErrorNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginModelLoginHeading = null;
        java.lang.String loginModelLoginHeadingGetValue = null;
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
        androidx.lifecycle.LiveData<java.lang.String> loginModelMobileNum = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. The heading is re-read on the setup pass, on a new model,
            // or when the heading LiveData reported a change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginModel != null) {
                        // read loginModel.loginHeading
                        loginModelLoginHeading = loginModel.getLoginHeading();
                    }
                    // Registration runs on every such pass, even without a model, so slot 0
                    // follows the heading LiveData of whatever model is current.
                    updateLiveDataRegistration(0, loginModelLoginHeading);


                    if (loginModelLoginHeading != null) {
                        // read loginModel.loginHeading.getValue()
                        loginModelLoginHeadingGetValue = loginModelLoginHeading.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, covering the mobile number.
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
            // 0x1c is 0x10 | 0x8 | 0x4, covering the error text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginModel != null) {
                        // read loginModel.errorNumber
                        loginModelErrorNumber = loginModel.getErrorNumber();
                    }
                    updateLiveDataRegistration(2, loginModelErrorNumber);


                    if (loginModelErrorNumber != null) {
                        // read loginModel.errorNumber.getValue()
                        loginModelErrorNumberGetValue = loginModelErrorNumber.getValue();
                    }
            }
        }
        // Setup pass only: the click listener and the watcher that feeds
        // etMobileNoandroidTextAttrChanged are attached once, not on every refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueSignUp.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, loginModelMobileNumGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // CoreBindingAdapterUtil.setError receives null when the model or its errorNumber is
            // null.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setError(this.etMobileNo, loginModelErrorNumberGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLogin, loginModelLoginHeadingGetValue);
        }
    }
    /**
     * sourceId is not checked because this binding has a single click callback. mLoginModel is
     * read once into a local, so the null check and the call see the same model. Without a model
     * the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginModel
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;



        loginModelJavaLangObjectNull = (loginModel) != (null);
        if (loginModelJavaLangObjectNull) {


            loginModel.clickContinue();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginModel.loginHeading
        flag 1 (0x2L): loginModel.mobileNum
        flag 2 (0x4L): loginModel.errorNumber
        flag 3 (0x8L): loginModel
        flag 4 (0x10L): null
    flag mapping end*/
}
