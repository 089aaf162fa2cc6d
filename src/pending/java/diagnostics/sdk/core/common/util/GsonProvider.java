package diagnostics.sdk.core.common.util;

import com.google.gson.GsonBuilder;

import diagnostics.sdk.core.storage.PrefsStore;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class GsonProvider {
    @Inject
    public GsonProvider(@NotNull PrefsStore store) {
        new GsonBuilder().create();
    }
}
