/*
 * Gives typed access to the four views of the csh_fragment_no_order layout, a button, two text
 * views and an image, and provides static factories that inflate that layout or attach to a view
 * already inflated from it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the longer ones, which pass the layout id to ViewDataBinding. The
 * object that comes back is a concrete subclass that fills the view fields through the protected
 * constructor. No bindable variable is declared, so the binding only exposes views and never
 * writes values into them.
 */
package in.dortavel.order_creation.databinding;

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

import in.dortavel.order_creation.R;

public abstract class CshFragmentNoOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button continueSignUp;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ImageView imgNoInternet;

    @NonNull
    public final TextView tvOoops;

    /**
     * Subclasses must pass the views in exactly this parameter order; each field is final and
     * assigned only here.
     */
    protected CshFragmentNoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueSignUp,
            TextView errorMsg, ImageView imgNoInternet, TextView tvOoops) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueSignUp = continueSignUp;
        this.errorMsg = errorMsg;
        this.imgNoInternet = imgNoInternet;
        this.tvOoops = tvOoops;
    }

    @NonNull
    public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is null, attachToRoot has no effect and the inflated root is returned unattached,
     * as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_no_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshFragmentNoOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_no_order, null, false, component);
    }

    public static CshFragmentNoOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentNoOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding for the csh_fragment_no_order
        // layout id passed here.
        return (CshFragmentNoOrderBinding)bind(component, view, R.layout.csh_fragment_no_order);
    }
}
