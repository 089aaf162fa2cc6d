/*
 * Declares the typed handle for the product search layout, which exposes only a container
 * FrameLayout and has no bindable variable. The static inflate and bind overloads load or attach
 * that layout through ViewDataBinding. The forms without a component pass DataBindingUtil's
 * default component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;

public abstract class CshPdActivityProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected CshPdActivityProductSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned, since the field is final.
        this.container = container;
    }

    @NonNull
    public static CshPdActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root.
        return (CshPdActivityProductSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_product_search, root, attachToRoot, component);
    }

    @NonNull
    public static CshPdActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the root view.
        return (CshPdActivityProductSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_product_search, null, false, component);
    }

    public static CshPdActivityProductSearchBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshPdActivityProductSearchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The returned binding is cast to this layout's type.
        return (CshPdActivityProductSearchBinding) ViewDataBinding.bind(component, view, R.layout.csh_pd_activity_product_search);
    }
}
