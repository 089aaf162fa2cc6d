/*
 * Shows ImageItem records as rows with a thumbnail, name, status text and retry count. The adapter
 * keeps the list passed to updateData as it is, not a copy, and redraws every row on each update.
 * It sets itself as the click listener on each row view when the row is created. A click is turned
 * into an adapter position through the RecyclerView and forwarded, while selectedPos switches
 * between that position and none.
 */
package in.dortavel.common_uploader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.dortavel.common_uploader.R;
import in.dortavel.common_uploader.constant.ImageStatus;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.listener.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageItemHolder> implements View.OnClickListener {

    /**
     * The list starts empty, so getItemCount returns 0 until the first query result arrives.
     */
    private List<ImageItem> mImageItems = new ArrayList<>();
    private final RecyclerItemClickListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * Clicking the selected row again clears the selection. For example, clicks on positions 2
     * then 2 leave NO_POSITION, while clicks on 2 then 3 leave 3.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public ImageListAdapter(RecyclerItemClickListener listener, RecyclerView recyclerView) {
        mListener = listener;
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return mImageItems.size();
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) return;
        // getChildAdapterPosition can return NO_POSITION for a view that is being removed, and
        // that value is passed to the listener unchanged.
        final int pos = mRecyclerView.getChildAdapterPosition(view);
        selectedPos = pos == selectedPos ? RecyclerView.NO_POSITION : pos;
        mListener.onItemClick(view, pos);
        notifyDataSetChanged();
    }


    public void updateData(List<ImageItem> imageItems) {
        if (imageItems == null) return;
        mImageItems = imageItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageItemHolder holder, int position) {
        final ImageItem imageItem = mImageItems.get(position);
        // Picasso loads the file off the main thread, and fit scales it to the ImageView's size.
        // Exceptions thrown while setting up the request, such as a null path making new File
        // fail, are swallowed so that the row's text is still filled in.
        try {
            Picasso.get()
                    .load(new File(imageItem.imageLocalPath))
                    .fit()
                    .into(holder.ivImage);
        } catch (Exception ignored) {
        }
        holder.tvImageName.setText(String.format(Locale.getDefault(), "Image Name- %s", imageItem.imageName));
        // The status code is shown as text through ImageStatus.getStatusString, and the retry
        // count is formatted with the default locale.
        holder.tvImageStatus.setText(String.format(Locale.getDefault(), "Status- %s", ImageStatus.getStatusString(imageItem.status)));
        holder.tvImageRetryCount.setText(String.format(Locale.getDefault(), "Retry Count- %d", imageItem.retryCount));
    }


    @NonNull
    @Override
    public ImageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_images, parent, false);
        view.setOnClickListener(this);
        return new ImageItemHolder(view);
    }

    public class ImageItemHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final TextView tvImageName;
        private final TextView tvImagePath;
        private final TextView tvImageStatus;
        private final TextView tvImageRetryCount;

        public ImageItemHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvImageName = itemView.findViewById(R.id.tv_image_name);
            tvImagePath = itemView.findViewById(R.id.tv_image_path);
            tvImageStatus = itemView.findViewById(R.id.tv_current_status);
            tvImageRetryCount = itemView.findViewById(R.id.tv_retry_count);
        }
    }
}
