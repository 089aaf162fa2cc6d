/*
 * Builds the concrete report card binding by collecting the card's views into one array and
 * passing them to the parent. sViewsWithIds gives each of twenty view ids a slot from 1 to 20.
 * mapBindings fills a 21-slot array, with the root card at slot 0. The private constructor then
 * casts each slot to the parent's field, in alphabetical field order. No variables or observables
 * are declared, so the other methods only keep a dirty flag that a rebind clears.
 */
package in.dortavel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public class CshDiagnoReportCardBindingImpl extends CshDiagnoReportCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.test_progress, 2);
    sViewsWithIds.put(R.id.tv_health, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.device, 5);
    sViewsWithIds.put(R.id.expiry, 6);
    sViewsWithIds.put(R.id.total_test, 7);
    sViewsWithIds.put(R.id.total_test_count, 8);
    sViewsWithIds.put(R.id.text_pass, 9);
    sViewsWithIds.put(R.id.pass_count, 10);
    sViewsWithIds.put(R.id.divider1, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.text_skip, 13);
    sViewsWithIds.put(R.id.skip_count, 14);
    sViewsWithIds.put(R.id.text_fail, 15);
    sViewsWithIds.put(R.id.fail_count, 16);
    sViewsWithIds.put(R.id.share_report, 17);
    sViewsWithIds.put(R.id.expiry_icon, 18);
    sViewsWithIds.put(R.id.tv_report_status, 19);
    sViewsWithIds.put(R.id.reactivate, 20);
  }

  public CshDiagnoReportCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root plus the twenty registered ids; adding an id at slot 21 would need this
    // raised to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CshDiagnoReportCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked example: R.id.divider1 was put at 11, so bindings[11] is passed third, where the
    // parent expects divider1. The root card comes from slot 0 and mainLayout from slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        );
    // The root is the card itself, reached through cvCard; its tag is cleared before setRootTag
    // attaches this binding to root.
    this.cvCard.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind: the flag becomes 1, and hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock that invalidateAll and executeBindings use to write the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; with a local field count of 0, no field is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to 0 completes the rebind, since no expression writes to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
