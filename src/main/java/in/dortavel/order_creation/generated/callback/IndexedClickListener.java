/*
 * Click listener that forwards each click to one shared callback, together with a fixed integer
 * chosen at construction, so a single handler can tell many clicked views apart by that number.
 */
package in.dortavel.order_creation.generated.callback;

public final class IndexedClickListener implements android.view.View.OnClickListener {
    final IndexedClickListener.OnClickCallback callback;

    final int position;

    public IndexedClickListener(IndexedClickListener.OnClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        this.callback._internalCallbackOnClick(this.position, v);
    }

    public interface OnClickCallback {
        void _internalCallbackOnClick(int position, android.view.View v);
    }
}
