/*
 * Wraps one non-null API key string. geocode builds one per request and reads the key back to pass
 * to geocodePlaceId.
 */
package in.dortavel.order_creation.address.google_map;

import org.jetbrains.annotations.NotNull;

public final class ApiKeyHolder {
    @NotNull
    private String apiKey;

    public ApiKeyHolder(@NotNull String apiKey) {
        this.apiKey = apiKey;
    }

    @NotNull
    public final String getApiKey() {
        return this.apiKey;
    }
}
