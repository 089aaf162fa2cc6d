/*
 * Gives typed access to the saved-address list layout: the RecyclerView of entries, two
 * ConstraintLayouts that the subclass shows alternately for the filled and empty states, the
 * empty-state text, tvNext, and the binding of the included add-item card. inflate builds the tree
 * from R.layout.csh_fragment_address_list and bind wraps an existing one, both through the data
 * binding runtime, which returns a concrete subclass. setViewModel is left to that subclass, while
 * getViewModel reads the shared mViewModel field.
 */
package in.dortavel.order_creation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.ui.AddressListViewModel;

public abstract class CshFragmentAddressListBinding extends ViewDataBinding {

    /**
     * A nested binding object for the included card layout, not a View. Its views are reached
     * through its own fields or its getRoot.
     */
    @NonNull
    public final CshAddItemCardCenterBinding addNewCardCenter;

    @NonNull
    public final RecyclerView addressList;

    /**
     * layAccountList and layEmptyList are driven by viewModel.isListEmpty() in the subclass. When
     * the value is true only layEmptyList is visible; when it is false or null only layAccountList
     * is visible.
     */
    @NonNull
    public final ConstraintLayout layAccountList;

    @NonNull
    public final ConstraintLayout layEmptyList;

    @NonNull
    public final TextView tvEmptyListText;

    @NonNull
    public final MaterialTextView tvNext;

    /**
     * Null until setViewModel is called. The subclass's executeBindings reads it to find the
     * LiveData it observes.
     */
    @Bindable
    protected AddressListViewModel mViewModel;

    /**
     * Assigns the views in parameter order. _localFieldCount tells ViewDataBinding how many
     * observable slots to keep for the subclass.
     */
    protected CshFragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CshAddItemCardCenterBinding addNewCardCenter, RecyclerView addressList,
        ConstraintLayout layAccountList, ConstraintLayout layEmptyList, TextView tvEmptyListText,
        MaterialTextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewCardCenter = addNewCardCenter;
        this.addressList = addressList;
        this.layAccountList = layAccountList;
        this.layEmptyList = layEmptyList;
        this.tvEmptyListText = tvEmptyListText;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

    @Nullable
    public AddressListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static CshFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached tree that the caller must attach itself.
     */
    @NonNull
    public static CshFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component for binding adapters instead of the
     * default one.
     */
    @NonNull
    @Deprecated
    public static CshFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CshFragmentAddressListBinding>inflateInternal(inflater, R.layout.csh_fragment_address_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CshFragmentAddressListBinding>inflateInternal(inflater, R.layout.csh_fragment_address_list, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from csh_fragment_address_list.
     */
    public static CshFragmentAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CshFragmentAddressListBinding)bind(component, view, R.layout.csh_fragment_address_list);
    }
}
