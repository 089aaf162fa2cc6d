/*
 * Declares eleven typed views and a ProductDetailViewModel variable for the
 * csh_pd_view_product_details_not_found layout, with bind and inflate entry points like the other
 * base bindings. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding with this layout id and cast the result.
 * Filling the views with text and visibility is left to the subclass, which implements
 * setViewModel and reacts to the view model's LiveData.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public abstract class CshPdViewProductDetailsNotFoundBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final ConstraintLayout layImgInfo;
    @NonNull
    public final ConstraintLayout layInfo2;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvModelName;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvSpecificationName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read on every binding pass of the subclass; it is null until setViewModel runs, and while it
     * is null every bound text comes out null.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;
    
    /**
     * The int is the number of observed fields, five in the subclass, one per LiveData it tracks.
     * The view arguments must arrive in exactly this order, because several share a type and a
     * swap would still compile.
     */
    protected CshPdViewProductDetailsNotFoundBinding(final Object o, final View view, final int n, final ImageView ivDevice, final ConstraintLayout layImgInfo, final ConstraintLayout layInfo2, final TextView tvBrand, final TextView tvBrandName, final TextView tvDetail, final TextView tvModel, final TextView tvModelName, final TextView tvSpecification, final TextView tvSpecificationName, final TextView tvTitle) {
        super(o, view, n);
        this.ivDevice = ivDevice;
        this.layImgInfo = layImgInfo;
        this.layInfo2 = layInfo2;
        this.tvBrand = tvBrand;
        this.tvBrandName = tvBrandName;
        this.tvDetail = tvDetail;
        this.tvModel = tvModel;
        this.tvModelName = tvModelName;
        this.tvSpecification = tvSpecification;
        this.tvSpecificationName = tvSpecificationName;
        this.tvTitle = tvTitle;
    }
    
    public static CshPdViewProductDetailsNotFoundBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CshPdViewProductDetailsNotFoundBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The result is cast to this type; the lookup is keyed by this layout id.
        return (CshPdViewProductDetailsNotFoundBinding)ViewDataBinding.bind(o, view, R.layout.csh_pd_view_product_details_not_found);
    }
    
    @NonNull
    public static CshPdViewProductDetailsNotFoundBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CshPdViewProductDetailsNotFoundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Keeps the caller's parent and attach flag.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CshPdViewProductDetailsNotFoundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (CshPdViewProductDetailsNotFoundBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.csh_pd_view_product_details_not_found, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static CshPdViewProductDetailsNotFoundBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return (CshPdViewProductDetailsNotFoundBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.csh_pd_view_product_details_not_found, null, false, o);
    }
    
    @Nullable
    public ProductDetailViewModel getViewModel() {
        // Returns the stored model, which may be null.
        return this.mViewModel;
    }
    
    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable final ProductDetailViewModel p0);
}
