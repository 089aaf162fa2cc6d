/*
 * Builds the concrete toolbar binding by finding each view of the inflated layout once and handing
 * the views to the parent constructor. sViewsWithIds gives each view id a slot in the array that
 * mapBindings fills; slot 0 is the root ConstraintLayout. The private constructor reads the slots
 * back by those indexes. The layout has no variables, so the remaining methods only keep a dirty
 * flag that a rebind clears.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public class CshAppHomeToolbarLayoutBindingImpl extends CshAppHomeToolbarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lang_change, 1);
    sViewsWithIds.put(R.id.tv_profile, 2);
    sViewsWithIds.put(R.id.rv_city, 3);
    sViewsWithIds.put(R.id.iv_location_pin, 4);
    sViewsWithIds.put(R.id.tv_label, 5);
    sViewsWithIds.put(R.id.tv_selected_city, 6);
    sViewsWithIds.put(R.id.divider, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CshAppHomeToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 8 covers the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CshAppHomeToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument comes from the slot its id was given. For example, R.id.lang_change was put at
    // 1, so bindings[1] becomes langChange; changing a slot number above means changing the
    // matching index here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; only bit 0 is used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the local field count is 0 and nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the whole rebind, because no expression writes to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
