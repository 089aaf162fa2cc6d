/*
 * Declares typed references to the product search screen's views and a slot for its
 * ProductSearchViewModel, plus static factories that create a binding for that layout. Every
 * inflate overload ends in inflateInternal with the product search layout, either building a new
 * view tree or attaching it to a parent. The bind overloads wrap a view tree that already exists.
 * A subclass must supply setViewModel and the view updates; this base only keeps the view model so
 * getViewModel can return it.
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
import in.dortavel.discovery.product_search.ProductSearchViewModel;

public abstract class CshPdFragmentProductSearchBinding extends ViewDataBinding {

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
	 * Holds the last view model given to setViewModel, or null until one is set; getViewModel
	 * returns this field directly.
	 */
	@Bindable
	protected ProductSearchViewModel mViewModel;

	/**
	 * The subclass finds the views and passes them in; the local field count goes to the base,
	 * which sizes its observer slots with it.
	 */
	protected CshPdFragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
	public abstract void setViewModel(@Nullable ProductSearchViewModel viewModel);

	@Nullable
	public ProductSearchViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static CshPdFragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the app-wide default component from DataBindingUtil, which stays null unless the
		// app has set one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CshPdFragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the new views are added to root; otherwise root only supplies
		// layout params.
		return ViewDataBinding.<CshPdFragmentProductSearchBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_product_search, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static CshPdFragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root view gets no layout params from a container.
		return ViewDataBinding.<CshPdFragmentProductSearchBinding>inflateInternal(inflater, R.layout.csh_pd_fragment_product_search, null, false, component);
	}

	public static CshPdFragmentProductSearchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CshPdFragmentProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view must come from the product search layout.
		return (CshPdFragmentProductSearchBinding)bind(component, view, R.layout.csh_pd_fragment_product_search);
	}
}
