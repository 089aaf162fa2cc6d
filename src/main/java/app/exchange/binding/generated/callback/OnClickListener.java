/*
 * Turns a view click into a call on one shared listener, with the fixed callbackId given at
 * construction, so a single listener can tell which bound view was clicked.
 */
package app.exchange.binding.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    static public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(this.callbackId, view);
    }
}
