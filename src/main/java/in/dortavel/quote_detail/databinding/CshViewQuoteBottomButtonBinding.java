/*
 * Holds typed references to the quote screen's bottom bar: price text, breakup text, the
 * btnGetPaid and btnReTestAgain buttons and their layout. It also keeps the QuoteViewModel bound
 * to that bar. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.csh_view_quote_bottom_button, and the overloads without a component pass
 * DataBindingUtil's default one. A model is assigned through the abstract setViewModel, which the
 * subclass implements so that the new model triggers a rebind.
 */
package in.dortavel.quote_detail.databinding;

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

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.quote_detail.R;
import in.dortavel.quote_detail.quote.data.QuoteViewModel;

public abstract class CshViewQuoteBottomButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView btnGetPaid;
    @NonNull
    public final MaterialTextView btnReTestAgain;
    @NonNull
    public final ConstraintLayout layoutBottomButton;
    @NonNull
    public final TextView tvBreakup;
    @NonNull
    public final TextView tvPrice;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected QuoteViewModel mViewModel;

    /**
     * Each field is final and is assigned once here, from views the subclass has located after
     * inflation.
     */
    protected CshViewQuoteBottomButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView btnGetPaid, MaterialTextView btnReTestAgain,
        ConstraintLayout layoutBottomButton, TextView tvBreakup, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetPaid = btnGetPaid;
        this.btnReTestAgain = btnReTestAgain;
        this.layoutBottomButton = layoutBottomButton;
        this.tvBreakup = tvBreakup;
        this.tvPrice = tvPrice;
    }

    public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

    @Nullable
    public QuoteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CshViewQuoteBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated bar is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.<CshViewQuoteBottomButtonBinding>inflateInternal(inflater, R.layout.csh_view_quote_bottom_button, root, attachToRoot, component);
    }

    @NonNull
    public static CshViewQuoteBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshViewQuoteBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<CshViewQuoteBottomButtonBinding>inflateInternal(inflater, R.layout.csh_view_quote_bottom_button, null, false, component);
    }

    public static CshViewQuoteBottomButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshViewQuoteBottomButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a csh_view_quote_bottom_button hierarchy.
        return (CshViewQuoteBottomButtonBinding)bind(component, view, R.layout.csh_view_quote_bottom_button);
    }
}
