/*
 * Process-wide holder: a singleton INSTANCE made in the static initializer, and a static, nullable
 * Context that callers must check before use.
 */
package rsda.rsda.rsda.rsdd.rsdb;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppContextHolder {
    @NotNull
    public static final AppContextHolder INSTANCE;
    @Nullable
    public static Context context;

    static {
        AppContextHolder holder = new AppContextHolder();
        INSTANCE = holder;
    }
}
