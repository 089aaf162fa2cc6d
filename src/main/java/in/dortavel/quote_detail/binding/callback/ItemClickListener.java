package in.dortavel.quote_detail.binding.callback;

import android.view.View;

/**
 * The position is fixed at construction, so a view rebound to another position needs a new
 * listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Receives the clicks forwarded by {@link ItemClickListener}.
     */
    public interface ClickCallback {
        /**
         * Called when the view is clicked.
         *
         * @param position The value given to the listener.
         * @param v        The view that was clicked.
         */
        void _internalCallbackOnClick(int position, View v);
    }

    final ClickCallback callback;
    final int position;

    /**
     * @param callback The callback to be invoked on each click.
     * @param position The value passed back to the callback with each click.
     */
    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * Forwards the click to the callback.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so it must be non-null.
        callback._internalCallbackOnClick(position, v);
    }
}
