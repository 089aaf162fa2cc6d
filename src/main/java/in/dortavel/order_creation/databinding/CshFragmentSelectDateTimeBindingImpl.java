/*
 * Keeps the date-and-time selection screen's views in step with a SelectDateTimeViewModel.
 * setViewModel stores the model and marks it dirty. executeBindings then reads five LiveData
 * values from it (dateList, dortavelRecommended, defaultText, timeList, isDefaultSelected),
 * observes each one and pushes lists, visibility, text and colours into the views. Later LiveData
 * changes arrive through onFieldChange, which sets one bit per source in mDirtyFlags, so the next
 * pass redoes only the affected views. A click on cardDefault goes through mCallback1 to
 * _internalCallbackOnClick and then to the model's selectDefault. mDirtyFlags is read and written
 * inside synchronized(this).
 */
package in.dortavel.order_creation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.dortavel.order_creation.OrderCreationConfig;
import in.dortavel.order_creation.R;

public class CshFragmentSelectDateTimeBindingImpl extends CshFragmentSelectDateTimeBinding implements in.dortavel.order_creation.generated.callback.IndexedClickListener.OnClickCallback {

    /**
     * There are no included layouts, so mapBindings has no child bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 of the 17-entry bindings array are found by these view ids. Slots 0 to 7 come
     * from the views the layout marks for binding, and the private constructor casts each slot to
     * its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.asap_date_time, 10);
        sViewsWithIds.put(R.id.or, 11);
        sViewsWithIds.put(R.id.message_date, 12);
        sViewsWithIds.put(R.id.time_message, 13);
        sViewsWithIds.put(R.id.time_message_recommended, 14);
        sViewsWithIds.put(R.id.time_message_recommended_main, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CshFragmentSelectDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17 views, indexed as
        // sViewsWithIds and the layout's bound views give them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CshFragmentSelectDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots. It matches localFieldId 0 to 4 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            );
        // Bound views carried tags that were used only to find them in mapBindings; those tags are
        // cleared now that the views are stored in fields.
        this.cardDefault.setTag(null);
        this.dateList.setTag(null);
        this.layoutTimeListMain.setTag(null);
        this.layoutTimeListRecommended.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDefault.setTag(null);
        this.timeListMain.setTag(null);
        this.timeListRecommended.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new in.dortavel.order_creation.generated.callback.IndexedClickListener(this, 1);
        // Schedules the first executeBindings. The views are filled and cardDefault gets its click
        // listener even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70) contains it. It also
                // replaces any bits already pending, since a full pass redoes them anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed. There are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable, identified by OrderCreationConfig.version, is accepted.
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (OrderCreationConfig.version == variableId) {
            setViewModel((in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-LiveData mask. The next pass therefore fetches all
            // five LiveData from the new model and moves the observers onto them, away from the
            // old model's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(OrderCreationConfig.version);
        // Schedules executeBindings instead of running it now. Several calls made before it runs
        // are handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dateList, 1
        // dortavelRecommended, 2 defaultText, 3 timeList, 4 isDefaultSelected. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse>>) object, fieldId);
            case 1 :
                return onChangeViewModelDortavelRecommended((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>>) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeList((androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDefaultSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<in.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse>> ViewModelDateList, int fieldId) {
        // Only a change reported with field id OrderCreationConfig.state marks its bit. Any other
        // id returns false, and no rebind follows. The four handlers below follow the same rule.
        if (fieldId == OrderCreationConfig.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDortavelRecommended(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>> ViewModelDortavelRecommended, int fieldId) {
        if (fieldId == OrderCreationConfig.state) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultText(androidx.lifecycle.MutableLiveData<String> ViewModelDefaultText, int fieldId) {
        if (fieldId == OrderCreationConfig.state) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeList(androidx.lifecycle.MutableLiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>> ViewModelTimeList, int fieldId) {
        if (fieldId == OrderCreationConfig.state) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefaultSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDefaultSelected, int fieldId) {
        // Bit 0x10 drives both colour choices, the cardDefault stroke and the textDefault text.
        if (fieldId == OrderCreationConfig.state) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the only callback is the click on cardDefault
        in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback. A click that arrives
        // while no view model is set does nothing.
        if (viewModel != null) {
            viewModel.selectDefault();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultTextGetValue = null;
        java.lang.Boolean viewModelIsDefaultSelectedGetValue = null;
        java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot> viewModelTimeListGetValue = null;
        java.util.ArrayList<in.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse> viewModelDateListGetValue = null;
        androidx.lifecycle.LiveData<String> viewModelDefaultText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDefaultSelected = null;
        in.dortavel.order_creation.pickup_schedule.ui.SelectDateTimeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.ArrayList<in.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse>> viewModelDateList = null;
        boolean viewModelDortavelRecommendedGetValueIsEmpty = false;
        boolean viewModelIsDefaultSelectedSafeUnbox = false;
        java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot> viewModelDortavelRecommendedGetValue = null;
        int viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreWhite = 0;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>> viewModelTimeList = null;
        int viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreBlack = 0;
        boolean viewModelTimeListGetValueIsEmpty = false;
        int viewModelDortavelRecommendedGetValueIsEmptyInt8Int0 = 0;
        int viewModelTimeListGetValueIsEmptyInt8Int0 = 0;
        int cshCoreWhite = 0;
        int cshCorePrimaryColor = 0;
        int cshCoreBlack = 0;
        androidx.lifecycle.LiveData<java.util.List<in.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot>> viewModelDortavelRecommended = null;

        // 0x7f covers bits 0 to 6: the LiveData bits, the view model bit and the full-pass bit.
        // The higher result bits are set only inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a dateList change, a new view model (0x20) or a full pass (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateList
                        viewModelDateList = viewModel.getDateList();
                    }
                    // Moves observer slot 0 onto the current LiveData, or drops it when there is
                    // no view model. In that case the value below stays null and the list is bound
                    // with null.
                    updateLiveDataRegistration(0, viewModelDateList);


                    if (viewModelDateList != null) {
                        // read viewModel.dateList.getValue()
                        viewModelDateListGetValue = viewModelDateList.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dortavelRecommended
                        viewModelDortavelRecommended = viewModel.getDortavelRecommended();
                    }
                    updateLiveDataRegistration(1, viewModelDortavelRecommended);


                    if (viewModelDortavelRecommended != null) {
                        // read viewModel.dortavelRecommended.getValue()
                        viewModelDortavelRecommendedGetValue = viewModelDortavelRecommended.getValue();
                    }


                    // isEmpty stays false for a null value. A null list therefore leaves the
                    // recommended block visible, and only a non-null empty list hides it.
                    if (viewModelDortavelRecommendedGetValue != null) {
                        // read viewModel.dortavelRecommended.getValue().isEmpty()
                        viewModelDortavelRecommendedGetValueIsEmpty = viewModelDortavelRecommendedGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelDortavelRecommendedGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.dortavelRecommended.getValue().isEmpty() ? 8 : 0
                viewModelDortavelRecommendedGetValueIsEmptyInt8Int0 = ((viewModelDortavelRecommendedGetValueIsEmpty) ? 8 : 0);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultText
                        viewModelDefaultText = viewModel.getDefaultText();
                    }
                    updateLiveDataRegistration(2, viewModelDefaultText);


                    if (viewModelDefaultText != null) {
                        // read viewModel.defaultText.getValue()
                        viewModelDefaultTextGetValue = viewModelDefaultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeList
                        viewModelTimeList = viewModel.getTimeList();
                    }
                    updateLiveDataRegistration(3, viewModelTimeList);


                    if (viewModelTimeList != null) {
                        // read viewModel.timeList.getValue()
                        viewModelTimeListGetValue = viewModelTimeList.getValue();
                    }


                    // Same rule as for dortavelRecommended: a null list counts as not empty.
                    if (viewModelTimeListGetValue != null) {
                        // read viewModel.timeList.getValue().isEmpty()
                        viewModelTimeListGetValueIsEmpty = viewModelTimeListGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTimeListGetValueIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.timeList.getValue().isEmpty() ? 8 : 0
                viewModelTimeListGetValueIsEmptyInt8Int0 = ((viewModelTimeListGetValueIsEmpty) ? 8 : 0);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultSelected
                        viewModelIsDefaultSelected = viewModel.isDefaultSelected();
                    }
                    updateLiveDataRegistration(4, viewModelIsDefaultSelected);


                    if (viewModelIsDefaultSelected != null) {
                        // read viewModel.isDefaultSelected.getValue()
                        viewModelIsDefaultSelectedGetValue = viewModelIsDefaultSelected.getValue();
                    }


                // read safeUnbox(viewModel.isDefaultSelected.getValue())
                viewModelIsDefaultSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultSelectedGetValue);
                // safeUnbox turns a null Boolean into false. True sets 0x1000 and 0x4000, false
                // sets 0x800 and 0x2000, and these bits decide which colour resources are loaded
                // below.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsDefaultSelectedSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Loaded only when the card is not selected, for its stroke.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read @color/cshCoreWhite
                cshCoreWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.cshCoreWhite);
        }
        // 0x5000 is 0x1000 | 0x4000, which is set only when isDefaultSelected is true. The primary
        // colour then serves for both stroke and text.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read @color/cshCorePrimaryColor
                cshCorePrimaryColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.cshCorePrimaryColor);
        }
        // Loaded only when the card is not selected, for the text.
        if ((dirtyFlags & 0x800L) != 0) {

                // read @color/cshCoreBlack
                cshCoreBlack = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.cshCoreBlack);
        }

        // Example: isDefaultSelected true gives a primary stroke and primary text. False or null
        // gives a white stroke and black text. A colour that was not loaded stays 0 but is never
        // the one chosen.
        if ((dirtyFlags & 0x70L) != 0) {

                // read safeUnbox(viewModel.isDefaultSelected.getValue()) ? @color/cshCorePrimaryColor : @color/cshCoreWhite
                viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreWhite = ((viewModelIsDefaultSelectedSafeUnbox) ? cshCorePrimaryColor : cshCoreWhite);
                // read safeUnbox(viewModel.isDefaultSelected.getValue()) ? @color/cshCorePrimaryColor : @color/cshCoreBlack
                viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreBlack = ((viewModelIsDefaultSelectedSafeUnbox) ? cshCorePrimaryColor : cshCoreBlack);
        }
        // Only a full pass attaches the click listener. setViewModel does not need to, because the
        // callback reads the current model at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardDefault.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.cardDefault.setStrokeColor(viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreWhite);
            this.textDefault.setTextColor(viewModelIsDefaultSelectedCshCorePrimaryColorCshCoreBlack);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the current list, which may be null, to
            // CoreBindingAdapterUtil.setRecyclerViewProperties for dateList.
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.dateList, viewModelDateListGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: a timeList holding an empty list gives 8 (View.GONE) and hides the block. A
            // non-empty or null list gives 0 (View.VISIBLE).
            this.layoutTimeListMain.setVisibility(viewModelTimeListGetValueIsEmptyInt8Int0);
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.timeListMain, viewModelTimeListGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Same visibility rule as for the main time list, applied to the recommended block.
            this.layoutTimeListRecommended.setVisibility(viewModelDortavelRecommendedGetValueIsEmptyInt8Int0);
            in.dortavel.core.common.binding.CoreBindingAdapterUtil.setRecyclerViewProperties(this.timeListRecommended, viewModelDortavelRecommendedGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null defaultText value, or a missing view model, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDefault, viewModelDefaultTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateList
        flag 1 (0x2L): viewModel.dortavelRecommended
        flag 2 (0x4L): viewModel.defaultText
        flag 3 (0x8L): viewModel.timeList
        flag 4 (0x10L): viewModel.isDefaultSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.dortavelRecommended.getValue().isEmpty()
        flag 8 (0x100L): viewModel.dortavelRecommended.getValue().isEmpty()
        flag 9 (0x200L): !viewModel.timeList.getValue().isEmpty()
        flag 10 (0x400L): viewModel.timeList.getValue().isEmpty()
        flag 11 (0x800L): !safeUnbox(viewModel.isDefaultSelected.getValue())
        flag 12 (0x1000L): safeUnbox(viewModel.isDefaultSelected.getValue())
        flag 13 (0x2000L): !safeUnbox(viewModel.isDefaultSelected.getValue())
        flag 14 (0x4000L): safeUnbox(viewModel.isDefaultSelected.getValue())
    flag mapping end*/
}
