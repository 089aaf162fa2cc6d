/*
 * Gives typed access to the csh_activity_product_line layout, exposing its root FrameLayout as
 * container. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.csh_activity_product_line, and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The layout
 * declares no variables, so callers use the container field directly.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.exchange.R;

public abstract class CshActivityProductLineBinding
        extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from slot 0 of the mapped views.
     */
    @NonNull

    public final FrameLayout container;

    public CshActivityProductLineBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The view must have been inflated from csh_activity_product_line for the cast in the overload
     * below to succeed.
     */
    public static CshActivityProductLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshActivityProductLineBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (CshActivityProductLineBinding) bind(component, view, R.layout.csh_activity_product_line);
    }

    @NonNull
    public static CshActivityProductLineBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshActivityProductLineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static CshActivityProductLineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        return (CshActivityProductLineBinding) inflateInternal(inflater, R.layout.csh_activity_product_line, root,
                attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static CshActivityProductLineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes a null parent and false, so the root gets no parent layout parameters and is not
        // attached.
        return (CshActivityProductLineBinding) inflateInternal(inflater, R.layout.csh_activity_product_line, null, false,
                component);
    }
}
