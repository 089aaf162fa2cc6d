/*
 * Wraps a PreviewStreamStateObserver as a Function whose apply forwards its argument to the
 * observer's c method and returns null.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;

public final class a implements Function {
    public final PreviewStreamStateObserver a;

    public a(PreviewStreamStateObserver observer) {
        this.a = observer;
    }

    @Override
    public final Object apply(Object obj) {
        // Void has no instances, so only null passes this cast; any other argument throws
        // ClassCastException.
        this.a.c((Void) obj);
        return null;
    }
}
