/*
 * Binds order track steps to timeline rows, one row per OrderTrackItem. Each row shows the step
 * through data binding, its HTML notes and date, a nested shipping list for steps whose status is
 * "WareIQ courier", and a nested attachment list whose taps go to the listener supplied by the
 * activity. The marker's line shape is fixed per view type, which comes from the row's position
 * and the item count.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.OrderTrackLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.AttachmentAdapter;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.ThirdShipping;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.ThirdShippingAdapter;
import com.elsaria.sangeethacare.m_commerce.orderDtails.AttachmentDownloadClick;

import java.util.ArrayList;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.MyViewHolder> {
    Context context;
    private ArrayList<OrderTrackItem> orderTrack;
    /**
     * Null when the three-argument constructor is used; onBindViewHolder checks that before
     * showing shipping rows.
     */
    private ArrayList<ThirdShipping> thirdShippingArrayList;
    AttachmentDownloadClick downloadListener;

    TrackAdapter(Context cxt, ArrayList<OrderTrackItem> orderTrack, AttachmentDownloadClick downloadListener) {
        this.orderTrack = orderTrack;
        context = cxt;
        this.downloadListener = downloadListener;

    }

    TrackAdapter(Context cxt, ArrayList<OrderTrackItem> orderTrack, ArrayList<ThirdShipping> thirdShippingArrayList, AttachmentDownloadClick downloadListener) {
        context = cxt;
        this.orderTrack = orderTrack;
        this.downloadListener = downloadListener;
        this.thirdShippingArrayList = thirdShippingArrayList;

    }

    @Override
    public int getItemCount() {
        return orderTrack.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position and total count, so first, last, middle and single rows get
        // separately created holders with a matching marker line.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderTrackLayoutBinding orderTrackLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_track_layout, parent, false);
        // initLine runs once per created holder, which is why the line shape must come from the
        // view type and not the bound position.
        orderTrackLayoutBinding.timeMarker.initLine(viewType);
        return new MyViewHolder(orderTrackLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.orderTrackLayoutBinding.setTrackStatus(orderTrack.get(position));
        // Rows are recycled, so each visibility and text below is reset on every bind; otherwise a
        // reused row could keep another step's notes, shipping list or attachments.
        holder.orderTrackLayoutBinding.note.setVisibility(View.VISIBLE);

        if (orderTrack.get(position).getNotes() != null) {
            // Notes are rendered as HTML. When notes are null, the note text is cleared.
            holder.orderTrackLayoutBinding.note.setText(Html.fromHtml(orderTrack.get(position).getNotes()));
        } else {
            holder.orderTrackLayoutBinding.note.setText("");
        }

        if (orderTrack.get(position).getCreatedAt() != null) {
            holder.orderTrackLayoutBinding.date.setText(orderTrack.get(position).getCreatedAt());
        } else {
            holder.orderTrackLayoutBinding.date.setText("");
        }

        holder.orderTrackLayoutBinding.wareIQRecycler.setVisibility(View.GONE);
        // Compared ignoring case; a null order status makes this call throw NullPointerException.
        if (orderTrack.get(position).getOrderStatus().equalsIgnoreCase("WareIQ courier")) {
            // the three-argument constructor leaves the shipping list unset
            if (thirdShippingArrayList != null && thirdShippingArrayList.size() > 0) {
                holder.orderTrackLayoutBinding.wareIQRecycler.setVisibility(View.VISIBLE);
                ThirdShippingAdapter thirdShippingAdapter = new ThirdShippingAdapter(context,thirdShippingArrayList);
                holder.orderTrackLayoutBinding.wareIQRecycler.setAdapter(thirdShippingAdapter);
            }
        }

        holder.orderTrackLayoutBinding.attachmentRecycler.setVisibility(View.GONE);
        // A non-empty list shows the recycler bound to an AttachmentAdapter over the step's whole
        // attachment list, carrying downloadListener so a tap reaches the activity's download
        // method; the loop also logs each attachment value.
        if (orderTrack.get(position).getAttachments() != null) {
            if (orderTrack.get(position).getAttachments().size() > 0) {
                for (int i =0; i<orderTrack.get(position).getAttachments().size(); i++){

                    Log.e("attachment",orderTrack.get(position).getAttachments().get(i).getAttachment());

                    holder.orderTrackLayoutBinding.attachmentRecycler.setVisibility(View.VISIBLE);
                    AttachmentAdapter attachmentAdapter = new AttachmentAdapter(context, orderTrack.get(position).getAttachments(), downloadListener);
                    holder.orderTrackLayoutBinding.attachmentRecycler.setAdapter(attachmentAdapter);
                }

            }
        }

    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the row's views without lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private OrderTrackLayoutBinding orderTrackLayoutBinding;

        MyViewHolder(@NonNull OrderTrackLayoutBinding orderTrackLayoutBinding) {
            super(orderTrackLayoutBinding.getRoot());
            this.orderTrackLayoutBinding = orderTrackLayoutBinding;
        }
    }
}
