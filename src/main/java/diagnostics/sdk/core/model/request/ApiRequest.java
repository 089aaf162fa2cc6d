/*
 * Named API request with a parameter map that starts empty; setParams replaces that map rather
 * than merging into it, and keeps the given map as is.
 */
package diagnostics.sdk.core.model.request;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ApiRequest {

    @NotNull
    public String name;

    @NotNull
    public Map<String, ?> params;

    public ApiRequest(@NotNull String str) {
        this.name = str;
        this.params = new HashMap<>();
    }

    public final void setParams(@NotNull Map<String, ?> map) {
        this.params = map;
    }
}
