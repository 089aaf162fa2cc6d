/*
 * Declares typed references to the IMEI product search layout's views and a slot for a
 * ProductSearchByImeiViewModel. It has the same view set as the plain product search binding.
 * Every inflate overload ends in inflateInternal with the IMEI search layout, and the bind
 * overloads wrap existing views. A subclass supplies setViewModel and the view updates.
 */
package in.dortavel.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product_search.ProductSearchByImeiViewModel;

public abstract class CshPdFragmentProductSearchByImeiBinding extends ViewDataBinding {

	@NonNull
	public final ImageView back;
	@NonNull
	public final ConstraintLayout city;
	@NonNull
	public final ImageView clear;
	@NonNull
	public final View divider;
	@NonNull
	public final ProgressBar progressBar3;
	@NonNull
	public final LinearLayout searchLayout;
	@NonNull
	public final RecyclerView searchList;

	/**
	 * Holds the last view model given to setViewModel, or null until one is set.
	 */
	@Bindable
	protected ProductSearchByImeiViewModel mViewModel;

	/**
	 * The subclass finds the views and passes them in; the local field count goes to the base,
	 * which sizes its observer slots with it.
	 */
	protected CshPdFragmentProductSearchByImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView back, ConstraintLayout city, ImageView clear, View divider, ProgressBar progressBar3,
			LinearLayout searchLayout, RecyclerView searchList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.city = city;
		this.clear = clear;
		this.divider = divider;
		this.progressBar3 = progressBar3;
		this.searchLayout = searchLayout;
		this.searchList = searchList;
	}

	/**
	 * A subclass must store the value in mViewModel, because getViewModel reads only that field.
	 */
	public abstract void setViewModel(@Nullable ProductSearchByImeiViewModel viewModel);

	@Nullable
	public ProductSearchByImeiViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static CshPdFragmentProductSearchByImeiBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component from DataBindingUtil, which stays null unless the app has set
		// one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CshPdFragmentProductSearchByImeiBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the overload that takes a component, using the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentProductSearchByImeiBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the new views are added to root; otherwise root only supplies
		// layout params.
		return ViewDataBinding.<CshPdFragmentProductSearchByImeiBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_product_search_by_imei, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentProductSearchByImeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root view gets no layout params from a container.
		return ViewDataBinding.<CshPdFragmentProductSearchByImeiBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_product_search_by_imei, null, false, component);
	}

	public static CshPdFragmentProductSearchByImeiBinding bind(@NonNull View view) {
		// Wraps views already inflated, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CshPdFragmentProductSearchByImeiBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view must come from the IMEI search layout.
		return (CshPdFragmentProductSearchByImeiBinding)bind(component, view, R.layout.csh_pd_fragment_product_search_by_imei);
	}
}
