/*
 * Keeps the customer-stories views in step with four LiveData values read from QuoteViewModel. Two
 * Boolean values switch the section container (mboundView1) and tvMore between VISIBLE and GONE.
 * Two lists feed the option and recyclerCustomerReview RecyclerViews through
 * OrderBaseViewModel.setRecyclerViewProperties. Each LiveData has a local field index from 0 to 3
 * and a matching dirty bit from 0x1 to 0x8; 0x10 means the view model was replaced and 0x20 means
 * everything was invalidated. onFieldChange sets the bit for a changed value. executeBindings then
 * snapshots and clears the flags, re-reads and re-registers only the groups whose mask matches,
 * and finally applies the results to the views.
 */
package in.dortavel.order_creation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order_creation.BR;
import in.dortavel.order_creation.R;
import in.dortavel.order_creation.base.OrderBaseViewModel;
import in.dortavel.order_creation.quote.api.ReviewResponse;
import in.dortavel.order_creation.quote.data.QuoteViewModel;
import in.dortavel.order_creation.quote.data.TestimonialResponse;

import java.util.List;

public class CshLayoutCustomerStoriesBindingImpl extends CshLayoutCustomerStoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views found by id. Slots 1 to 4 are the views driven by expressions,
        // whose binding tags the constructor clears.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.star, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public CshLayoutCustomerStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots means the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CshLayoutCustomerStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData registered in executeBindings with indices 0 to 3.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (CardView) bindings[7]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapped, so a later bind of this tree does not treat these
        // views as unmapped binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.option.setTag(null);
        this.recyclerCustomerReview.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask (0x31, 0x32, 0x34, 0x38) includes 0x20, so a full invalidation
                // recomputes all four groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask. A new view model therefore makes all four LiveData
            // be read again and their observers moved to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowMoreReview((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReviewList((MutableLiveData<List<TestimonialResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCustomerReviewSection((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingList((MutableLiveData<List<ReviewResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMoreReview(MutableLiveData<Boolean> ViewModelIsShowMoreReview, int fieldId) {
        // Only a whole-value change (BR._all) marks the group dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to mask 0x31, so only tvMore's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewList(MutableLiveData<List<TestimonialResponse>> ViewModelReviewList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to mask 0x32, which refreshes recyclerCustomerReview.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCustomerReviewSection(MutableLiveData<Boolean> ViewModelIsShowCustomerReviewSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to mask 0x34, which recomputes the section container's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingList(MutableLiveData<List<ReviewResponse>> ViewModelRatingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to mask 0x38, which refreshes the option list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteViewModel viewModel = this.viewModel;
        int viewModelIsShowMoreReviewVisibleGone = 0;
        int viewModelIsShowCustomerReviewSectionVisibleGone = 0;
        MutableLiveData<List<ReviewResponse>> viewModelRatingList = null;
        List<TestimonialResponse> viewModelReviewListGetValue = null;
        MutableLiveData<List<TestimonialResponse>> viewModelReviewList = null;
        boolean viewModelIsShowMoreReviewGetValue = false;
        MutableLiveData<Boolean> viewModelIsShowCustomerReviewSection = null;
        MutableLiveData<Boolean> viewModelIsShowMoreReview1 = null;
        boolean viewModelIsShowCustomerReviewSectionGetValue = false;
        List<ReviewResponse> viewModelRatingListGetValue = null;

        // 0x31 is 0x1 (the value changed), 0x10 (a new view model) and 0x20 (invalidateAll). For
        // example, dirtyFlags 0x10 right after setViewModel enters this block and all three blocks
        // below.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowMoreReview
                    viewModelIsShowMoreReview1 = viewModel.isShowMoreReview();
                }
                // Runs even when the LiveData is null, so registration for index 0 follows
                // whatever the current view model returns.
                updateLiveDataRegistration(0, viewModelIsShowMoreReview1);


                if (viewModelIsShowMoreReview1 != null) {
                    // read viewModel.isShowMoreReview.getValue()
                    viewModelIsShowMoreReviewGetValue = safeUnbox(viewModelIsShowMoreReview1.getValue());
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsShowMoreReviewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelIsShowMoreReviewVisibleGone = viewModelIsShowMoreReviewGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getReviewList()
                    viewModelReviewList = viewModel.getReviewList();
                }
                // The list is passed on as is, including null, to setRecyclerViewProperties.
                updateLiveDataRegistration(1, viewModelReviewList);


                if (viewModelReviewList != null) {
                    // read viewModel.getReviewList().getValue()
                    viewModelReviewListGetValue = viewModelReviewList.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowCustomerReviewSection
                    viewModelIsShowCustomerReviewSection = viewModel.isShowCustomerReviewSection();
                }
                updateLiveDataRegistration(2, viewModelIsShowCustomerReviewSection);


                if (viewModelIsShowCustomerReviewSection != null) {
                    // read viewModel.isShowCustomerReviewSection.getValue()
                    viewModelIsShowCustomerReviewSectionGetValue = safeUnbox(viewModelIsShowCustomerReviewSection.getValue());
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsShowCustomerReviewSectionGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: true gives View.VISIBLE; false, null or a missing view model gives
                // View.GONE.
                viewModelIsShowCustomerReviewSectionVisibleGone = viewModelIsShowCustomerReviewSectionGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRatingList()
                    viewModelRatingList = viewModel.getRatingList();
                }
                updateLiveDataRegistration(3, viewModelRatingList);


                if (viewModelRatingList != null) {
                    // read viewModel.getRatingList().getValue()
                    viewModelRatingListGetValue = viewModelRatingList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // All values are read before any view is touched. Each view is updated only when its
            // own mask matched, so unchanged views are left alone.
            this.mboundView1.setVisibility(viewModelIsShowCustomerReviewSectionVisibleGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // option receives the rating list, and recyclerCustomerReview below receives the
            // review list.
            OrderBaseViewModel.setRecyclerViewProperties(this.option, viewModelRatingListGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            OrderBaseViewModel.setRecyclerViewProperties(this.recyclerCustomerReview, viewModelReviewListGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvMore.setVisibility(viewModelIsShowMoreReviewVisibleGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
