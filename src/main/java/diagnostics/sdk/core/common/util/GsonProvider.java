/*
 * Created by injection from a PreferenceStore; construction builds a default Gson and sets no
 * fields.
 */
package diagnostics.sdk.core.common.util;

import com.google.gson.GsonBuilder;

import rsda.rsda.rsda.rsdi.PreferenceStore;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class GsonProvider {
    @Inject
    public GsonProvider(@NotNull PreferenceStore store) {
        new GsonBuilder().create();
    }
}
