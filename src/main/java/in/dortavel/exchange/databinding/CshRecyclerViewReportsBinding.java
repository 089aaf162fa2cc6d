/*
 * Typed binding for the csh_recycler_view_reports layout: a RecyclerView of reports, a title
 * TextView and a viewAll TextView, plus a bindable HomeViewModel. The static inflate and bind
 * overloads resolve to the library calls with this layout id, filling in the default component
 * when none is given. The subclass implements setViewModel and the binding pass.
 */
package in.dortavel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.exchange.R;
import in.dortavel.exchange.home.data.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class CshRecyclerViewReportsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvReports;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView viewAll;
    /**
     * Current view model set through setViewModel; the subclass reads it in its binding pass.
     */
    @Bindable
    public HomeViewModel mViewModel;

    public CshRecyclerViewReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView rvReports, TextView title, TextView viewAll) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReports = rvReports;
        this.title = title;
        this.viewAll = viewAll;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshRecyclerViewReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CshRecyclerViewReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CshRecyclerViewReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<CshRecyclerViewReportsBinding>inflateInternal(inflater, R.layout.csh_recycler_view_reports, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CshRecyclerViewReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CshRecyclerViewReportsBinding>inflateInternal(inflater, R.layout.csh_recycler_view_reports, root, attachToRoot, component);
    }
    public static CshRecyclerViewReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CshRecyclerViewReportsBinding bind(@NonNull View view, @Nullable Object component) {
        // Depends on the view having been inflated from csh_recycler_view_reports, since the
        // library maps that layout id to this binding type.
        return (CshRecyclerViewReportsBinding)bind(component, view, R.layout.csh_recycler_view_reports);
    }
}
