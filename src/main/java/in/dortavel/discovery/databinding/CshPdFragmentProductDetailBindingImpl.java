/*
 * Binds a product-detail screen layout to a ProductDetailViewModel. The constructor maps a scroll
 * view, its views and four included child bindings from the inflated tree, then marks everything
 * dirty. Setting the view model, or a new value from any observed LiveData, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears those bits and
 * redoes only the work whose inputs changed. Boolean LiveData values decide whether the spec
 * section, settings link, general-info card and voucher card are shown, and the spec list feeds a
 * RecyclerView. The view model and lifecycle owner are pushed down to the child bindings, whose
 * own bindings run last.
 */
package in.dortavel.discovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import in.dortavel.discovery.BR;
import in.dortavel.discovery.product.data.ProductDetailViewModel;

public class CshPdFragmentProductDetailBindingImpl extends CshPdFragmentProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Fourteen binding slots in all. The four layouts included under the view in slot 1, the
        // productdetail ConstraintLayout, fill slots 6 to 9, in the same order as the layout names
        // and resource ids listed here.
        sIncludes.setIncludes(1, 
            new String[] {"csh_pd_view_product_details_variant_card", "csh_view_pickup_type_card", "csh_pd_view_voucher_product_detail_card", "csh_pd_general_info"},
            new int[] {6, 7, 8, 9},
            new int[] {in.dortavel.discovery.R.layout.csh_pd_view_product_details_variant_card, 
                in.dortavel.discovery.R.layout.csh_view_pickup_type_card, 
                in.dortavel.discovery.R.layout.csh_pd_view_voucher_product_detail_card,
                in.dortavel.discovery.R.layout.csh_pd_general_info});
        // Views looked up by resource id land in slots 10 to 13. Slot 0 is the root ScrollView,
        // and slots 2 to 5 are the other views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.dortavel.discovery.R.id.cl_service, 10);
        sViewsWithIds.put(in.dortavel.discovery.R.id.tv_safe, 11);
        sViewsWithIds.put(in.dortavel.discovery.R.id.tv_free_pickup, 12);
        sViewsWithIds.put(in.dortavel.discovery.R.id.tv_no_haggling, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * One bit per tracked input. Bits 0 to 10 follow the local field ids used by onFieldChange,
     * bit 11 (0x800) is the view model and bit 12 (0x1000) is a full invalidation. Bits 13 and up
     * exist only in the local copy inside executeBindings. The constructor's invalidateAll
     * replaces the all-ones start value, and every read or write holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CshPdFragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array, which the private constructor
        // then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CshPdFragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids, 0 to 10, that onFieldChange can receive. The
        // casts rely on the slot order fixed in the static block, so a layout change that moves a
        // view must move its index here too.
        super(bindingComponent, root, 11
            , (in.dortavel.discovery.databinding.CshPdViewProductDetailsVariantCardBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (in.dortavel.discovery.databinding.CshPdGeneralInfoBinding) bindings[9]
            , (in.dortavel.discovery.databinding.CshViewPickupTypeCardBinding) bindings[7]
            , (in.dortavel.discovery.databinding.CshPdViewVoucherProductDetailCardBinding) bindings[8]
            );
        // Each included binding is registered as contained, which ties its changes to this parent.
        setContainedBinding(this.cardDeviceInfo);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.divider.setTag(null);
        this.goToSetting.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.productdetail.setTag(null);
        this.specificationsList.setTag(null);
        this.tvSpecifications.setTag(null);
        setContainedBinding(this.viewGeneralInfo);
        setContainedBinding(this.viewPickupTypeDesc);
        setContainedBinding(this.viewVoucher);
        setRootTag(root);
        // Ends with invalidateAll so that the first executeBindings applies every value, including
        // to the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 12 is part of every mask tested in
                // executeBindings, so it alone forces every block to run.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so their own first pass is complete. requestRebind
        // then schedules executeBindings instead of running it now.
        cardDeviceInfo.invalidateAll();
        viewPickupTypeDesc.invalidateAll();
        viewVoucher.invalidateAll();
        viewGeneralInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is still set or any of the four child bindings still has
            // work. The lock covers only the read of the shared flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardDeviceInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPickupTypeDesc.hasPendingBindings()) {
            return true;
        }
        if (viewVoucher.hasPendingBindings()) {
            return true;
        }
        if (viewGeneralInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable is not part of this layout. A value that is
        // not a ProductDetailViewModel fails the cast with ClassCastException, while null passes.
        if (BR.viewModel == variableId) {
            setViewModel((in.dortavel.discovery.product.data.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        // Null is allowed. executeBindings then reads no LiveData, every computed visibility falls
        // to GONE and the list receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 makes every view-model block in executeBindings rerun and re-push the model
            // to the children. The actual work waits for the scheduled rebind.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the LiveData expressions inside the included layouts
        // are observed with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        cardDeviceInfo.setLifecycleOwner(lifecycleOwner);
        viewPickupTypeDesc.setLifecycleOwner(lifecycleOwner);
        viewVoucher.setLifecycleOwner(lifecycleOwner);
        viewGeneralInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed source was registered under, and each handler turns
        // it into the matching dirty bit. An unknown id returns false, meaning nothing in this
        // binding changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewVoucher((in.dortavel.discovery.databinding.CshPdViewVoucherProductDetailCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSpecs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.discovery.product.response.ProductInfoItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowOfferView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPermissionInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewGeneralInfo((in.dortavel.discovery.databinding.CshPdGeneralInfoBinding) object, fieldId);
            case 6 :
                return onChangeCardDeviceInfo((in.dortavel.discovery.databinding.CshPdViewProductDetailsVariantCardBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowGeneralInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewPickupTypeDesc((in.dortavel.discovery.databinding.CshViewPickupTypeCardBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowShimmerAnimation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowOfferFromConfig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a change of the whole object, and then ORs in its bit
     * and returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewVoucher(in.dortavel.discovery.databinding.CshPdViewVoucherProductDetailCardBinding ViewVoucher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSpecs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSpecs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.discovery.product.response.ProductInfoItem>> ViewModelSpecList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOfferView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOfferView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPermissionInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPermissionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0, 5, 6 and 8 belong to child bindings and appear in none of the view-model masks. A
     * child change therefore leads only to the executeBindingsOn calls at the end of
     * executeBindings.
     */
    private boolean onChangeViewGeneralInfo(in.dortavel.discovery.databinding.CshPdGeneralInfoBinding ViewGeneralInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDeviceInfo(in.dortavel.discovery.databinding.CshPdViewProductDetailsVariantCardBinding CardDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGeneralInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGeneralInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPickupTypeDesc(in.dortavel.discovery.databinding.CshViewPickupTypeCardBinding ViewPickupTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 shares the 0x1a80 mask with bit 7, because the shimmer flag and isShowGeneralInfo
     * together decide whether the general-info card is shown.
     */
    private boolean onChangeViewModelIsShowShimmerAnimation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowShimmerAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOfferFromConfig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowOfferFromConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A skipped block never leaks these defaults into a
        // view, because each setter below runs under the same mask as the block that computed its
        // value.
        int viewModelIsShowSpecsViewVISIBLEViewGONE = 0;
        java.util.ArrayList<in.dortavel.discovery.product.response.ProductInfoItem> viewModelSpecListGet = null;
        java.lang.Boolean viewModelIsShowSpecsGet = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<in.dortavel.discovery.product.response.ProductInfoItem>> viewModelSpecList = null;
        in.dortavel.discovery.product.data.ProductDetailViewModel viewModel = mViewModel;
        boolean viewModelIsShowSpecsGet1 = false;
        java.lang.Boolean viewModelIsShowShimmerAnimationGet = null;
        boolean viewModelIsShowShimmerAnimationGet1 = false;
        boolean viewModelIsShowOfferFromConfigGet1 = false;
        java.lang.Boolean viewModelIsShowOfferFromConfigGet = null;
        boolean viewModelIsShowOfferViewGet1 = false;
        java.lang.Boolean viewModelIsShowGeneralInfoGet = null;
        boolean viewModelIsShowGeneralInfoGet1 = false;
        int viewModelIsPermissionInfoGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsPermissionInfoGet1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSpecs = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowGeneralInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowShimmerAnimation = null;
        java.lang.Boolean viewModelIsShowOfferViewGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowOfferView = null;
        java.lang.Boolean viewModelIsPermissionInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPermissionInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowOfferFromConfig = null;
        java.util.ArrayList<in.dortavel.discovery.product.response.ProductInfoItem> viewModelSpecListGet1 = null;

        // 0x1e9e is the union of bits 1, 2, 3, 4, 7, 9, 10, 11 and 12, every bit that leads to a
        // view-model read. Example: a new isPermissionInfo value sets only 0x10. That is non-zero
        // against 0x1e9e, and of the inner blocks only the 0x1810 one matches, so only goToSetting
        // is updated.
        if ((dirtyFlags & 0x1e9eL) != 0) {


            // 0x1802 is isShowSpecs (bit 1) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSpecs
                        viewModelIsShowSpecs = viewModel.isShowSpecs();
                    }
                    // The observer is re-registered under local field 1 on every pass, so a view
                    // model that returns a different LiveData is followed. A null here, as with no
                    // view model, clears the registration.
                    updateLiveDataRegistration(1, viewModelIsShowSpecs);


                    // safeUnbox below turns a null value into false, so a LiveData with no value
                    // yet hides the divider, list and heading.
                    if (viewModelIsShowSpecs != null) {
                        // read viewModel.isShowSpecs.getValue()
                        viewModelIsShowSpecsGet = viewModelIsShowSpecs.getValue();
                    }
                    // read ViewModel.isShowSpecs.getValue()).booleanValue()
                    viewModelIsShowSpecsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSpecsGet);
                // Records which branch was taken, in the local copy only. These high bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelIsShowSpecsGet1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read (ViewModel.isShowSpecs.getValue()).booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsShowSpecsViewVISIBLEViewGONE = ((viewModelIsShowSpecsGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The spec list is passed on as-is, null included, whenever bit 2, 11 or 12 is set.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSpecList()
                        viewModelSpecList = viewModel.getSpecList();
                    }
                    updateLiveDataRegistration(2, viewModelSpecList);


                    if (viewModelSpecList != null) {
                        // read viewModel.getSpecList().getValue()
                        viewModelSpecListGet = viewModelSpecList.getValue();
                    }
                    // read ViewModel.getSpecList().getValue())
                    viewModelSpecListGet1 = viewModelSpecListGet;
            }
            // 0x1c08 also includes bit 10, isShowOfferFromConfig, because the voucher visibility
            // computed further down depends on both offer flags.
            if ((dirtyFlags & 0x1c08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowOfferView()
                        viewModelIsShowOfferView = viewModel.isShowOfferView();
                    }
                    updateLiveDataRegistration(3, viewModelIsShowOfferView);


                    if (viewModelIsShowOfferView != null) {
                        // read viewModel.isShowOfferView().getValue()
                        viewModelIsShowOfferViewGet = viewModelIsShowOfferView.getValue();
                    }
                    // read ViewModel.isShowOfferView().getValue()).booleanValue()
                    viewModelIsShowOfferViewGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOfferViewGet);
                // 0x1000000 marks isShowOfferView as true. Only then is isShowOfferFromConfig read
                // below, which gives a short-circuit AND.
                if((dirtyFlags & 0x1c08L) != 0) {
                    if(viewModelIsShowOfferViewGet1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // isPermissionInfo alone decides whether goToSetting is VISIBLE or GONE, with a null
            // value treated as false.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPermissionInfo()
                        viewModelIsPermissionInfo = viewModel.isPermissionInfo();
                    }
                    updateLiveDataRegistration(4, viewModelIsPermissionInfo);


                    if (viewModelIsPermissionInfo != null) {
                        // read viewModel.isPermissionInfo().getValue()
                        viewModelIsPermissionInfoGet = viewModelIsPermissionInfo.getValue();
                    }
                    // read ViewModel.isPermissionInfo().getValue()).booleanValue()
                    viewModelIsPermissionInfoGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPermissionInfoGet);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsPermissionInfoGet1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read (ViewModel.isPermissionInfo().getValue()).booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsPermissionInfoGetViewVISIBLEViewGONE = ((viewModelIsPermissionInfoGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a80 covers the shimmer flag (bit 9) and isShowGeneralInfo (bit 7), the two inputs
            // of the general-info card's visibility.
            if ((dirtyFlags & 0x1a80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowShimmerAnimation()
                        viewModelIsShowShimmerAnimation = viewModel.isShowShimmerAnimation();
                    }
                    updateLiveDataRegistration(9, viewModelIsShowShimmerAnimation);


                    if (viewModelIsShowShimmerAnimation != null) {
                        // read viewModel.isShowShimmerAnimation().getValue()
                        viewModelIsShowShimmerAnimationGet = viewModelIsShowShimmerAnimation.getValue();
                    }
                    // read !(ViewModel.isShowShimmerAnimation().getValue()).booleanValue()
                    viewModelIsShowShimmerAnimationGet1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowShimmerAnimationGet);
                // Note the negation above. 0x100000 is set when the shimmer is not showing, and
                // only that case goes on to read isShowGeneralInfo.
                if((dirtyFlags & 0x1a80L) != 0) {
                    if(viewModelIsShowShimmerAnimationGet1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Runs only when the shimmer is not showing. While it shows, isShowGeneralInfo is neither
        // read nor re-registered here, and the card stays hidden whatever its value.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowGeneralInfo()
                    viewModelIsShowGeneralInfo = viewModel.isShowGeneralInfo();
                }
                updateLiveDataRegistration(7, viewModelIsShowGeneralInfo);


                if (viewModelIsShowGeneralInfo != null) {
                    // read viewModel.isShowGeneralInfo().getValue()
                    viewModelIsShowGeneralInfoGet = viewModelIsShowGeneralInfo.getValue();
                }
                // read ViewModel.isShowGeneralInfo().getValue()).booleanValue()
                viewModelIsShowGeneralInfoGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGeneralInfoGet);
        }
        // Same shape for the offer: isShowOfferFromConfig is read and observed only when
        // isShowOfferView is true.
        if ((dirtyFlags & 0x1000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowOfferFromConfig()
                    viewModelIsShowOfferFromConfig = viewModel.isShowOfferFromConfig();
                }
                updateLiveDataRegistration(10, viewModelIsShowOfferFromConfig);


                if (viewModelIsShowOfferFromConfig != null) {
                    // read viewModel.isShowOfferFromConfig().getValue()
                    viewModelIsShowOfferFromConfigGet = viewModelIsShowOfferFromConfig.getValue();
                }
                // read ViewModel.isShowOfferFromConfig().getValue()).booleanValue()
                viewModelIsShowOfferFromConfigGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOfferFromConfigGet);
        }
        int viewModelIsShowOfferFromConfigViewVISIBLEViewGONE = 0;
        int viewModelIsShowShimmerAnimationViewModelIsShowGeneralInfoViewVISIBLEViewGONE = 0;
        // Worked cases: shimmer false and general info true give !false = true, then true, so the
        // card is VISIBLE. Shimmer true gives false without reading general info, so the card is
        // GONE. A null shimmer value counts as not showing, and a null general-info value counts
        // as false.
        if ((dirtyFlags & 0x1a80L) != 0) {

            // read !(ViewModel.isShowShimmerAnimation().getValue()).booleanValue() ? (ViewModel.isShowGeneralInfo().getValue()).booleanValue() : false
            viewModelIsShowGeneralInfoGet1 = viewModelIsShowShimmerAnimationGet1 ? viewModelIsShowGeneralInfoGet1 : false;
                if((dirtyFlags & 0x1a80L) != 0) {
                    if(viewModelIsShowGeneralInfoGet1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            // read (!(ViewModel.isShowShimmerAnimation().getValue()).booleanValue() ? (ViewModel.isShowGeneralInfo().getValue()).booleanValue() : false) ? View.VISIBLE : View.GONE
            viewModelIsShowShimmerAnimationViewModelIsShowGeneralInfoViewVISIBLEViewGONE = ((viewModelIsShowGeneralInfoGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The voucher card is VISIBLE only when isShowOfferView and isShowOfferFromConfig are both
        // true. For example, true with a null second value gives false, so the card is GONE.
        if ((dirtyFlags & 0x1c08L) != 0) {

            // read (ViewModel.isShowOfferView().getValue()).booleanValue() ? (ViewModel.isShowOfferFromConfig().getValue()).booleanValue() : false
            viewModelIsShowOfferFromConfigGet1 = viewModelIsShowOfferViewGet1 ? viewModelIsShowOfferFromConfigGet1 : false;
                if((dirtyFlags & 0x1c08L) != 0) {
                    if(viewModelIsShowOfferFromConfigGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // read ((ViewModel.isShowOfferView().getValue()).booleanValue() ? (ViewModel.isShowOfferFromConfig().getValue()).booleanValue() : false) ? View.VISIBLE : View.GONE
            viewModelIsShowOfferFromConfigViewVISIBLEViewGONE = ((viewModelIsShowOfferFromConfigGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1800 means only a new view model or a full invalidation re-pushes the model into the
        // four child bindings. LiveData changes alone do not.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.cardDeviceInfo.setViewModel(viewModel);
            this.viewGeneralInfo.setViewModel(viewModel);
            this.viewPickupTypeDesc.setViewModel(viewModel);
            this.viewVoucher.setViewModel(viewModel);
        }
        // One computed value drives the divider, the spec list and its heading together.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.divider.setVisibility(viewModelIsShowSpecsViewVISIBLEViewGONE);
            this.specificationsList.setVisibility(viewModelIsShowSpecsViewVISIBLEViewGONE);
            this.tvSpecifications.setVisibility(viewModelIsShowSpecsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.goToSetting.setVisibility(viewModelIsPermissionInfoGetViewVISIBLEViewGONE);
        }
        // Hands the RecyclerView the current spec list, which is null when there is no view model
        // or no value yet.
        if ((dirtyFlags & 0x1804L) != 0) {

            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.specificationsList, viewModelSpecListGet1);
        }
        if ((dirtyFlags & 0x1a80L) != 0) {

            // The visibility is set on the included binding's root view, so the whole general-info
            // card is shown or hidden at once.
            this.viewGeneralInfo.getRoot().setVisibility(viewModelIsShowShimmerAnimationViewModelIsShowGeneralInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {

            this.viewVoucher.getRoot().setVisibility(viewModelIsShowOfferFromConfigViewVISIBLEViewGONE);
        }
        // The children run after the parent has pushed the view model, so each sees the new model
        // in the same pass.
        executeBindingsOn(cardDeviceInfo);
        executeBindingsOn(viewPickupTypeDesc);
        executeBindingsOn(viewVoucher);
        executeBindingsOn(viewGeneralInfo);
    }

    /* flag mapping
        flag 0 (0x1L): viewVoucher
        flag 1 (0x2L): viewModel.isShowSpecs
        flag 2 (0x4L): viewModel.specList
        flag 3 (0x8L): viewModel.isShowOfferView
        flag 4 (0x10L): viewModel.isPermissionInfo
        flag 5 (0x20L): viewGeneralInfo
        flag 6 (0x40L): cardDeviceInfo
        flag 7 (0x80L): viewModel.isShowGeneralInfo
        flag 8 (0x100L): viewPickupTypeDesc
        flag 9 (0x200L): viewModel.isShowShimmerAnimation
        flag 10 (0x400L): viewModel.isShowOfferFromConfig
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
