package in.dortavel.discovery.filter;

import in.dortavel.discovery.api.Category;
import in.dortavel.discovery.api.ProductFilter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Actions on product filters.
 */
public interface FilterActions {

    /**
     * @param filter Product filter to apply.
     * @param filterType Type of the filter.
     * @param sortOrder Sort order, or null.
     */
    void applyFilter(@NotNull ProductFilter filter, int filterType,
        @Nullable Integer sortOrder);

    /**
     * @return List of ProductFilter.
     */
    @Nullable
    List<ProductFilter> getFilters();

    /**
     * @return Sort Order as Integer or Null.
     */
    @Nullable
    Integer getSortOrder();

    /**
     * Update the selected Filters Passed
     * @param filters Filters which are set
     */
    void setFilters(@NotNull List<ProductFilter> filters);

    /**
     * @param category Selected category.
     * @param sortOrder Sort order, or null.
     */
    void applyCategory(@NotNull Category category, @Nullable Integer sortOrder);

    /**
     * Clear all filters.
     */
    void clearFilters();

    /**
     * @param input user input string
     */
    void search(@NotNull String input);

}
