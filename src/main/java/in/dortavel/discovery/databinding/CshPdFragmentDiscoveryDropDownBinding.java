/*
 * Carries the continue button, the IMEI field and the brand, model and variant spinners of
 * csh_pd_fragment_discovery_drop_down, plus the DiscoveryDropDownViewModel that setViewModel
 * receives. The constructor only stores what its caller hands it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with this
 * layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.dortavel.discovery.R;
import in.dortavel.discovery.brand.DiscoveryDropDownViewModel;

/**
 * Holds the views of the brand / model / variant drop-down layout and the view model bound to
 * them. Subclasses decide how view model changes reach the views.
 */
public abstract class CshPdFragmentDiscoveryDropDownBinding extends ViewDataBinding {

	@NonNull
	public final Button btnContinue;
	@NonNull
	public final AutoCompleteTextView etImei;
	@NonNull
	public final Spinner spinnerBrand;
	@NonNull
	public final Spinner spinnerModel;
	@NonNull
	public final Spinner spinnerVariant;

	@Bindable
	protected DiscoveryDropDownViewModel mViewModel;

	protected CshPdFragmentDiscoveryDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btnContinue, AutoCompleteTextView etImei, Spinner spinnerBrand, Spinner spinnerModel,
			Spinner spinnerVariant) {
		// _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields a
		// subclass can register.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnContinue = btnContinue;
		this.etImei = etImei;
		this.spinnerBrand = spinnerBrand;
		this.spinnerModel = spinnerModel;
		this.spinnerVariant = spinnerVariant;
	}

	public abstract void setViewModel(@Nullable DiscoveryDropDownViewModel viewModel);

	@Nullable
	public DiscoveryDropDownViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static CshPdFragmentDiscoveryDropDownBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CshPdFragmentDiscoveryDropDownBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentDiscoveryDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<CshPdFragmentDiscoveryDropDownBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_discovery_drop_down, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentDiscoveryDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the root is inflated without parent layout parameters and left
		// unattached.
		return ViewDataBinding.<CshPdFragmentDiscoveryDropDownBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_discovery_drop_down, null, false, component);
	}

	public static CshPdFragmentDiscoveryDropDownBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CshPdFragmentDiscoveryDropDownBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from this layout.
		return (CshPdFragmentDiscoveryDropDownBinding)bind(component, view, R.layout.csh_pd_fragment_discovery_drop_down);
	}
}
