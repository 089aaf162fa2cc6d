/*
 * Binds csh_fragment_profile and keeps the bonusValue text in sync with the view model's bonus
 * LiveData. setViewModel and changes to the observed LiveData set bits in mDirtyFlags (0x1 bonus,
 * 0x2 viewModel, 0x4 full invalidation) and ask for a rebind. executeBindings then takes and
 * clears those bits, reads viewModel.getBonus(), re-registers it as local field 0 and copies its
 * value into bonusValue. Because onFieldChange dispatches on that same index 0, the registration
 * index and the switch case must stay in step.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.profile.ui.ProfileViewModel;

public class CshFragmentProfileBindingImpl extends CshFragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.mobile_no, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.bonus, 9);
        sViewsWithIds.put(R.id.dortavel_bonus, 10);
        sViewsWithIds.put(R.id.bonus_icon, 11);
        sViewsWithIds.put(R.id.drawer_layout, 12);
        sViewsWithIds.put(R.id.drawer_option, 13);
        sViewsWithIds.put(R.id.tv_copyright, 14);
        sViewsWithIds.put(R.id.app_version, 15);
    }

    public CshFragmentProfileBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root,
                16, sIncludes, sViewsWithIds));
    }
    private CshFragmentProfileBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // One local field, index 0, for the observed bonus LiveData; the slot-to-parameter mapping
        // puts bonusValue at 1 and home at 0.
        super(_bindingComponent, _root, 1
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Both views filled without an id entry get their tags cleared once they are captured.
        this.bonusValue.setTag(null);
        this.home.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, and it falls inside the 0x7 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x1 from a bonus change, so that neither
            // cause is lost before the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Index 0 is only ever registered with viewModelBonus in executeBindings, which is
            // what makes this cast match.
            return onChangeViewModelBonus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonus, int fieldId) {
        // Only a BR._all notification marks the bonus dirty; returning true reports that the
        // binding now needs a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so any change that arrives
            // during this pass sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBonusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonus = null;
        in.dortavel.order_creation.profile.ui.ProfileViewModel viewModel = this.viewModel;

        // The 0x7 mask covers all three flags, so any cause re-reads the whole chain; for example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 is 2, which triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.bonus
                if (viewModel != null) {
                    // read viewModel.getBonus()
                    viewModelBonus = viewModel.getBonus();
                }
                // Registering even when viewModelBonus is null replaces any LiveData observed
                // under index 0 by an earlier model.
                updateLiveDataRegistration(0, viewModelBonus);


                // If there is no model, no LiveData, or the LiveData has no value yet, the string
                // stays null.
                if (viewModelBonus != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBonusGetValue = viewModelBonus.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null string is passed straight to the adapter when the model or its bonus value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusValue, androidxDatabindingViewDataBindingSafeUnboxViewModelBonusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bonus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
