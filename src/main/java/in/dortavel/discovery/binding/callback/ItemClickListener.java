package in.dortavel.discovery.binding.callback;

import android.view.View;

/**
 * Forwards clicks together with a fixed id to a callback.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Item Click Call Back Interface
     */
    public interface ItemClickCallback {

        /**
         * @param position : Int
         * @param v : View
         */
        void _internalCallbackOnClick(int position, View v);
    }

    final ItemClickCallback callback;
    /**
     * Fixed at construction. If rows shift later, the callback still receives this original value.
     */
    final int position;

    /**
     * @param callback : ItemClickCallback
     * @param position : Int
     */
    public ItemClickListener(final ItemClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // A null callback given to the constructor fails here with NullPointerException on the
        // first click.
        callback._internalCallbackOnClick(position, v);
    }
}
