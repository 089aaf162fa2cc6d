package in.dortavel.profile.expandable;

import android.view.View;

/**
 * The parent row for a content X whose children are Y.
 */
public abstract class BaseItemViewHolder<X extends ParentViewHolder.DrawerContent<Y>, Y> extends ParentViewHolder {

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }
}
