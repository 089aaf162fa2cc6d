/*
 * Gives typed access to the activity_payment layout and its WebView. inflate builds a new view
 * tree from the layout, and bind wraps a view that was already inflated from it.
 */
package diagno.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_payment: the web view the report payment page opens in.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The web view comes in already found under the root, and is stored once after the base binding
   * is set up.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, in.dortavel.diagno.R.layout.activity_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // The layout id tells the data-binding library which binding to build for the view, and the
    // result is cast to this type.
    return (ActivityPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, in.dortavel.diagno.R.layout.activity_payment);
  }
}
