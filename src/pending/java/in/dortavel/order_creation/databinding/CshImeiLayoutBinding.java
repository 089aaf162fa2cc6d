/*
 * Declares typed references to the seven views of csh_imei_layout, two EditTexts, three labels and
 * two ConstraintLayout containers, plus a bindable QuoteViewModel slot. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel. The static
 * factories inflate the layout or bind to a view already inflated from it, and the short overloads
 * pass DataBindingUtil's default component on to the longer ones.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.quote.data.QuoteViewModel;

public abstract class CshImeiLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etImei;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final ConstraintLayout imeiContainer;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ConstraintLayout mobileContainer;

    @Bindable
    protected QuoteViewModel viewModel;

    /**
     * The views arrive in alphabetical field order, and each field is final and assigned only
     * here.
     */
    protected CshImeiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etImei, EditText etMobileNo, ConstraintLayout imeiContainer, TextView label1,
            TextView label2, TextView label3, ConstraintLayout mobileContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etImei = etImei;
        this.etMobileNo = etMobileNo;
        this.imeiContainer = imeiContainer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.mobileContainer = mobileContainer;
    }

    /**
     * The base only declares this; whether a new model triggers a rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

    @Nullable
    public QuoteViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with the default component; if root is null, attachToRoot is ignored.
     */
    @NonNull
    public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed to ViewDataBinding decides which layout is inflated and which
        // binding is created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_imei_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshImeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.csh_imei_layout, null, false, component);
    }

    public static CshImeiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshImeiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on binding the view under the csh_imei_layout id given here.
        return (CshImeiLayoutBinding)bind(component, view, R.layout.csh_imei_layout);
    }
}
