/*
 * Binds each tracking step to a timeline row showing its status, notes, date and any attachments.
 * The library's view type tells each row whether it is first, last, middle or alone, so its
 * connector lines are drawn only toward real neighbours. The courier step also gets a nested list
 * of the courier's entries, and attachments go to a nested list whose taps reach the given
 * listener.
 */
package com.elsaria.sangeethacare.m_commerce.orderDtails.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.OrderTrackLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.AttachmentAdapter;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.ThirdShipping;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.ThirdShippingAdapter;
import com.elsaria.sangeethacare.m_commerce.orderDtails.AttachmentDownloadClick;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

/**
 * An order's tracking steps as a timeline. The courier step lists the courier's own entries, and
 * a step with attachments lists them for download. from names the screen it is on.
 */
public class OrderTrackAdapter extends RecyclerView.Adapter<OrderTrackAdapter.TrackHolder> {

    /**
     * Never null after construction; a null list becomes an empty one.
     */
    private final ArrayList<OrderTrackItem> orderTrack;
    private final String from;
    /**
     * Null when built through the three-argument constructor, which means no step shows courier
     * entries.
     */
    private final ArrayList<ThirdShipping> thirdShipping;
    private final AttachmentDownloadClick downloadListener;

    public OrderTrackAdapter(ArrayList<OrderTrackItem> orderTrack, String from, AttachmentDownloadClick downloadListener) {
        this(orderTrack, from, null, downloadListener);
    }

    public OrderTrackAdapter(ArrayList<OrderTrackItem> orderTrack, String from, ArrayList<ThirdShipping> thirdShipping,
                             AttachmentDownloadClick downloadListener) {
        // Replacing null with an empty list keeps getItemCount and get from throwing on an order
        // with no tracking.
        this.orderTrack = orderTrack == null ? new ArrayList<>() : orderTrack;
        this.from = from;
        this.thirdShipping = thirdShipping;
        this.downloadListener = downloadListener;
    }

    @Override
    public int getItemCount() {
        return orderTrack.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of 3, positions 0, 1 and 2 get start, middle and end types; a single step
        // gets the only-one type.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public TrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderTrackLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_track_layout, parent, false);
        // Runs once per holder. Because rows are recycled only within the same view type, the line
        // shape set here still fits whatever position the holder is later bound to.
        binding.timeMarker.initLine(viewType);
        return new TrackHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull TrackHolder holder, int position) {
        OrderTrackItem step = orderTrack.get(position);
        OrderTrackLayoutBinding binding = holder.binding;
        binding.setTrackStatus(step);
        binding.orderStatus.setText(step.getOrderStatus());
        // The else branches clear text and hide views, so a recycled row doesn't keep the previous
        // step's note, date or nested lists.
        if (step.getNotes() != null) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(Html.fromHtml(step.getNotes()));
        } else {
            binding.note.setText(null);
            binding.note.setVisibility(View.GONE);
        }
        if (step.getCreatedAt() != null) {
            binding.date.setText(step.getCreatedAt());
        } else {
            binding.date.setText(null);
        }
        // Only a step whose status matches the fixed courier label, ignoring case, and only when
        // courier entries exist, shows the nested list; a new adapter is built on each bind.
        if ("WareIQ courier".equalsIgnoreCase(step.getOrderStatus()) && thirdShipping != null && !thirdShipping.isEmpty()) {
            binding.wareIQRecycler.setVisibility(View.VISIBLE);
            binding.wareIQRecycler.setAdapter(new ThirdShippingAdapter(binding.getRoot().getContext(), thirdShipping));
        } else {
            binding.wareIQRecycler.setVisibility(View.GONE);
        }
        // A null or empty attachment list hides the section.
        if (step.getAttachments() != null && !step.getAttachments().isEmpty()) {
            binding.attachmentRecycler.setVisibility(View.VISIBLE);
            binding.attachmentRecycler.setAdapter(new AttachmentAdapter(binding.getRoot().getContext(),
                    step.getAttachments(), downloadListener));
        } else {
            binding.attachmentRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the binding so binds reach views without lookups.
     */
    static class TrackHolder extends RecyclerView.ViewHolder {
        final OrderTrackLayoutBinding binding;

        TrackHolder(OrderTrackLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
