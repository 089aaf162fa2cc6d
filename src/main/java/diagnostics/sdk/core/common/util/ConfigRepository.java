package diagnostics.sdk.core.common.util;

import org.jetbrains.annotations.NotNull;

import rsda.rsda.rsda.rsdi.PreferenceStore;

/**
 * The diagnostics SDK's app helper (its screens and view models hold it as their app utils): the
 * SDK's preference store it reads and writes through.
 */
public final class ConfigRepository {
    @NotNull
    public final PreferenceStore preferences;

    public ConfigRepository(@NotNull PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
