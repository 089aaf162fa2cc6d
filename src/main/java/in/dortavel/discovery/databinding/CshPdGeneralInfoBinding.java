/*
 * Declares the typed view fields and the ProductDetailViewModel variable for the
 * csh_pd_general_info layout, and leaves setViewModel to a subclass. Callers get an instance
 * either by binding an already inflated view or by inflating the layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those delegate to ViewDataBinding with this layout id and cast the result to this
 * type.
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

public abstract class CshPdGeneralInfoBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout layoutVoucher;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final TextView line4;
    /**
     * Annotated for property-change notifications; holds whatever setViewModel last stored and is
     * null before that.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;
    
    /**
     * The int is the count of observed fields and is forwarded unchanged to ViewDataBinding; the
     * subclass has already looked up the views.
     */
    protected CshPdGeneralInfoBinding(final Object o, final View view, final int n, final ConstraintLayout layoutVoucher, final TextView line1, final TextView line2, final TextView line3, final TextView line4) {
        super(o, view, n);
        this.layoutVoucher = layoutVoucher;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
    }
    
    public static CshPdGeneralInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CshPdGeneralInfoBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The result is cast to this type; the lookup is keyed by R.layout.csh_pd_general_info.
        return (CshPdGeneralInfoBinding)ViewDataBinding.bind(o, view, R.layout.csh_pd_general_info);
    }
    
    @NonNull
    public static CshPdGeneralInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static CshPdGeneralInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CshPdGeneralInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (CshPdGeneralInfoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.csh_pd_general_info, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static CshPdGeneralInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy
        // itself.
        return (CshPdGeneralInfoBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.csh_pd_general_info, null, false, o);
    }
    
    @Nullable
    public ProductDetailViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * Implemented by the concrete binding, which decides whether storing a model also triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable final ProductDetailViewModel p0);
}
