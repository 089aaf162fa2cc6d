/*
 * Concrete binding for the profile layout, with no variables and no observed fields. The
 * dirty-flag word only tracks whether a bind is pending. The constructor's invalidateAll sets it
 * to 1 and requests a rebind, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is non-zero.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CshActivityProfileBindingImpl extends CshActivityProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 has every bit set, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public CshActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CshActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing in this layout is observed.
    super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
    this.container.setTag(null);
    // Associates this binding with the root view so a later bind call on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is no change to act on.
    return false;
  }
}
