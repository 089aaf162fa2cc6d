/*
 * Declares the typed view fields and the inflate and bind entry points for the product-not-found
 * layout, leaving setViewModel to a subclass that also drives the included details card. Every
 * inflate and bind overload resolves to the same layout resource and, unless a component is
 * passed, to DataBindingUtil's default binding component.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshPdFragmentProductNotFoundBinding extends ViewDataBinding {

    /**
     * Binding of the included details card, exposed so callers can reach its views.
     */
    @NonNull
    public final in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBinding cardDeviceInfo;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final ConstraintLayout productdetail;

    @NonNull
    public final TextView txtSorry;

    @Bindable
    protected ProductDetailViewModel mViewModel;

    /**
     * _localFieldCount is how many observable sources the subclass tracks, and it is handed to
     * ViewDataBinding unchanged.
     */
    protected CshPdFragmentProductNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        in.dortavel.discovery.databinding.CshPdViewProductDetailsNotFoundBinding cardDeviceInfo,
        TextView errorMsg, ConstraintLayout productdetail, TextView txtSorry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDeviceInfo = cardDeviceInfo;
        this.errorMsg = errorMsg;
        this.productdetail = productdetail;
        this.txtSorry = txtSorry;
    }

    public abstract void setViewModel(@Nullable in.dortavel.discovery.product.data.ProductDetailViewModel viewModel);

    @Nullable
    public in.dortavel.discovery.product.data.ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshPdFragmentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshPdFragmentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshPdFragmentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CshPdFragmentProductNotFoundBinding)inflateInternal(inflater, R.layout.csh_pd_fragment_product_not_found, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CshPdFragmentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CshPdFragmentProductNotFoundBinding)inflateInternal(inflater, R.layout.csh_pd_fragment_product_not_found, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view inflated from csh_pd_fragment_product_not_found, and casts the returned
     * binding to this type.
     */
    public static CshPdFragmentProductNotFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshPdFragmentProductNotFoundBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CshPdFragmentProductNotFoundBinding)bind(bindingComponent, view, R.layout.csh_pd_fragment_product_not_found);
    }
}
