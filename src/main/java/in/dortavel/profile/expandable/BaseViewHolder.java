package in.dortavel.profile.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A child row of an expandable list.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
