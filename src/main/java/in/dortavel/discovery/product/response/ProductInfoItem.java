/*
 * Mutable holder for an optional product title and description; both stay null until their setters
 * run, and each getter returns exactly what was last set.
 */
package in.dortavel.discovery.product.response;

import org.jetbrains.annotations.Nullable;

public final class ProductInfoItem {
    @Nullable
    private String title;
    @Nullable
    private String description;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }
}
