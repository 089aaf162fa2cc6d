/*
 * Concrete binding for the order-history layout. mapBindings resolves the single FrameLayout, and
 * the constructor clears its tag and calls invalidateAll. executeBindings then only resets the
 * dirty word, since no layout expression reads the view model. setVariable routes BR.viewModel to
 * setViewModel and rejects every other id.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.orderHistory.data.OrderDetailViewModel;

public class CshActivityOrderHistoryBindingImpl extends CshActivityOrderHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at construction; the constructor's invalidateAll then overwrites the word
   * with 2.
   */
  private long mDirtyFlags = -1L;

  public CshActivityOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Single slot: index 0 is the root FrameLayout exposed as container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CshActivityOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    // Schedules the first bind, and until it runs hasPendingBindings returns true.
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OrderDetailViewModel)variable);
    } else {
      // A false result tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
    // Stores the reference that getViewModel returns.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
