/*
 * Concrete binding for the health-checkup layout. It maps seven view ids to array slots, lets
 * mapBindings walk the inflated tree into that array, and casts each slot to the type the base
 * constructor expects. invalidateAll sets a flag under the object's lock and requests a rebind,
 * and hasPendingBindings reads that flag. executeBindings clears the flag without updating any
 * view.
 */
package in.dortavel.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.calculator.R;

public class CshInstantActivityHealthCheckupBindingImpl extends CshInstantActivityHealthCheckupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 are assigned here and slot 0 holds the root. For example, toolbar_close_back
    // takes slot 3 and becomes toolbarCloseBack, and toolbar_close takes slot 5 and becomes
    // toolbarClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_close_back, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.toolbar_close, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.main_diagnose_container, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CshInstantActivityHealthCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private CshInstantActivityHealthCheckupBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 6 comes first as
    // divider, then slots 1, 7, 2, 5, 3 and 4.
    super(bindingComponent, view, 0, (View) bindings[6], (LinearLayout) bindings[1],
        (FrameLayout) bindings[7], (Toolbar) bindings[2], (ImageView) bindings[5],
        (ImageView) bindings[3], (TextView) bindings[4]);
    // The cast requires the layout's root view to be a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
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
      // A nonzero value keeps hasPendingBindings true until the scheduled executeBindings runs.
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
    // Returns true for any variableId without storing the variable.
    boolean variableSet = true;
    return variableSet;
  }
}
