/*
 * Exposes the views of the add-address layout as public final fields and holds the
 * AddressViewModel variable for that layout. The static inflate overloads build the view tree from
 * R.layout.csh_fragment_add_address, and the bind overloads wrap a tree that already exists. Both
 * go through the data binding runtime, which returns an instance of a concrete subclass that
 * passes the looked-up views to the protected constructor. The subclass decides what setViewModel
 * does, while getViewModel only reads the shared mViewModel field.
 */
package in.dortavel.order_creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.dortavel.order_creation.R;
import in.dortavel.order_creation.address.data.AddressViewModel;

public abstract class CshFragmentAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final MaterialTextView btnContinue;

    @NonNull
    public final Space centerView;

    @NonNull
    public final View divider1;

    /**
     * The six TextInputEditText fields hold the typed address parts. Each one has a
     * TextInputLayout field with the same suffix under the in prefix, for example etCity and
     * inCity, so hints and errors can be set on the layout while text is read from the edit text.
     */
    @NonNull
    public final TextInputEditText etCity;

    @NonNull
    public final TextInputEditText etFlatNoOfficeFloor;

    @NonNull
    public final TextInputEditText etLandmark;

    @NonNull
    public final TextInputEditText etLocality;

    @NonNull
    public final TextInputEditText etPincode;

    @NonNull
    public final TextInputEditText etState;

    @NonNull
    public final ImageView googlePlaceSearchIconLayout;

    @NonNull
    public final TextInputLayout inCity;

    @NonNull
    public final TextInputLayout inFlatNoOffice;

    @NonNull
    public final TextInputLayout inLandmark;

    @NonNull
    public final TextInputLayout inLocality;

    @NonNull
    public final TextInputLayout inPincode;

    @NonNull
    public final TextInputLayout inState;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutMap;

    @NonNull
    public final ImageView markerImage;

    /**
     * markerInfo and progressView are typed as plain View, so only View methods such as
     * setVisibility are reachable through these fields.
     */
    @NonNull
    public final View markerInfo;

    @NonNull
    public final View progressView;

    /**
     * rdHome, rdOffice and rdOther are typed as TextView, not as radio buttons, so this binding
     * gives them no checked state of their own.
     */
    @NonNull
    public final TextView rdHome;

    @NonNull
    public final TextView rdOffice;

    @NonNull
    public final TextView rdOther;

    @NonNull
    public final LinearLayout rdType;

    @NonNull
    public final NestedScrollView scrollView1;

    @NonNull
    public final TextView tvAutoDetectedLocation;

    @NonNull
    public final TextView tvAutoDetectedLocationHead;

    @NonNull
    public final TextView tvSaveAs;

    @NonNull
    public final TextView tvSetYourLocation;

    @NonNull
    public final CardView viewDetectCurrLocation;

    /**
     * A MapView needs the hosting screen to forward its lifecycle calls (onCreate, onResume and so
     * on) before it draws a map; this field only holds the reference.
     */
    @NonNull
    public final MapView viewMap;

    /**
     * This is the last view model passed to setViewModel, or null until one is set. It is
     * protected so the subclass can write it.
     */
    @Bindable
    protected AddressViewModel mViewModel;

    /**
     * Assigns each view to its field in parameter order, so the subclass must pass them in exactly
     * this order. _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its
     * table of observed objects from it.
     */
    protected CshFragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomSheet, MaterialTextView btnContinue, Space centerView, View divider1,
        TextInputEditText etCity, TextInputEditText etFlatNoOfficeFloor, TextInputEditText etLandmark,
        TextInputEditText etLocality, TextInputEditText etPincode, TextInputEditText etState,
        ImageView googlePlaceSearchIconLayout, TextInputLayout inCity, TextInputLayout inFlatNoOffice,
        TextInputLayout inLandmark, TextInputLayout inLocality, TextInputLayout inPincode,
        TextInputLayout inState, ImageView ivBack, ConstraintLayout layoutMap, ImageView markerImage,
        View markerInfo, View progressView, TextView rdHome, TextView rdOffice, TextView rdOther,
        LinearLayout rdType, NestedScrollView scrollView1, TextView tvAutoDetectedLocation,
        TextView tvAutoDetectedLocationHead, TextView tvSaveAs, TextView tvSetYourLocation,
        CardView viewDetectCurrLocation, MapView viewMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnContinue = btnContinue;
        this.centerView = centerView;
        this.divider1 = divider1;
        this.etCity = etCity;
        this.etFlatNoOfficeFloor = etFlatNoOfficeFloor;
        this.etLandmark = etLandmark;
        this.etLocality = etLocality;
        this.etPincode = etPincode;
        this.etState = etState;
        this.googlePlaceSearchIconLayout = googlePlaceSearchIconLayout;
        this.inCity = inCity;
        this.inFlatNoOffice = inFlatNoOffice;
        this.inLandmark = inLandmark;
        this.inLocality = inLocality;
        this.inPincode = inPincode;
        this.inState = inState;
        this.ivBack = ivBack;
        this.layoutMap = layoutMap;
        this.markerImage = markerImage;
        this.markerInfo = markerInfo;
        this.progressView = progressView;
        this.rdHome = rdHome;
        this.rdOffice = rdOffice;
        this.rdOther = rdOther;
        this.rdType = rdType;
        this.scrollView1 = scrollView1;
        this.tvAutoDetectedLocation = tvAutoDetectedLocation;
        this.tvAutoDetectedLocationHead = tvAutoDetectedLocationHead;
        this.tvSaveAs = tvSaveAs;
        this.tvSetYourLocation = tvSetYourLocation;
        this.viewDetectCurrLocation = viewDetectCurrLocation;
        this.viewMap = viewMap;
    }

    /**
     * The concrete subclass decides whether setting the model also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Returns the stored field directly and does no lookup, so it is null if setViewModel was
     * never called or was called with null.
     */
    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the new tree is added to
     * root; otherwise root only supplies layout parameters for the inflated root view.
     */
    @NonNull
    public static CshFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the inflated tree is detached, and the root view's layout_ attributes have no
     * parent to resolve against, so the caller must attach the returned root itself.
     */
    @NonNull
    public static CshFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads take an explicit component, which the data binding runtime hands
     * to binding adapters; the non-deprecated forms pass the default one.
     */
    @NonNull
    @Deprecated
    public static CshFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CshFragmentAddAddressBinding>inflateInternal(inflater, R.layout.csh_fragment_add_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CshFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CshFragmentAddAddressBinding>inflateInternal(inflater, R.layout.csh_fragment_add_address, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from csh_fragment_add_address instead of inflating a
     * new one.
     */
    public static CshFragmentAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CshFragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for this layout
        // id.
        return (CshFragmentAddAddressBinding)bind(component, view, R.layout.csh_fragment_add_address);
    }
}
