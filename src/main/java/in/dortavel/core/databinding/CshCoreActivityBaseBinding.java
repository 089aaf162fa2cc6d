/*
 * Exposes the views of csh_core_activity_base as final fields, each set once in the constructor.
 * These are the toolbar row, the toolbar, two close images, the divider, the main content
 * container and the included powered-by layout, which comes as its own binding. inflate builds the
 * views through ViewDataBinding with the default binding component, and bind wraps a view already
 * inflated from this layout.
 */
package in.dortavel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;

/**
 * Binding for the csh_core_activity_base layout, the frame of every SDK screen: toolbar, content and "powered by" line.
 */
public abstract class CshCoreActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView toolbarClose;

  @NonNull
  public final android.widget.ImageView toolbarCloseBack;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  /**
   * The included layout comes as a nested binding, so its views are reached through it, and it is
   * invalidated and rebound together with this one.
   */
  @NonNull
  public final CshTextPoweredByDortavelBinding poweredByDortavel;

  protected CshCoreActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout toolbarLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView toolbarClose, android.widget.ImageView toolbarCloseBack, android.view.View divider, android.widget.LinearLayout mainContainer, CshTextPoweredByDortavelBinding poweredByDortavel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseBack = toolbarCloseBack;
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.poweredByDortavel = poweredByDortavel;
  }

  @NonNull
  public static CshCoreActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<CshCoreActivityBaseBinding>inflateInternal(inflater, R.layout.csh_core_activity_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CshCoreActivityBaseBinding bind(@NonNull View view) {
    // The view must be the root of csh_core_activity_base, or the cast fails.
    return (CshCoreActivityBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.csh_core_activity_base);
  }
}
