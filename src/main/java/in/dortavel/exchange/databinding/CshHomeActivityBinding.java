/*
 * Exposes the three views of the csh_home_activity layout as typed public fields and provides
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The concrete object returned is chosen by the data binding library, not by this class.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.dortavel.exchange.R;

public abstract class CshHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView navigationContainer;

  /**
   * Receives views the subclass has already located in the inflated tree; the fields are final, so
   * each keeps the same view reference for the life of the binding.
   */
  public CshHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout container, CardView navigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.navigationContainer = navigationContainer;
  }

  @NonNull
  public static CshHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CshHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CshHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated layout receives no layout parameters from a parent.
    return ViewDataBinding.<CshHomeActivityBinding>inflateInternal(inflater, R.layout.csh_home_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CshHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CshHomeActivityBinding>inflateInternal(inflater, R.layout.csh_home_activity, null, false, component);
  }

  public static CshHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CshHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from csh_home_activity.
    return (CshHomeActivityBinding)bind(component, view, R.layout.csh_home_activity);
  }
}
