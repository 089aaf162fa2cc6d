/*
 * Shows one child option's title and reports a tap anywhere on the row to the listener, passing
 * the item from the latest bind.
 */
package in.dortavel.profile.ui;

import android.view.View;
import android.widget.TextView;

import in.dortavel.core.module.app_config.data.DrawerItemData;
import in.dortavel.profile.R;
import in.dortavel.profile.expandable.BaseViewHolder;

public class DrawerOptionViewHolder extends BaseViewHolder implements View.OnClickListener {
    private TextView titleView;
    private DrawerItemData item;
    private OnDrawerItemClickListener listener;

    public DrawerOptionViewHolder(OnDrawerItemClickListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.title);
        // The holder itself is the click handler, so onClick reads the item field that bind sets.
        itemView.setOnClickListener(this);
    }

    public void bind(DrawerItemData item) {
        this.item = item;
        titleView.setText(item.getTitle());
    }

    @Override
    public void onClick(View view) {
        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onDrawerItemClick(item);
        }
    }
}
