/*
 * Holds one product name record read from JSON with Gson, whose @SerializedName keys n, an and so
 * fill the name, alternate name and sort order; with no setters, only deserialization fills these
 * fields.
 */
package in.dortavel.discovery.product.response;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ProductNameEntry {
    @SerializedName("n")
    @Nullable
    private String name;
    @SerializedName("an")
    @Nullable
    private String alternateName;
    /**
     * Stays 0 when the so key is absent from the JSON.
     */
    @SerializedName("so")
    private int sortOrder;

    @Nullable
    public final String getAlternateName() {
        return this.alternateName;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }
}
