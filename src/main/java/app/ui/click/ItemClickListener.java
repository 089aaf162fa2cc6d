/*
 * Click listener tied to one fixed position; each click forwards that position and the clicked
 * view to a ClickCallback.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /**
     * Captured at construction, so it does not follow the row if items move later.
     */
    public final int position;

    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
