/*
 * Holds typed references to the views of the csh_quit_dialog_fragment layout. Those views are a
 * top ImageView, title and description TextViews, a back TextView and a stay-here Button. The
 * binding declares no variables, so callers use it only to reach those views. Static inflate
 * factories create an instance by inflating the layout, and bind attaches to a view inflated
 * elsewhere. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package in.dortavel.quote_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.quote_detail.R;

public abstract class CshQuitDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStayHere;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by parameter order, so the three TextViews must arrive as tvBack, tvDesc,
   * tvTitle in that sequence or their fields will point at the wrong text.
   */
  protected CshQuitDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStayHere, ImageView ivTopImage, TextView tvBack, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStayHere = btnStayHere;
    this.ivTopImage = ivTopImage;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CshQuitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshQuitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CshQuitDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_quit_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CshQuitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static CshQuitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshQuitDialogFragmentBinding>inflateInternal(inflater, R.layout.csh_quit_dialog_fragment, null, false, component);
  }

  public static CshQuitDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id to wrap an existing view as this binding rather than inflating a new one.
   */
  @Deprecated
  public static CshQuitDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CshQuitDialogFragmentBinding)bind(component, view, R.layout.csh_quit_dialog_fragment);
  }
}
