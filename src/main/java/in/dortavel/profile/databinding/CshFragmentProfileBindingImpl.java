/*
 * Keeps the profile views in step with two LiveData values on ProfileViewModel: the bonus text
 * goes into bonusValue, and the showEditProfile flag makes edit visible or gone. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for bonus, 0x2 for showEditProfile, 0x4 for a new view
 * model and 0x8 for a full invalidation. The base class then calls executeBindings, which reads
 * and clears the bits and refreshes only the views whose bits are set. Observer slots 0 and 1 hold
 * the two LiveData objects and are re-pointed each time their branch runs.
 */
package in.dortavel.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.BindingVariableIds;
import in.dortavel.profile.R;

public class CshFragmentProfileBindingImpl extends CshFragmentProfileBinding {

    /**
     * There are no included layouts; sViewsWithIds maps each view id to its slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no entry here, so home, edit and bonusValue are found through their
        // layout tags instead of their ids.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.mobile_no, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.spacer, 8);
        sViewsWithIds.put(R.id.bonus, 9);
        sViewsWithIds.put(R.id.dortavel_bonus, 10);
        sViewsWithIds.put(R.id.bonus_icon, 11);
        sViewsWithIds.put(R.id.drawer_layout, 12);
        sViewsWithIds.put(R.id.drawer_option, 13);
        sViewsWithIds.put(R.id.tv_copyright, 14);
        sViewsWithIds.put(R.id.app_version, 15);
    }

    public CshFragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CshFragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange;
        // each array element is cast to the type of the view mapped to its index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the tagged views once they are found, and setRootTag ties the
        // root view to this binding so the binding can be found from the view.
        this.bonusValue.setTag(null);
        this.edit.setTag(null);
        this.home.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects both update
                // branches in executeBindings.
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
        // Only the view model variable exists in this layout; any other id returns false and is
        // otherwise ignored.
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((in.dortavel.profile.ui.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.profile.ui.ProfileViewModel ViewModel) {
        // The field is written before the bit is set so the pending rebind reads the new model;
        // 0x4 selects both branches, since 0x4 & 0xd and 0x4 & 0xe are both non-zero.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is bonus and 1 is
        // showEditProfile; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEditProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonus, int fieldId) {
        // Only the allId notification sets bit 0x1; returning true asks the base class to schedule
        // a rebind.
        if (fieldId == BindingVariableIds.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEditProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEditProfile, int fieldId) {
        // Works like the bonus handler but sets bit 0x2, so only the visibility of edit is
        // refreshed.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEditProfileGetValue = null;
        in.dortavel.profile.ui.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelBonusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEditProfile = null;
        int viewModelShowEditProfileViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonus = null;

        // 0xf is all four bits; 0xd means bonus, new model or invalidate, and 0xe means
        // showEditProfile, new model or invalidate. For example, a bonus change alone gives 0x1,
        // which passes 0xd but not 0xe, so edit is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                    if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bonus
                            viewModelBonus = viewModel.getBonus();
                        }

                        // Runs even when viewModelBonus is null, which drops the observer on any
                        // earlier LiveData in slot 0.
                        updateLiveDataRegistration(0, viewModelBonus);


                        if (viewModelBonus != null) {
                            // read viewModel.bonus.getValue()
                            viewModelBonusGetValue = viewModelBonus.getValue();
                        }
                    }


                    if ((dirtyFlags & 0xeL) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.showEditProfile
                                    viewModelShowEditProfile = viewModel.getShowEditProfile();
                                }

                        updateLiveDataRegistration(1, viewModelShowEditProfile);


                                if (viewModelShowEditProfile != null) {
                                    // read viewModel.showEditProfile.getValue()
                                    showEditProfileGetValue = viewModelShowEditProfile.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEditProfile.getValue())
                                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditProfileGetValue = false;


                                // safeUnbox turns a null Boolean into false, so a missing view
                                // model, a null LiveData or an unset value all end as View.GONE.
                                androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditProfileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showEditProfileGetValue);
                            if((dirtyFlags & 0xeL) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditProfileGetValue) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                            }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEditProfile.getValue()) ? View.VISIBLE : View.GONE
                                viewModelShowEditProfileViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditProfileGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its bonus LiveData or that LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusValue, viewModelBonusGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the same 0xe mask as the computation above, so the default 0 is never
            // applied.
            this.edit.setVisibility(viewModelShowEditProfileViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
