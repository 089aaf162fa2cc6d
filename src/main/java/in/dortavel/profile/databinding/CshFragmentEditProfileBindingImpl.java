/*
 * Concrete binding for csh_fragment_edit_profile. sViewsWithIds gives each view with an id a slot
 * from 1 to 13 in the array built by mapBindings, and the root FrameLayout takes slot 0. The
 * private constructor casts each slot into the matching superclass field. Only the view model
 * reference is stored, and executeBindings clears the dirty flag without touching any view.
 */
package in.dortavel.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.BindingVariableIds;
import in.dortavel.profile.R;
import in.dortavel.profile.ui.EditProfileViewModel;

public class CshFragmentEditProfileBindingImpl extends CshFragmentEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // For example, R.id.et_email maps to 6, so bindings[6] becomes etEmail. Changing a slot here
    // needs the same change to the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_container, 1);
    sViewsWithIds.put(R.id.name_label, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.email_container, 4);
    sViewsWithIds.put(R.id.email_label, 5);
    sViewsWithIds.put(R.id.et_email, 6);
    sViewsWithIds.put(R.id.mobile_container, 7);
    sViewsWithIds.put(R.id.mobile_label, 8);
    sViewsWithIds.put(R.id.et_mobile, 9);
    sViewsWithIds.put(R.id.alternate_mobile_container, 10);
    sViewsWithIds.put(R.id.alternate_mobile_label, 11);
    sViewsWithIds.put(R.id.et_alternate_mobile, 12);
    sViewsWithIds.put(R.id.btn_update, 13);
  }
  /**
   * -1 marks every bit dirty until the first executeBindings, and invalidateAll later sets 2.
   */
  private long mDirtyFlags = -1L;

  public CshFragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root at 0 plus the 13 views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CshFragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass field order, not the slot order. That is why bindings[10]
    // (alternate mobile container) comes first and bindings[1] (name container) is next to last.
    super(bindingComponent, root, 0
        , (CardView) bindings[10]
        , (TextView) bindings[11]
        , (Button) bindings[13]
        , (CardView) bindings[4]
        , (TextView) bindings[5]
        , (EditText) bindings[12]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (EditText) bindings[3]
        , (FrameLayout) bindings[0]
        , (CardView) bindings[7]
        , (TextView) bindings[8]
        , (CardView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Only BindingVariableIds.viewmodelId (3) is accepted. Any other id returns false without a
    // change.
    if (BindingVariableIds.viewmodelId == variableId) {
      setViewmodel((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable EditProfileViewModel Viewmodel) {
    // Stores the model only, without setting a dirty bit or requesting a rebind.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
