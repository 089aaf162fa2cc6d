/*
 * RecyclerView adapter that shows a row of video thumbnails and, when a row is tapped, sends a
 * vnd.youtube: view intent for that row's link. Both constructors end with one YoutubeData per
 * row. onCreateViewHolder inflates the item layout. onBindViewHolder loads the thumbnail with
 * Picasso and attaches a click handler that checks connectivity before launching.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.recharge.pojo.YoutubeData;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YoutubeData> ytandRechargeData;
    private Context context;
    private List<String> entries;
    private List<String> images;

    /**
     * images must hold at least as many items as entries, otherwise images.get(i) throws
     * IndexOutOfBoundsException; any extra images are ignored.
     */
    public RecyclerAdapter(Context context, List<String> entries, List<String> images) {
        this.entries = entries;
        this.context = context;
        this.images = images;
        // The ids and thumbnails are paired by index into the list the rows are bound from.
        this.ytandRechargeData = new java.util.ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            ytandRechargeData.add(new YoutubeData(entries.get(i), images.get(i)));
        }
    }

    /**
     * Counts ytandRechargeData, which both constructors fill.
     */
    @Override
    public int getItemCount() {
        return ytandRechargeData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Holder holder1 = (Holder) holder;
        String imageUrl = ytandRechargeData.get(position).getImageUrl();
        Picasso.get().load(imageUrl).placeholder(R.drawable.loading_thumbnail)
                .into(holder1.thumbnailView);

        // The listener captures position at bind time, and because holders are recycled it is
        // replaced on every bind.
        holder1.itemView.setOnClickListener(view -> {

            if (ValidationUtils.isThereInternet(context)) {

                try {
                    // getLink is appended directly after the vnd.youtube: scheme. startActivity
                    // throws when no installed app handles the URI, and the catch below turns that
                    // into a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + ytandRechargeData.get(position).getLink()));
                    intent.putExtra("VIDEO_ID", ytandRechargeData.get(position).getLink());
                    intent.putExtra("force_fullscreen", true);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // error_player is used as a format string, and the exception message fills its
                    // placeholder.
                    Toast.makeText(context, String.format(context.getString(R.string.error_player), e.getMessage()), Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Toast.makeText(context, "Please check internet connection", Toast.LENGTH_LONG).show();
            }

        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_item, parent, false);
        return new Holder(view);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear only after
     * a notify call. The entries and images fields stay null here.
     */
    public RecyclerAdapter(Context context, List<YoutubeData> entries) {
        this.ytandRechargeData= entries;
        this.context = context;
    }

    /**
     * Finds the thumbnail view once per inflated row, so binding does not repeat findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        AppCompatImageView thumbnailView;

        Holder(final View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.thumbnail);
        }
    }
}
