package in.dortavel.common_uploader.listener;

import android.view.View;

/**
 * A tap on a list row and its position.
 */
public interface RecyclerItemClickListener {
    void onItemClick(View v, int position);
}
