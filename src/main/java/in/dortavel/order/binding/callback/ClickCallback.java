/*
 * Turns a click on a View into a call on ClickCallbackListener that also passes the position fixed
 * at construction, so one listener can serve many positions.
 */
package in.dortavel.order.binding.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
        final ClickCallbackListener callback;
        final int position;

        public ClickCallback(ClickCallbackListener callback, int position) {
            this.callback = callback;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            callback._internalCallbackOnClick(position, view);
        }

        public interface ClickCallbackListener {
            void _internalCallbackOnClick(int position, View view);
        }
    }
