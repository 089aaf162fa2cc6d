/*
 * Holds one process-wide static AppComponent slot next to a singleton instance of this otherwise
 * empty class.
 */
package diagnostics.sdk.core.common.imei;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.di.component.AppComponent;

public final class AppState {
    public static AppComponent component;
    @NotNull
    public static final AppState instance = new AppState();
}
