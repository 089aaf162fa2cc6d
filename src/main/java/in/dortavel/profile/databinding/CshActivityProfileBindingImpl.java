/*
 * Concrete binding for csh_activity_profile that keeps a view model reference and a dirty flag but
 * binds nothing to the views. Construction maps the root into a one-slot array and takes slot 0 as
 * container. It then tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings resets the flag to 0 and does nothing else.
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

public class CshActivityProfileBindingImpl extends CshActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits set, so bindings count as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public CshActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 means only the root view, at slot 0, is collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CshActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // Accepts only BindingVariableIds.viewmodelId (3). Other ids return false and leave the stored
    // model as it was.
    if (BindingVariableIds.viewmodelId == variableId) {
      setViewmodel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable MyProfileViewModel Viewmodel) {
    // Assignment only: no dirty bit is set and no rebind is requested.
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
