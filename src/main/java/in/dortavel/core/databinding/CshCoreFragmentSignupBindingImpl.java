/*
 * Keeps the signup screen and a LoginViewModel in step in both directions. Seven MutableLiveData
 * properties of the model are observed under local ids 0 to 6. A change sets the matching bit in
 * mDirtyFlags, and the next executeBindings pass reads only the dirty values into the text and
 * error displays. In the other direction, four InverseBindingListener fields receive text edits
 * from the input views and write them back into the model's LiveData. A click on continueSignUp
 * reaches requestSignUp through mCallback2. Bit 0x80 stands for the model itself and bit 0x100 for
 * the one-time listener setup; both bits are part of every read mask.
 */
package in.dortavel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.BR;
import in.dortavel.core.R;

public class CshCoreFragmentSignupBindingImpl extends CshCoreFragmentSignupBinding implements in.dortavel.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed here, at slots 6 to 12. Slots 1 to 5 hold the
        // views that carry expressions, which mapBindings finds by their layout tags. Slot 0 is
        // the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_signup, 6);
        sViewsWithIds.put(R.id.txt_details, 7);
        sViewsWithIds.put(R.id.lay_mobile_no, 8);
        sViewsWithIds.put(R.id.tv_country_code, 9);
        sViewsWithIds.put(R.id.tv_change_mobile, 10);
        sViewsWithIds.put(R.id.referral, 11);
        sViewsWithIds.put(R.id.cb_referral, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called from the text watcher that the first pass attaches to emailId. It copies the
        // current text into loginModel.txtEmail, and drops the edit if the model or that LiveData
        // is null. The new value then reaches the observer under local id 0, which sets bit 0x1
        // and schedules a pass that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of loginModel.txtEmail.getValue()
            //         is loginModel.txtEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailId);
            // localize variables for thread safety
            // loginModel.txtEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtEmail = null;
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.txtEmail != null
            boolean loginModelTxtEmailJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelTxtEmail = loginModel.getTxtEmail();

                loginModelTxtEmailJavaLangObjectNull = (loginModelTxtEmail) != (null);
                if (loginModelTxtEmailJavaLangObjectNull) {




                    // The echo pass ends the loop because TextViewBindingAdapter.setText leaves
                    // the view alone when its text already equals the new value.
                    loginModelTxtEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etReferralCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the email listener, but for etReferralCode and
        // loginModel.txtReferral. The write comes back through local id 6 and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of loginModel.txtReferral.getValue()
            //         is loginModel.txtReferral.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReferralCode);
            // localize variables for thread safety
            // loginModel.txtReferral
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtReferral = null;
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.txtReferral != null
            boolean loginModelTxtReferralJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelTxtReferral = loginModel.getTxtReferral();

                loginModelTxtReferralJavaLangObjectNull = (loginModelTxtReferral) != (null);
                if (loginModelTxtReferralJavaLangObjectNull) {




                    loginModelTxtReferral.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path for mobileNo, which is a TextView, writing into
        // loginModel.mobileNum. The change comes back through local id 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of loginModel.mobileNum.getValue()
            //         is loginModel.mobileNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNo);
            // localize variables for thread safety
            // loginModel.mobileNum != null
            boolean loginModelMobileNumJavaLangObjectNull = false;
            // loginModel.mobileNum
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelMobileNum = null;
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path for userName and loginModel.txtName. The change comes back through
        // local id 3 and bit 0x8, and the error text on the same view is driven separately by bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of loginModel.txtName.getValue()
            //         is loginModel.txtName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // loginModel.txtName
            androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtName = null;
            // loginModel
            in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.txtName != null
            boolean loginModelTxtNameJavaLangObjectNull = false;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {


                loginModelTxtName = loginModel.getTxtName();

                loginModelTxtNameJavaLangObjectNull = (loginModelTxtName) != (null);
                if (loginModelTxtNameJavaLangObjectNull) {




                    loginModelTxtName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CshCoreFragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root at 0, the five expression views at 1 to 5, and the
        // seven id-only views at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CshCoreFragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares seven local fields, one per observed LiveData. The ids 0 to 6 used in
        // onFieldChange and updateLiveDataRegistration must stay within this count.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            );
        // The expression views' tags were only needed by mapBindings to find them, so they are
        // cleared once the views are in place.
        this.continueSignUp.setTag(null);
        this.emailId.setTag(null);
        this.etReferralCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNo.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new in.dortavel.core.generated.callback.OnClickListener(this, 1);
        // The pass requested here is the one that installs mCallback2 and the text watchers. It
        // replaces the all-ones initial flag value with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet every read mask in executeBindings contains it, so a full
                // invalidation re-reads all seven values and re-attaches every listener.
                mDirtyFlags = 0x100L;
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
        // Only the loginModel id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.loginModel == variableId) {
            // A non-null value that is not a LoginViewModel throws ClassCastException at this
            // cast.
            setLoginModel((in.dortavel.core.module.login.data.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginModel(@Nullable in.dortavel.core.module.login.data.LoginViewModel LoginModel) {
        // The field is assigned before the flag is set, so the pass started by requestRebind reads
        // the new model.
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x80 is part of all seven read masks, so a new model, or null, re-reads and
            // re-registers every LiveData. The 0x100 listener block does not run again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case must match the
        // id used for that LiveData there. For example, a txtReferral change arrives as 6 and sets
        // bit 0x40. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelTxtEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelErrorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModelMobileNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginModelTxtName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginModelErrorNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginModelTxtReferral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelTxtEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelTxtEmail, int fieldId) {
        // Only BR._all counts as a change; it is the field id sent when a LiveData value changes.
        // Returning true makes the base class schedule a rebind that picks up bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelErrorName(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelErrorName, int fieldId) {
        // Bit 0x2 feeds the error shown on userName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelMobileNum(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelMobileNum, int fieldId) {
        // Bit 0x4 feeds the mobileNo text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelTxtName(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelTxtName, int fieldId) {
        // Bit 0x8 feeds the userName text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelErrorEmail, int fieldId) {
        // Bit 0x10 feeds the error shown on emailId.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelErrorNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelErrorNumber, int fieldId) {
        // Bit 0x20 feeds the error shown on mobileNo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelTxtReferral(androidx.lifecycle.MutableLiveData<java.lang.String> LoginModelTxtReferral, int fieldId) {
        // Bit 0x40 feeds the etReferralCode text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelTxtEmailGetValue = null;
        java.lang.String loginModelErrorNameGetValue = null;
        java.lang.String loginModelMobileNumGetValue = null;
        java.lang.String loginModelTxtNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelErrorEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtEmail = null;
        java.lang.String loginModelErrorEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelErrorName = null;
        java.lang.String loginModelErrorNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtReferral = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelMobileNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelTxtName = null;
        java.lang.String loginModelTxtReferralGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginModelErrorNumber = null;
        // Example: after only txtName changes, dirtyFlags is 0x8. The mask 0x188 matches it, so
        // only txtName is read and only userName's text is set. The mask 0x181 does not match, so
        // the email view keeps its state.
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;

        // 0x1ff covers all nine flag bits. If none is set, no read below runs, though the
        // view-update blocks further down still test their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.txtEmail
                    loginModelTxtEmail = loginModel.getTxtEmail();
                }
                // Registration runs even when the LiveData is null. This replaces whatever was
                // observed under id 0 before, so an earlier model's txtEmail stops triggering this
                // binding.
                updateLiveDataRegistration(0, loginModelTxtEmail);


                // A null LiveData or a null value leaves the string null, and the view is then
                // given null.
                if (loginModelTxtEmail != null) {
                    // read loginModel.txtEmail.getValue()
                    loginModelTxtEmailGetValue = loginModelTxtEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.errorName
                    loginModelErrorName = loginModel.getErrorName();
                }
                // Local id 1 here must match case 1 in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, loginModelErrorName);


                if (loginModelErrorName != null) {
                    // read loginModel.errorName.getValue()
                    loginModelErrorNameGetValue = loginModelErrorName.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.mobileNum
                    loginModelMobileNum = loginModel.getMobileNum();
                }
                // Local id 2 ties mobileNum to case 2 and bit 0x4.
                updateLiveDataRegistration(2, loginModelMobileNum);


                if (loginModelMobileNum != null) {
                    // read loginModel.mobileNum.getValue()
                    loginModelMobileNumGetValue = loginModelMobileNum.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.txtName
                    loginModelTxtName = loginModel.getTxtName();
                }
                // Local id 3 ties txtName to case 3 and bit 0x8.
                updateLiveDataRegistration(3, loginModelTxtName);


                if (loginModelTxtName != null) {
                    // read loginModel.txtName.getValue()
                    loginModelTxtNameGetValue = loginModelTxtName.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.errorEmail
                    loginModelErrorEmail = loginModel.getErrorEmail();
                }
                // Local id 4 ties errorEmail to case 4 and bit 0x10.
                updateLiveDataRegistration(4, loginModelErrorEmail);


                if (loginModelErrorEmail != null) {
                    // read loginModel.errorEmail.getValue()
                    loginModelErrorEmailGetValue = loginModelErrorEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.errorNumber
                    loginModelErrorNumber = loginModel.getErrorNumber();
                }
                // Local id 5 ties errorNumber to case 5 and bit 0x20.
                updateLiveDataRegistration(5, loginModelErrorNumber);


                if (loginModelErrorNumber != null) {
                    // read loginModel.errorNumber.getValue()
                    loginModelErrorNumberGetValue = loginModelErrorNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read loginModel != null
                    loginModel = mLoginModel;
                if (loginModel != null) {
                    // read loginModel.txtReferral
                    loginModelTxtReferral = loginModel.getTxtReferral();
                }
                // Local id 6 ties txtReferral to case 6 and bit 0x40.
                updateLiveDataRegistration(6, loginModelTxtReferral);


                if (loginModelTxtReferral != null) {
                    // read loginModel.txtReferral.getValue()
                    loginModelTxtReferralGetValue = loginModelTxtReferral.getValue();
                }
            }
        }
        // Runs only after a full invalidation. It attaches the click callback and the four text
        // watchers; the three null hooks mean each watcher only notifies its inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.continueSignUp.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailId, null, null, null, emailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferralCode, null, null, null, etReferralCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, null, null, null, mobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, null, null, null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Each view update tests the same mask as the branch that read its value, so a value
            // is never applied without first being read in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailId, loginModelTxtEmailGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Email errors go through CoreBindingAdapterUtil.setError, while the mobile number
            // error at the mobileNo update uses TextView.setError directly.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setError(this.emailId, loginModelErrorEmailGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferralCode, loginModelTxtReferralGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, loginModelMobileNumGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null value clears any error already shown on mobileNo.
            this.mobileNo.setError(loginModelErrorNumberGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, loginModelTxtNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the same adapter as the email error, fed by loginModel.errorName.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setError(this.userName, loginModelErrorNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginModel
        in.dortavel.core.module.login.data.LoginViewModel loginModel = mLoginModel;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback2, created with id 1, is the only callback. If
        // no model is set, the click does nothing.
        loginModelJavaLangObjectNull = (loginModel) != (null);
        if (loginModelJavaLangObjectNull) {


            loginModel.requestSignUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.txtEmail
        flag 1 (0x2L): loginModel.errorName
        flag 2 (0x4L): loginModel.mobileNum
        flag 3 (0x8L): loginModel.txtName
        flag 4 (0x10L): loginModel.errorEmail
        flag 5 (0x20L): loginModel.errorNumber
        flag 6 (0x40L): loginModel.txtReferral
        flag 7 (0x80L): loginModel
        flag 8 (0x100L): null
    flag mapping end*/
}
