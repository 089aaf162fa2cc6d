/*
 * Holds typed references to the csh_layout_home_show_report layout's arrow image, report image and
 * card, plus a HomeViewModel slot. A subclass looks the views up and passes them to the
 * constructor, and implements setViewModel. Callers obtain a binding through the static inflate
 * overloads, which build a new view tree, or through bind, which wraps one that already exists.
 * Every path without an explicit component uses DataBindingUtil's default component.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

public abstract class CshLayoutHomeShowReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageArrow;
    /**
     * reportCard is an ImageView, not a card view, even though searchCard beside it is a
     * MaterialCardView.
     */
    @NonNull
    public final ImageView reportCard;
    @NonNull
    public final MaterialCardView searchCard;
    /**
     * Left public for the subclass setter; it is null until setViewModel runs.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Only stores the views. Parameters run arrow, report image, card, and any subclass must pass
     * them in that order.
     */
    public CshLayoutHomeShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageArrow, ImageView reportCard, MaterialCardView searchCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.reportCard = reportCard;
        this.searchCard = searchCard;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshLayoutHomeShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshLayoutHomeShowReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false means the returned root is detached and must be added
     * to a container by the caller.
     */
    @Deprecated
    @NonNull
    public static CshLayoutHomeShowReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CshLayoutHomeShowReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_home_show_report, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CshLayoutHomeShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (CshLayoutHomeShowReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.csh_layout_home_show_report, root, attachToRoot, component);
    }

    public static CshLayoutHomeShowReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so the existing view tree is bound rather than a new one inflated.
     */
    @Deprecated
    public static CshLayoutHomeShowReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshLayoutHomeShowReportBinding)ViewDataBinding.bind(component, view, R.layout.csh_layout_home_show_report);
    }
}
