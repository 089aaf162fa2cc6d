/*
 * Binds an OrderTrackItem to one tracking row: its order status and creation date go into two text
 * views, while the timeline marker, note, inner layout and two recyclers are only located by id
 * for outside code to fill. Setting the item or calling invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings then copies the two strings to the views. No change
 * inside the item is observed, so the item must be set again to refresh the row.
 */
package com.elsaria.sangeethacare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsaria.sangeethacare.R;

public class OrderTrackLayoutBindingImpl extends OrderTrackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold the id-only views; slots 0 to 2 are the root layout and the two bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_marker, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.note, 5);
        sViewsWithIds.put(R.id.wareIQRecycler, 6);
        sViewsWithIds.put(R.id.attachmentRecycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderTrackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots in the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderTrackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.github.vipulasri.timelineview.TimelineView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatus.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both texts are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 41 matches the id setTrackStatus passes to notifyPropertyChanged; other ids leave the
        // binding unchanged and return false.
        if (41 == variableId) {
            setTrackStatus((com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackStatus(@Nullable com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem TrackStatus) {
        this.mTrackStatus = TrackStatus;
        synchronized(this) {
            // Or-ing the bit keeps a pending full rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem trackStatus = mTrackStatus;
        java.lang.String trackStatusOrderStatus = null;
        java.lang.String trackStatusCreatedAt = null;

        // 0x3 covers both a new item and a full rebind; with a null item both strings stay null
        // and the two texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (trackStatus != null) {
                    // read trackStatus.orderStatus
                    trackStatusOrderStatus = trackStatus.getOrderStatus();
                    // read trackStatus.created_at
                    trackStatusCreatedAt = trackStatus.getCreatedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, trackStatusCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, trackStatusOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
