/*
 * Declares the typed handle for the upload-bill layout, with a container FrameLayout and a
 * bindable variable named viewModel. Its declared type is UploadBillActivity. The static inflate
 * and bind overloads load or attach the layout through ViewDataBinding, and the forms without a
 * component pass DataBindingUtil's default component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;

public abstract class CshPdActivityUploadBillBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected in.dortavel.discovery.image_upload.UploadBillActivity mViewModel;

    protected CshPdActivityUploadBillBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        // _localFieldCount comes from the subclass, which observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The concrete class only stores the reference.
     */
    public abstract void setViewModel(@Nullable in.dortavel.discovery.image_upload.UploadBillActivity viewModel);

    @Nullable
    public in.dortavel.discovery.image_upload.UploadBillActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshPdActivityUploadBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityUploadBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root view.
        return (CshPdActivityUploadBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_upload_bill, root, attachToRoot, component);
    }

    @NonNull
    public static CshPdActivityUploadBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdActivityUploadBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view.
        return (CshPdActivityUploadBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_pd_activity_upload_bill, null, false, component);
    }

    public static CshPdActivityUploadBillBinding bind(@NonNull View view) {
        // Binds an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshPdActivityUploadBillBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Cast to this layout's binding type.
        return (CshPdActivityUploadBillBinding) ViewDataBinding.bind(component, view, R.layout.csh_pd_activity_upload_bill);
    }
}
