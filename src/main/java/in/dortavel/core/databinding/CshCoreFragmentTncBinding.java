/*
 * Gives typed access to the csh_core_fragment_tnc layout through a single public WebView field.
 * The inflate overloads create the view tree and the bind overloads wrap an existing one. The
 * shorter forms fill in the default DataBindingComponent and forward to the deprecated variants,
 * which call ViewDataBinding. No model variable is declared, so callers work with the WebView
 * directly.
 */
package in.dortavel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.core.R;

public abstract class CshCoreFragmentTncBinding extends ViewDataBinding {
  @NonNull
  public final WebView helpWebView;

  /**
   * The subclass passes the WebView it located in the tree. _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected CshCoreFragmentTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView helpWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpWebView = helpWebView;
  }

  @NonNull
  public static CshCoreFragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshCoreFragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<CshCoreFragmentTncBinding>inflateInternal(inflater, R.layout.csh_core_fragment_tnc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CshCoreFragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CshCoreFragmentTncBinding>inflateInternal(inflater, R.layout.csh_core_fragment_tnc, root, attachToRoot, component);
  }

  public static CshCoreFragmentTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshCoreFragmentTncBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout resource to this type.
    return (CshCoreFragmentTncBinding)bind(component, view, R.layout.csh_core_fragment_tnc);
  }
}
