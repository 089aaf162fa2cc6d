/*
 * Concrete binding for csh_activity_my_profile that only stores a view model and keeps a dirty
 * flag; no view property is bound from the model. The public constructor collects the root's views
 * into an array. The private one then takes slot 0 as container, tags the root and marks
 * everything dirty, which schedules a rebind. executeBindings only clears the flag.
 */
package in.dortavel.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.profile.BindingVariableIds;
import in.dortavel.profile.ui.MyProfileViewModel;

public class CshActivityMyProfileBindingImpl extends CshActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings. After
   * that, invalidateAll uses 2.
   */
  private long mDirtyFlags = -1L;

  public CshActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 1 covers only the root at slot 0, since there are no includes and no views with
    // ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CshActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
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
    // Only BindingVariableIds.viewModelId (2) is accepted. Any other id returns false and leaves
    // mViewModel unchanged.
    if (BindingVariableIds.viewModelId == variableId) {
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
    // Stores the model without marking anything dirty or requesting a rebind.
    this.mViewModel = ViewModel;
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
