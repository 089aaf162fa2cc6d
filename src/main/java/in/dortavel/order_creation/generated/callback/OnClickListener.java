/*
 * Adapts one shared Listener to Android's View.OnClickListener, so a single listener can serve
 * many views, which it tells apart by the integer callbackId fixed when each adapter is built.
 */
package in.dortavel.order_creation.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
	final Listener listener;
	final int callbackId;
	public OnClickListener(Listener listener, int callbackId) {
		this.listener = listener;
		this.callbackId = callbackId;
	}
	@Override
	public void onClick(View view) {
		listener._internalCallbackOnClick(callbackId, view);
	}
	public interface Listener {
		void _internalCallbackOnClick(int callbackId, android.view.View view);
	}
}
