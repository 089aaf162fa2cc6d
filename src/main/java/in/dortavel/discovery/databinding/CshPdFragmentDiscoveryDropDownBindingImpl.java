/*
 * Binds a layout with a root ConstraintLayout, three spinners (brand, model and variant), an IMEI
 * text field and a continue button to a DiscoveryDropDownViewModel. Each spinner is filled from
 * one of three LiveData lists on the view model, and the variant spinner is hidden when its list
 * is null or empty. setViewModel, invalidateAll and LiveData callbacks each set bits in
 * mDirtyFlags under a lock, then request a rebind. executeBindings later reads and clears those
 * bits and refreshes only the spinners whose inputs changed.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.discovery.R;
import in.dortavel.discovery.BR;

public class CshPdFragmentDiscoveryDropDownBindingImpl extends CshPdFragmentDiscoveryDropDownBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have IDs but no binding expressions, mapped to their slots in the bindings
        // array; slots 1 to 3 hold the bound spinners and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.discovery.R.id.et_imei, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CshPdFragmentDiscoveryDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views (slots 0 to 5) into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CshPdFragmentDiscoveryDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData slots 0, 1 and 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.spinnerBrand.setTag(null);
        this.spinnerModel.setTag(null);
        this.spinnerVariant.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so the first executeBindings fills all three spinners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 is in the masks of all three spinner
                // sections, so it already covers every pending change.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work is just a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.discovery.brand.DiscoveryDropDownViewModel) variable);
        }
        else {
            // Unknown variable IDs return false, so callers learn this layout does not use them.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.discovery.brand.DiscoveryDropDownViewModel ViewModel) {
        // The field is stored before the flag is raised, so a rebind that runs at once already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks (0x19, 0x1a, 0x1c), so swapping the view model
            // re-reads every list and re-registers its observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is productList, 1 is
        // brandList, 2 is variantList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Product>>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Brand>>) object, fieldId);
            case 2 :
                return onChangeViewModelVariantList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Product>> ViewModelProductList, int fieldId) {
        // Only the whole-object change ID marks the list dirty; any other ID returns false and
        // triggers no rebind.
        if (fieldId == in.dortavel.discovery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.api.Brand>> ViewModelBrandList, int fieldId) {
        if (fieldId == in.dortavel.discovery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariantList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>> ViewModelVariantList, int fieldId) {
        if (fieldId == in.dortavel.discovery.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.Product>> viewModelProductList = null;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse>> viewModelVariantList = null;
        java.util.List<in.dortavel.discovery.product.response.ParentVariantResponse> viewModelVariantListViewGONEViewGONEViewVISIBLE = null;
        int viewModelVariantListViewGONEViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        in.dortavel.discovery.brand.DiscoveryDropDownViewModel viewModel = mViewModel;
        java.util.List<in.dortavel.discovery.api.Product> viewModelProductListJavaLangObjectNullInViewModel = null;
        boolean viewModelVariantListInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.discovery.api.Brand>> viewModelBrandList = null;
        java.util.List<in.dortavel.discovery.api.Brand> viewModelBrandListJavaLangObjectNull = null;

        // 0x1f covers all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full refresh, a new view model, or a productList
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productList
                        viewModelProductList = viewModel.getProductList();
                    }
                    // Points observer slot 0 at the current LiveData, so a list from a replaced
                    // view model no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelProductList);


                    if (viewModelProductList != null) {
                        // read viewModel.productList.getValue()
                        viewModelProductListJavaLangObjectNullInViewModel = viewModelProductList.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new view model, or a brandList change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandList
                        viewModelBrandList = viewModel.getBrandList();
                    }
                    updateLiveDataRegistration(1, viewModelBrandList);


                    if (viewModelBrandList != null) {
                        // read viewModel.brandList.getValue()
                        viewModelBrandListJavaLangObjectNull = viewModelBrandList.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full refresh, a new view model, or a variantList change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantList
                        viewModelVariantList = viewModel.getVariantList();
                    }
                    updateLiveDataRegistration(2, viewModelVariantList);


                    if (viewModelVariantList != null) {
                        // read viewModel.variantList.getValue()
                        viewModelVariantListViewGONEViewGONEViewVISIBLE = viewModelVariantList.getValue();
                    }


                    // read viewModel.variantList.getValue().size() == 0, a missing list counting as empty
                    viewModelVariantListInt0 = (viewModelVariantListViewGONEViewGONEViewVISIBLE != null ? viewModelVariantListViewGONEViewGONEViewVISIBLE.size() : 0) == 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVariantListInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.variantList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    viewModelVariantListViewGONEViewGONEViewVISIBLEViewVISIBLEViewGONE = ((viewModelVariantListInt0) ? (8) : (0));
            }
        }
        // Each spinner is touched only when its own bits are set; for example, a brandList change
        // alone (0x2) refreshes only spinnerBrand. When the view model or its LiveData is null,
        // the spinner receives a null list.
        if ((dirtyFlags & 0x1aL) != 0) {

            CoreBindingAdapterUtil.setSpinnerProperties(this.spinnerBrand, viewModelBrandListJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CoreBindingAdapterUtil.setSpinnerProperties(this.spinnerModel, viewModelProductListJavaLangObjectNullInViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CoreBindingAdapterUtil.setSpinnerProperties(this.spinnerVariant, viewModelVariantListViewGONEViewGONEViewVISIBLE);
            // The list is set before visibility, so a hidden spinner still holds the latest
            // (empty) data.
            this.spinnerVariant.setVisibility(viewModelVariantListViewGONEViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productList
        flag 1 (0x2L): viewModel.brandList
        flag 2 (0x4L): viewModel.variantList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.variantList.getValue().size() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.variantList.getValue().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
