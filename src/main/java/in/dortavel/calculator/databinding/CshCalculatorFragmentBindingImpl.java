/*
 * Concrete binding for the calculator fragment. It finds the root ConstraintLayout, the
 * RelativeLayout and the LinearLayout in the inflated view and passes the last two to the base
 * class. Pending work is tracked in one long guarded by this object's lock. invalidateAll marks it
 * and asks for a rebind, and executeBindings only clears it, because nothing is bound to any view.
 */
package in.dortavel.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.R;

public class CshCalculatorFragmentBindingImpl extends CshCalculatorFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array returned by mapBindings: slot 0 is the root, slot 1 is
    // parentLayout and slot 2 is mainLayout.
    sViewsWithIds.put(R.id.parentLayout, 1);
    sViewsWithIds.put(R.id.mainLayout, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CshCalculatorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Three slots cover the root and the two ids in sViewsWithIds.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private CshCalculatorFragmentBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments are passed in the base constructor's order, mainLayout (slot 2) then parentLayout
    // (slot 1), not in slot order.
    super(bindingComponent, view, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
