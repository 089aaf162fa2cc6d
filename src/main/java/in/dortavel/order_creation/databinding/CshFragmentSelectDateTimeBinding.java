/*
 * Declares the binding type for the select-date-time layout. It exposes that layout's views as
 * final fields and holds a bindable SelectDateTimeViewModel, while a subclass supplies
 * setViewModel. All static inflate and bind factories go through ViewDataBinding with
 * R.layout.csh_fragment_select_date_time and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel;

public abstract class CshFragmentSelectDateTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView asapDateTime;
    @NonNull
    public final MaterialCardView cardDefault;
    @NonNull
    public final RecyclerView dateList;
    @NonNull
    public final TextView header;
    @NonNull
    public final RelativeLayout layoutTimeListMain;
    @NonNull
    public final RelativeLayout layoutTimeListRecommended;
    @NonNull
    public final TextView messageDate;
    @NonNull
    public final LinearLayout or;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textDefault;
    @NonNull
    public final RecyclerView timeListMain;
    @NonNull
    public final RecyclerView timeListRecommended;
    @NonNull
    public final TextView timeMessage;
    @NonNull
    public final TextView timeMessageRecommended;
    @NonNull
    public final TextView timeMessageRecommendedMain;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNext;
    // variables
    @Bindable
    protected SelectDateTimeViewModel mViewModel;

    /**
     * _localFieldCount reserves the observed slots in ViewDataBinding. The views are stored
     * exactly as passed, so a subclass must supply them in this parameter order.
     */
    protected CshFragmentSelectDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView asapDateTime
            , MaterialCardView cardDefault
            , RecyclerView dateList
            , TextView header
            , RelativeLayout layoutTimeListMain
            , RelativeLayout layoutTimeListRecommended
            , TextView messageDate
            , LinearLayout or
            , NestedScrollView scrollView
            , TextView textDefault
            , RecyclerView timeListMain
            , RecyclerView timeListRecommended
            , TextView timeMessage
            , TextView timeMessageRecommended
            , TextView timeMessageRecommendedMain
            , com.google.android.material.textview.MaterialTextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asapDateTime = asapDateTime;
        this.cardDefault = cardDefault;
        this.dateList = dateList;
        this.header = header;
        this.layoutTimeListMain = layoutTimeListMain;
        this.layoutTimeListRecommended = layoutTimeListRecommended;
        this.messageDate = messageDate;
        this.or = or;
        this.scrollView = scrollView;
        this.textDefault = textDefault;
        this.timeListMain = timeListMain;
        this.timeListRecommended = timeListRecommended;
        this.timeMessage = timeMessage;
        this.timeMessageRecommended = timeMessageRecommended;
        this.timeMessageRecommendedMain = timeMessageRecommendedMain;
        this.tvNext = tvNext;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable SelectDateTimeViewModel ViewModel);

    @NonNull
    public static CshFragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into or beside root, depending on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CshFragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CshFragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast assumes that layout
        // maps to this type or a subclass.
        return (CshFragmentSelectDateTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_select_date_time, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CshFragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // hierarchy.
        return (CshFragmentSelectDateTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.csh_fragment_select_date_time, null, false, bindingComponent);
    }

    public static CshFragmentSelectDateTimeBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout. The default component is filled in
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentSelectDateTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given view under the named layout. The
        // cast relies on that layout's binding being this type.
        return (CshFragmentSelectDateTimeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.csh_fragment_select_date_time);
    }

    @Nullable
    public SelectDateTimeViewModel getViewModel() {
        return mViewModel;
    }

}
