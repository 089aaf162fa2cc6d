/*
 * Holds typed references to the csh_layout_home_show_cec layout's arrow image, card and text view,
 * plus a HomeViewModel slot. A subclass passes in views it has already looked up and supplies
 * setViewModel. The static inflate and bind methods create or attach a binding without the caller
 * naming that subclass. Each overload that takes no component delegates to one that passes
 * DataBindingUtil's default component.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

public abstract class CshLayoutHomeShowCecBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final MaterialCardView searchCard;
    @NonNull
    public final TextView tvSpSearch;
    /**
     * Public, so the subclass setter writes it directly; it stays null until setViewModel runs,
     * and getViewModel returns null before then.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated tree and are only stored here, so the
     * caller must pass them in this parameter order.
     */
    public CshLayoutHomeShowCecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageArrow, MaterialCardView searchCard, TextView tvSpSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.searchCard = searchCard;
        this.tvSpSearch = tvSpSearch;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshLayoutHomeShowCecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshLayoutHomeShowCecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @Deprecated
    @NonNull
    public static CshLayoutHomeShowCecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CshLayoutHomeShowCecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_home_show_cec, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CshLayoutHomeShowCecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (CshLayoutHomeShowCecBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_home_show_cec, root, attachToRoot, component);
    }

    public static CshLayoutHomeShowCecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over an existing view tree by passing this layout's id, instead of
     * inflating a new one.
     */
    @Deprecated
    public static CshLayoutHomeShowCecBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshLayoutHomeShowCecBinding)ViewDataBinding.bind(component, view, R.layout.csh_layout_home_show_cec);
    }
}
