/*
 * Exposes an application Context to static callers through contextAccessor, which reads it from
 * the weak reference held in contextRef. Until contextRef is assigned, getContext returns null.
 */
package diagnostics.sdk.core.common;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppApplication extends Application {

    @NotNull
    public static final ContextProvider contextAccessor = new ContextProvider();

    @Nullable
    public static WeakReference<Context> contextRef;

    public static final class ContextProvider {
        @Nullable
        public final Context getContext() {
            WeakReference<Context> contextWeakReference = AppApplication.contextRef;
            if (contextWeakReference != null) {
                // This is also null once the referenced Context has been garbage-collected, so
                // callers must handle null even after contextRef is set.
                return contextWeakReference.get();
            }
            return null;
        }
    }
}
